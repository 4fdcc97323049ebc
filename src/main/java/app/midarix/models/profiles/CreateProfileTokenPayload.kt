/*
 * Holds a profile's id together with its non-null secret as a kotlinx-serializable value, with
 * schema annotations describing each field.
 */
package app.midarix.models.profiles

import dev.kaccelero.annotations.Schema
import dev.kaccelero.models.UUID
import kotlinx.serialization.Serializable

@Serializable
data class CreateProfileTokenPayload(
    @Schema(name = "Id of the profile", example = "123abc")
    val id: UUID,
    @Schema(name = "Secret of the profile, only given when creating it", example = "123abc")
    val secret: String,
)
