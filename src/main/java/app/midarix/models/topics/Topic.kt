/*
 * Defines a serializable topic record that implements IModel keyed by UUID, with
 * CreateTopicPayload and UpdateTopicPayload as its create and update payload types. The id and
 * name also carry ModelProperty type tags, and every property carries a Schema name and example.
 */
package app.midarix.models.topics

import dev.kaccelero.annotations.ModelProperty
import dev.kaccelero.annotations.Schema
import dev.kaccelero.models.IModel
import dev.kaccelero.models.UUID
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * folderId and userId are nullable, so a topic can exist without either. lastUpdatedAt is a
 * kotlinx Instant, serialized as an ISO-8601 string. cardsCount is a stored Long and is not
 * derived from any card list.
 */
@Serializable
data class Topic(
    @property:ModelProperty(type = "id")
    @property:Schema(name = "Id of the Topic", example = "123abc")
    override val id: UUID,

    @property:ModelProperty(type = "string")
    @property:Schema(name = "Name of the Topic", example = "My topic")
    val name: String,

    @property:Schema(name = "Id of the Folder the topic is in", example = "123abc")
    val folderId: UUID?,

    @property:Schema(name = "Id of the User the topic is in", example = "123abc")
    val userId: UUID?,

    @property:Schema(name = "Last update date of the topic", example = "2021-01-01T00:00:00Z")
    val lastUpdatedAt: Instant,

    @property:Schema(name = "Whether the topic is public (for profile and community listing)", example = "true")
    val public: Boolean,

    @property:Schema(name = "Number of cards in the topic", example = "42")
    val cardsCount: Long,
) : IModel<UUID, CreateTopicPayload, UpdateTopicPayload>
