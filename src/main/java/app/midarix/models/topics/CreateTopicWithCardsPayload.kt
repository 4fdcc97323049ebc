/*
 * Bundles one topic payload with the card payloads meant for it, so both arrive in a single
 * serialized request body.
 */
package app.midarix.models.topics

import app.midarix.models.cards.CreateCardPayload
import dev.kaccelero.annotations.Schema
import kotlinx.serialization.Serializable

/**
 * Topic and cards have no defaults and must be present, though cards may be an empty list;
 * editorSessionId may be omitted and then stays null.
 */
@Serializable
data class CreateTopicWithCardsPayload(
    @Schema(
        name = "Topic to create",
        example = "{...}"
    )
    val topic: CreateTopicPayload,
    @Schema(
        name = "List of cards to add to the topic",
        example = "[{...}, {...}, {...}]"
    )
    val cards: List<CreateCardPayload>,
    @Schema(
        name = "Id of the session for the editor",
        example = "123abc"
    )
    val editorSessionId: String? = null,
)
