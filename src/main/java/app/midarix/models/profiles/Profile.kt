/*
 * Describes a profile as an immutable, kotlinx-serializable data class that acts both as a
 * kaccelero IModel, keyed by UUID and tied to its create and update payload types, and as an
 * IUser.
 */
package app.midarix.models.profiles

import dev.kaccelero.annotations.ModelProperty
import dev.kaccelero.annotations.Schema
import dev.kaccelero.models.IModel
import dev.kaccelero.models.IUser
import dev.kaccelero.models.UUID
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * The secret is nullable here, unlike in CreateProfileTokenPayload, and lastLoginAt is serialized
 * through kotlinx-datetime's Instant support as an ISO-8601 string, matching the schema example.
 */
@Serializable
data class Profile(
    @ModelProperty(type = "id")
    @Schema(name = "Id of the profile", example = "123abc")
    override val id: UUID,
    @ModelProperty(type = "string")
    @Schema(name = "Secret of the profile, only given when creating it", example = "123abc")
    val secret: String?,
    @ModelProperty(type = "string")
    @Schema(name = "Username of the profile", example = "Jane Doe")
    val username: String,
    @ModelProperty(type = "string")
    @Schema(name = "Biography of the profile", example = "Hello, I'm Jane Doe, a software engineer.")
    val biography: String,
    @ModelProperty(type = "string")
    @Schema(name = "Image of the profile", example = "https://example.com/image.jpg")
    val image: String?,
    @Schema(name = "Last login date of the profile", example = "2021-01-01T00:00:00Z")
    val lastLoginAt: Instant,
) : IModel<UUID, CreateProfilePayload, UpdateProfilePayload>, IUser
