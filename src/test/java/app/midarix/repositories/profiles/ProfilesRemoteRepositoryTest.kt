/*
 * Tests ProfilesRemoteRepository end to end through the client that standInClient answers. Every
 * test creates its own profile, so the tests share the server without depending on each other or
 * on their order. Failures are expected as ClientRequestException, which the client throws for
 * non-2xx answers.
 */
package app.midarix.repositories.profiles

import app.midarix.models.folders.CreateFolderPayload
import app.midarix.models.folders.CreateUserFolderPayload
import app.midarix.models.folders.UpdateUserFoldersPayload
import app.midarix.models.profiles.CreateProfilePayload
import app.midarix.models.profiles.CreateProfileTokenPayload
import app.midarix.models.profiles.RefreshProfileTokenPayload
import app.midarix.models.profiles.UpdateProfilePayload
import app.midarix.models.topics.CreateTopicPayload
import app.midarix.standInClient
import dev.kaccelero.models.UUID
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class ProfilesRemoteRepositoryTest {
    companion object {
        /**
         * Held in the companion so that standInClient, which starts a server on each call, runs
         * once for the whole class.
         */
        private val profiles = ProfilesRemoteRepository(standInClient())
    }

    @Test
    fun createAnswersTheSecret() = runBlocking<Unit> {
        val profile = profiles.create(CreateProfilePayload("Jane"))
        assertEquals("Jane", profile.username)
        assertNotNull(profile.secret)
    }

    @Test
    fun getAnswersTheProfileWithoutSecret() = runBlocking<Unit> {
        val created = profiles.create(CreateProfilePayload("Jane"))
        // get must answer the created profile unchanged except for the secret, which it leaves
        // out.
        assertEquals(created.copy(secret = null), profiles.get(created.id))
    }

    @Test
    fun tokenAndRefresh() = runBlocking<Unit> {
        val profile = profiles.create(CreateProfilePayload("Jane"))
        val token = profiles.token(CreateProfileTokenPayload(profile.id, profile.secret!!))
        // The first refresh uses up the refresh token, so a second refresh with it must be
        // refused.
        val refreshed = profiles.refresh(RefreshProfileTokenPayload(token.refreshToken))
        assertNotEquals(token, refreshed)
        assertFailsWith<ClientRequestException> { profiles.refresh(RefreshProfileTokenPayload(token.refreshToken)) }
    }

    @Test
    fun update() = runBlocking<Unit> {
        val profile = profiles.create(CreateProfilePayload("Jane"))
        val updated = profiles.update(profile.id, UpdateProfilePayload("Jane Doe", "Hello", "https://example.com/jane.jpg"))
        assertEquals(listOf("Jane Doe", "Hello", "https://example.com/jane.jpg"), listOf(updated.username, updated.biography, updated.image))
        // The answer to update must match what a later get reads, so the change was stored and not
        // only echoed.
        assertEquals(updated, profiles.get(profile.id))
    }

    @Test
    fun updateFoldersThenListFolders() = runBlocking<Unit> {
        val profile = profiles.create(CreateProfilePayload("Jane"))
        profiles.updateFolders(
            profile.id,
            UpdateUserFoldersPayload(
                listOf(
                    CreateUserFolderPayload(CreateFolderPayload("Languages"), listOf(CreateTopicPayload("Spanish"), CreateTopicPayload("German", public = false))),
                    CreateUserFolderPayload(null, listOf(CreateTopicPayload("Loose"))),
                )
            )
        )

        // Folders must come back in the order sent: Languages first, then the entry that has no
        // folder.
        val (languages, loose) = profiles.listFolders(profile.id)
        assertEquals("Languages", languages.folder?.name)
        // topicsCount must equal the two topics sent with the folder.
        assertEquals(2, languages.folder?.topicsCount)
        assertEquals(listOf("Spanish" to true, "German" to false), languages.topics.map { it.name to it.public })
        // Both topics must point at the one new folder id, so the set holds a single element.
        assertEquals(setOf(languages.folder?.id), languages.topics.map { it.folderId }.toSet())
        assertNull(loose.folder)
        // Topics sent without a folder keep a null folderId.
        assertNull(loose.topics.single().folderId)
    }

    @Test
    fun wrongSecretAndUnknownIdAreThrown() = runBlocking<Unit> {
        val profile = profiles.create(CreateProfilePayload("Jane"))
        assertFailsWith<ClientRequestException> { profiles.token(CreateProfileTokenPayload(profile.id, "wrong")) }
        // UUID wraps any string, so "unknown" is a well-formed id that names no profile.
        assertFailsWith<ClientRequestException> { profiles.get(UUID("unknown")) }
    }
}
