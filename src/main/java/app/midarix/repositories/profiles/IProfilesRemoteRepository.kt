package app.midarix.repositories.profiles

import app.midarix.models.auth.AuthToken
import app.midarix.models.folders.UserFolder
import app.midarix.models.folders.UpdateUserFoldersPayload
import app.midarix.models.profiles.CreateProfilePayload
import app.midarix.models.profiles.CreateProfileTokenPayload
import app.midarix.models.profiles.Profile
import app.midarix.models.profiles.RefreshProfileTokenPayload
import app.midarix.models.profiles.UpdateProfilePayload

import dev.kaccelero.models.UUID

/**
 * Every call suspends, so it must run inside a coroutine. Return types are non-null, so a missing
 * profile or a rejected request cannot come back as null and has to surface as a thrown exception.
 * update needs both username and biography even when only one changes. updateFolders returns
 * nothing, so call listFolders again to see the result.
 */
interface IProfilesRemoteRepository {
    /**
     * Get a profile by its ID.
     *
     * @param id The ID of the profile.
     * @return The profile.
     */
    suspend fun get(id: UUID): Profile

    /**
     * Create a new profile.
     *
     * @param payload The payload of the profile to create.
     * @return The created profile.
     */
    suspend fun create(payload: CreateProfilePayload): Profile

    /**
     * Create a new token for the profile.
     *
     * @param payload The payload of the token to create.
     * @return The created token.
     */
    suspend fun token(payload: CreateProfileTokenPayload): AuthToken

    /**
     * Refresh the token for the profile.
     *
     * @param payload The payload of the token to refresh.
     * @return The created token.
     */
    suspend fun refresh(payload: RefreshProfileTokenPayload): AuthToken

    /**
     * Update the profile.
     *
     * @param id The ID of the profile to update.
     * @param payload The payload of the profile to update.
     * @return The updated profile.
     */
    suspend fun update(id: UUID, payload: UpdateProfilePayload): Profile

    /**
     * List folder of the profile.
     *
     * @param id The ID of the profile.
     */
    suspend fun listFolders(id: UUID): List<UserFolder>

    /**
     * Update the folders of the profile.
     *
     * @param id The ID of the profile to update.
     * @param payload The payload of the folders to update.
     */
    suspend fun updateFolders(id: UUID, payload: UpdateUserFoldersPayload)
}
