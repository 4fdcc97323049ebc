/*
 * Describes the serializable request body for creating a topic, with schema names and examples for
 * API docs. Only the name is required.
 */
package app.midarix.models.topics

import dev.kaccelero.annotations.PayloadProperty
import dev.kaccelero.annotations.Schema
import dev.kaccelero.models.UUID
import kotlinx.serialization.Serializable

/**
 * A JSON body may omit folderId and public, which default to null and true; a missing name fails
 * decoding, since it has no default.
 */
@Serializable
data class CreateTopicPayload(
    @PayloadProperty(type = "string")
    @Schema(
        name = "Name of the topic",
        example = "My topic"
    )
    val name: String,
    @Schema(
        name = "Id of the folder the topic is in",
        example = "123abc"
    )
    val folderId: UUID? = null,
    @Schema(
        name = "Whether the topic is public (for profile and community listing)",
        example = "true"
    )
    val public: Boolean = true
)
