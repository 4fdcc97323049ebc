/*
 * Declares the remote operations on users: fetching and updating one user by id, and reading and
 * updating that user's folders.
 */
package app.midarix.repositories.users

import app.midarix.models.folders.UpdateUserFoldersPayload
import app.midarix.models.folders.UserFolder
import app.midarix.models.users.UpdateUserPayload
import app.midarix.models.users.User
import dev.kaccelero.models.UUID

interface IUsersRemoteRepository {
    suspend fun get(id: UUID): User
    suspend fun update(id: UUID, payload: UpdateUserPayload): User
    suspend fun listFolders(id: UUID): List<UserFolder>
    /**
     * Returns nothing, so callers get no updated folder list back.
     */
    suspend fun updateFolders(id: UUID, payload: UpdateUserFoldersPayload)
}
