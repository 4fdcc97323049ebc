package app.midarix.models.cards

import dev.kaccelero.annotations.ModelProperty
import dev.kaccelero.annotations.Schema
import dev.kaccelero.models.IModel
import dev.kaccelero.models.UUID
import kotlinx.serialization.Serializable

/**
 * IModel binds this model to its UUID id and to CreateCardPayload and UpdateCardPayload; frontText
 * may be null.
 */
@Serializable
data class Card(
    @ModelProperty(type = "id")
    @Schema(name = "Id of the card", example = "123abc")
    override val id: UUID,
    @ModelProperty(type = "string")
    @Schema(name = "Name of the card", example = "My card")
    val name: String,
    @Schema(name = "Front text of the card", example = "Hello")
    val frontText: String?,
    @Schema(name = "Back text of the card", example = "World")
    val backText: String,
) : IModel<UUID, CreateCardPayload, UpdateCardPayload>
