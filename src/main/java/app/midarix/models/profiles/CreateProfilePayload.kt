/*
 * Only the username is sent to create a profile; the Profile answered back carries the new id and
 * secret.
 */
package app.midarix.models.profiles

import dev.kaccelero.annotations.PayloadProperty
import dev.kaccelero.annotations.Schema
import kotlinx.serialization.Serializable

@Serializable
data class CreateProfilePayload(
    @PayloadProperty(type = "string")
    @Schema(name = "Username of the profile", example = "Jane Doe")
    val username: String,
)
