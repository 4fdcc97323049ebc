package app.midarix.models.users

import dev.kaccelero.annotations.ModelProperty
import dev.kaccelero.annotations.Schema
import dev.kaccelero.models.IModel
import dev.kaccelero.models.UUID
import kotlinx.serialization.Serializable

/**
 * Biography and image may be null, since a new user is created without them.
 */
@Serializable
data class User(
    @ModelProperty(type = "id")
    @Schema(name = "Id of the User", example = "123abc")
    override val id: UUID,
    @ModelProperty(type = "string")
    @Schema(name = "Name of the User", example = "Alex")
    val name: String,
    @ModelProperty(type = "string")
    @Schema(name = "Biography of the User", example = "Hello, I'm Alex Martin, a software engineer.")
    val biography: String?,
    @ModelProperty(type = "string")
    @Schema(name = "Image of the User", example = "https://example.com/image.jpg")
    val image: String?,
) : IModel<UUID, CreateUserPayload, UpdateUserPayload>
