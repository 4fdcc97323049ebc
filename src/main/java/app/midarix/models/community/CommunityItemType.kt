/*
 * Serializable kinds a community entry can take: topic or folder.
 */
package app.midarix.models.community

import kotlinx.serialization.Serializable

@Serializable
enum class CommunityItemType {
    TOPIC,
    FOLDER
}
