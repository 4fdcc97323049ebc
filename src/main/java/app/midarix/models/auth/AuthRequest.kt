package app.midarix.models.auth

import dev.kaccelero.annotations.Schema
import kotlinx.serialization.Serializable

/**
 * Both fields are required; they are the ones the user was created with.
 */
@Serializable
data class AuthRequest(
    @Schema(name = "Email of the User", example = "alex@mail.example")
    val email: String,
    @Schema(name = "Password of the User", example = "***")
    val password: String,
)
