/*
 * Carries a new user's name, email and password as a request body.
 */
package app.midarix.models.users

import dev.kaccelero.annotations.Schema
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any of them is absent.
 */
@Serializable
data class CreateUserPayload(
    @Schema(name = "Name of the User", example = "Alex")
    val name: String,
    @Schema(name = "Email of the User", example = "alex@mail.example")
    val email: String,
    @Schema(name = "Password of the User", example = "***")
    val password: String,
)
