/*
 * Serializable request body wrapping a list of folder-creation payloads for an update.
 */
package app.midarix.models.folders

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserFoldersPayload(val folders: List<CreateUserFolderPayload>)
