/*
 * Carries the fields sent to update a card, with the same schema descriptions, examples and string
 * payload types as the create payload.
 */
package app.midarix.models.cards

import dev.kaccelero.annotations.PayloadProperty
import dev.kaccelero.annotations.Schema
import kotlinx.serialization.Serializable

/**
 * Only frontText has a default, null, so it alone may be left out; name and backText must always
 * be given and cannot be null.
 */
@Serializable
data class UpdateCardPayload(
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
    val frontText: String? = null,
    @Schema(
        "Back text of the card",
        example = "World"
    )
    @PayloadProperty(type = "string")
    val backText: String
)
