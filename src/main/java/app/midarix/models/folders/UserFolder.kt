/*
 * Serializable pair of a nullable Folder and a non-null list of Topic values.
 */
package app.midarix.models.folders

import app.midarix.models.topics.Topic
import kotlinx.serialization.Serializable

@Serializable
data class UserFolder(val folder: Folder?, val topics: List<Topic>)
