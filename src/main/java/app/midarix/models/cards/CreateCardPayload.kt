/*
 * Carries the fields sent to create a card, each annotated with a schema description, an example
 * and a string payload type.
 */
package app.midarix.models.cards

import dev.kaccelero.annotations.PayloadProperty
import dev.kaccelero.annotations.Schema
import kotlinx.serialization.Serializable

/**
 * frontText may be null but has no default, so every construction must pass it, even as null.
 */
@Serializable
data class CreateCardPayload(
    @Schema(
        "Name of the card",
        example = "My card"
    )
    @PayloadProperty(type = "string")
    val name: String,

    @Schema(
        "Front text of the card",
        example = "Hello"
    )
    @PayloadProperty(type = "string")
    val frontText: String?,

    @Schema(
        "Back text of the card",
        example = "World"
    )
    @PayloadProperty(type = "string")
    val backText: String,
)
