/*
 * Serializable request body whose only field is the refresh token string.
 */
package app.midarix.models.profiles

import kotlinx.serialization.Serializable

@Serializable
data class RefreshProfileTokenPayload(
    val refreshToken: String,
)
