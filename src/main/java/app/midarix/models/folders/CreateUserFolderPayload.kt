/*
 * Bundles an optional folder to create with a list of topic payloads sent alongside it.
 */
package app.midarix.models.folders

import app.midarix.models.topics.CreateTopicPayload
import kotlinx.serialization.Serializable

@Serializable
data class CreateUserFolderPayload(
    val folder: CreateFolderPayload?,
    val topics: List<CreateTopicPayload>
)
