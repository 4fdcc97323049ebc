/*
 * Holds one serializable community entry with its user, counters, and a nullable topic and folder;
 * nothing here checks either of them against type.
 */
package app.midarix.models.community

import app.midarix.models.folders.Folder
import app.midarix.models.topics.Topic
import app.midarix.models.users.User

import dev.kaccelero.models.UUID

import kotlinx.serialization.Serializable

@Serializable
data class CommunityItem(
    val id: UUID,
    val type: CommunityItemType,
    val user: User,
    val topic: Topic?,
    val folder: Folder?,
    val impressions: Long,
    val downloads: Long
)
