/*
 * Token pair answered by the token and refresh calls; the tests can swap a refreshToken for a new
 * pair only once.
 */
package app.midarix.models.auth

import dev.kaccelero.annotations.Schema
import kotlinx.serialization.Serializable

@Serializable
data class AuthToken(
    @Schema(name = "Token to authenticate requests", example = "123abc")
    val accessToken: String,
    @Schema(name = "Token to get a new access token", example = "123abc")
    val refreshToken: String,
)
