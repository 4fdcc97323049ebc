// Stand-in for the MidaRix API server, which can't be had here: an in-memory Ktor server for the
// routes that this project's repositories call, reading and writing its models with MidaRixJson.
package app.midarix.standin

import app.midarix.models.application.MidaRixJson
import app.midarix.models.auth.AuthRequest
import app.midarix.models.auth.AuthToken
import app.midarix.models.folders.Folder
import app.midarix.models.folders.UpdateUserFoldersPayload
import app.midarix.models.folders.UserFolder
import app.midarix.models.profiles.CreateProfilePayload
import app.midarix.models.profiles.CreateProfileTokenPayload
import app.midarix.models.profiles.Profile
import app.midarix.models.profiles.RefreshProfileTokenPayload
import app.midarix.models.profiles.UpdateProfilePayload
import app.midarix.models.topics.Topic
import app.midarix.models.users.CreateUserPayload
import app.midarix.models.users.UpdateUserPayload
import app.midarix.models.users.User
import dev.kaccelero.models.IModel
import dev.kaccelero.models.UUID
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.Application
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingCall
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import kotlinx.datetime.Clock
import java.util.concurrent.ConcurrentHashMap

/**
 * Starts the stand-in on localhost, at the port given as the first argument (8080 when none).
 */
fun main(args: Array<String>) {
    embeddedServer(CIO, port = args.firstOrNull()?.toInt() ?: 8080, host = "localhost", module = Application::midaRixApiStandIn)
        .start(wait = true)
}

private fun newId() = UUID(java.util.UUID.randomUUID().toString())

private fun newSecret() = java.util.UUID.randomUUID().toString()

/**
 * The model whose id is in the route, or null once 404 has been answered.
 */
private suspend fun <T : IModel<UUID, *, *>> RoutingCall.find(store: Map<UUID, T>): T? =
    store[UUID(parameters["id"]!!)] ?: null.also { respond(HttpStatusCode.NotFound) }

fun Application.midaRixApiStandIn() {
    install(ContentNegotiation) {
        json(MidaRixJson.json)
    }
    val profiles = ConcurrentHashMap<UUID, Profile>()
    val users = ConcurrentHashMap<UUID, User>()
    val credentials = ConcurrentHashMap<UUID, AuthRequest>()
    val folders = ConcurrentHashMap<UUID, List<UserFolder>>()
    val refreshTokens = ConcurrentHashMap<String, UUID>()

    fun issueToken(ownerId: UUID) = AuthToken(newSecret(), newSecret()).also { refreshTokens[it.refreshToken] = ownerId }

    // Swaps a refresh token issued to one of the owners for a new token; each is taken once.
    suspend fun RoutingCall.refresh(owners: Map<UUID, *>) {
        val refreshToken = receive<RefreshProfileTokenPayload>().refreshToken
        val ownerId = refreshTokens[refreshToken]?.takeIf { it in owners && refreshTokens.remove(refreshToken, it) }
        if (ownerId == null) respond(HttpStatusCode.Unauthorized) else respond(issueToken(ownerId))
    }

    fun <T : IModel<UUID, *, *>> Route.folders(owners: Map<UUID, T>) = route("{id}/folders") {
        get {
            val ownerId = call.find(owners)?.id ?: return@get
            call.respond(folders[ownerId] ?: emptyList())
        }
        post {
            val ownerId = call.find(owners)?.id ?: return@post
            // Every folder and topic gets a new id, so no folder of the list can be another's parent.
            folders[ownerId] = call.receive<UpdateUserFoldersPayload>().folders.map { entry ->
                val folder = entry.folder?.let {
                    Folder(newId(), it.name, it.parentFolderId, ownerId, 0, entry.topics.size.toLong())
                }
                UserFolder(folder, entry.topics.map { Topic(newId(), it.name, folder?.id, ownerId, Clock.System.now(), it.public, 0) })
            }
            call.respond(HttpStatusCode.NoContent)
        }
    }

    routing {
        route("/api/v1/profiles") {
            post {
                val profile = Profile(newId(), newSecret(), call.receive<CreateProfilePayload>().username, "", null, Clock.System.now())
                profiles[profile.id] = profile
                call.respond(profile)
            }
            get("{id}") {
                call.find(profiles)?.let { call.respond(it.copy(secret = null)) }
            }
            put("{id}") {
                val profile = call.find(profiles) ?: return@put
                val payload = call.receive<UpdateProfilePayload>()
                val updated = profile.copy(username = payload.username, biography = payload.biography, image = payload.image ?: profile.image)
                profiles[profile.id] = updated
                call.respond(updated.copy(secret = null))
            }
            post("token") {
                val payload = call.receive<CreateProfileTokenPayload>()
                val profile = profiles[payload.id]?.takeIf { it.secret == payload.secret }
                    ?: return@post call.respond(HttpStatusCode.Unauthorized)
                profiles[profile.id] = profile.copy(lastLoginAt = Clock.System.now())
                call.respond(issueToken(profile.id))
            }
            post("refresh") {
                call.refresh(profiles)
            }
            folders(profiles)
        }
        route("/api/v1/users") {
            post {
                val payload = call.receive<CreateUserPayload>()
                val user = User(newId(), payload.name, null, null)
                users[user.id] = user
                credentials[user.id] = AuthRequest(payload.email, payload.password)
                call.respond(user)
            }
            get("{id}") {
                call.find(users)?.let { call.respond(it) }
            }
            put("{id}") {
                val user = call.find(users) ?: return@put
                val payload = call.receive<UpdateUserPayload>()
                val updated = User(user.id, payload.name ?: user.name, payload.biography ?: user.biography, payload.image ?: user.image)
                users[user.id] = updated
                call.respond(updated)
            }
            folders(users)
        }
        route("/api/v1/auth") {
            post("token") {
                val request = call.receive<AuthRequest>()
                val userId = credentials.entries.firstOrNull { it.value == request }?.key
                    ?: return@post call.respond(HttpStatusCode.Unauthorized)
                call.respond(issueToken(userId))
            }
            post("refresh") {
                call.refresh(users)
            }
        }
    }
}
