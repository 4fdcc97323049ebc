/*
 * Holds the fields sent to update a profile, made serializable through kotlinx.serialization, with
 * annotations that give each field a type, a description and an example value.
 */
package app.midarix.models.profiles

import dev.kaccelero.annotations.PayloadProperty
import dev.kaccelero.annotations.Schema

import kotlinx.serialization.Serializable

/**
 * Username and biography must be present in every payload, while image may be left out and then
 * defaults to null.
 */
@Serializable
data class UpdateProfilePayload(
    @PayloadProperty(type = "string")
    @Schema(
        name = "Username of the profile",
        example = "Jane Doe"
    )
    val username: String,
    @PayloadProperty(type = "string")
    @Schema(
        name = "Biography of the profile",
        example = "Hello, I'm Jane Doe, a software engineer."
    )
    val biography: String,
    @PayloadProperty(type = "string")
    @Schema(
        name = "Image of the profile",
        example = "https://example.com/image.jpg"
    )
    val image: String? = null
)
