package app.midarix.models.users

import dev.kaccelero.annotations.Schema
import kotlinx.serialization.Serializable

/**
 * Payload used to update user details.
 *
 * @property name New user name.
 * @property biography Optional user biography.
 * @property image Optional avatar URL.
 */
@Serializable
data class UpdateUserPayload(
    @Schema(name = "Name of the User", example = "Alex")
    val name: String? = null,
    @Schema(name = "Biography of the User", example = "Hello, I'm Alex Martin, a software engineer.")
    val biography: String? = null,
    @Schema(name = "Image of the User", example = "https://example.com/image.jpg")
    val image: String? = null
)
