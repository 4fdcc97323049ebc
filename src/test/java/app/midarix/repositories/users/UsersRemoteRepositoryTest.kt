/*
 * Tests UsersRemoteRepository and AuthAPIRemoteRepository over one shared client. Tokens are asked
 * for with the email and password a user was created with through the other repository. Each test
 * signs up with its own email so that users made by other tests on the shared server can't be
 * confused with its own.
 */
package app.midarix.repositories.users

import app.midarix.models.auth.AuthRequest
import app.midarix.models.folders.CreateFolderPayload
import app.midarix.models.folders.CreateUserFolderPayload
import app.midarix.models.folders.UpdateUserFoldersPayload
import app.midarix.models.profiles.RefreshProfileTokenPayload
import app.midarix.models.topics.CreateTopicPayload
import app.midarix.models.users.CreateUserPayload
import app.midarix.models.users.UpdateUserPayload
import app.midarix.repositories.auth.AuthAPIRemoteRepository
import app.midarix.standInClient
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertNotNull

class UsersRemoteRepositoryTest {
    companion object {
        /**
         * One client for both repositories, so users created through one are known to the other.
         */
        private val client = standInClient()
        private val users = UsersRemoteRepository(client)
        private val auth = AuthAPIRemoteRepository(client)
    }

    /**
     * Every user is created with the password "secret", which the auth tests sign in with.
     */
    private suspend fun createUser(email: String) = users.create(CreateUserPayload("Alex", email, "secret"), null)

    @Test
    fun get() = runBlocking<Unit> {
        val user = createUser("get@mail.example")
        assertEquals(user, users.get(user.id))
    }

    @Test
    fun updateChangesOnlyGivenFields() = runBlocking<Unit> {
        val user = createUser("update@mail.example")
        users.update(user.id, UpdateUserPayload(biography = "Hello", image = "https://example.com/alex.jpg"))
        // This update gives only name, so the biography and image set by the first update must
        // stay.
        val updated = users.update(user.id, UpdateUserPayload(name = "Alex Martin"))
        assertEquals(user.copy(name = "Alex Martin", biography = "Hello", image = "https://example.com/alex.jpg"), updated)
        assertEquals(updated, users.get(user.id))
    }

    @Test
    fun updateFoldersThenListFolders() = runBlocking<Unit> {
        val user = createUser("folders@mail.example")
        users.updateFolders(user.id, UpdateUserFoldersPayload(listOf(CreateUserFolderPayload(CreateFolderPayload("Science"), listOf(CreateTopicPayload("Physics"))))))
        val folder = users.listFolders(user.id).single()
        assertEquals("Science", folder.folder?.name)
        // The saved folder's userId must be the user it was saved for.
        assertEquals(user.id, folder.folder?.userId)
        assertEquals(listOf("Physics"), folder.topics.map { it.name })
    }

    @Test
    fun tokenAndRefresh() = runBlocking<Unit> {
        createUser("auth@mail.example")
        // assertNotNull answers its non-null argument, so token is typed AuthToken from here on.
        val token = assertNotNull(auth.token(AuthRequest("auth@mail.example", "secret")))
        val refreshed = assertNotNull(auth.refresh(RefreshProfileTokenPayload(token.refreshToken)))
        assertNotEquals(token, refreshed)
        // A refresh token works once; reusing it must throw.
        assertFailsWith<ClientRequestException> { auth.refresh(RefreshProfileTokenPayload(token.refreshToken)) }
    }

    @Test
    fun wrongPasswordIsRefused() = runBlocking<Unit> {
        createUser("refused@mail.example")
        // The right email with the wrong password must be refused as a client error.
        assertFailsWith<ClientRequestException> { auth.token(AuthRequest("refused@mail.example", "wrong")) }
    }
}
