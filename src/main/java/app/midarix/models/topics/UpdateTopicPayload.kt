/*
 * Holds the request body for changing a topic: a required name plus an optional folder and
 * visibility, all described for API schemas.
 */
package app.midarix.models.topics

import dev.kaccelero.annotations.PayloadProperty
import dev.kaccelero.annotations.Schema
import dev.kaccelero.models.UUID
import kotlinx.serialization.Serializable

/**
 * When a field is omitted, decoding uses its default: folderId becomes null and public becomes
 * true.
 */
@Serializable
data class UpdateTopicPayload(
    @Schema(name = "Name of the topic", example = "My topic")
    @PayloadProperty("string")
    val name: String,
    @Schema(name = "Id of the folder the topic is in", example = "123abc")
    val folderId: UUID? = null,
    @Schema(name = "Whether the topic is public (for profile and community listing)", example = "true")
    val public: Boolean = true,
)
