/*
 * Implements the user remote operations over HTTP by extending a generic API repository. Fetching
 * and updating a single user are handed to the base class with no schema. The folder calls build
 * their route from the base class's collection route plus the user id and go straight through the
 * client.
 */
package app.midarix.repositories.users

import app.midarix.client.IMidaRixClient
import app.midarix.models.folders.UpdateUserFoldersPayload
import app.midarix.models.folders.UserFolder
import app.midarix.models.users.CreateUserPayload
import app.midarix.models.users.UpdateUserPayload
import app.midarix.models.users.User
import dev.kaccelero.models.RecursiveId
import dev.kaccelero.models.UUID
import dev.kaccelero.repositories.APIModelRemoteRepository
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

/**
 * The type infos tell the base class how to decode and encode users, payloads and user lists, and
 * every route it builds starts with "/api/v1".
 */
class UsersRemoteRepository(client: IMidaRixClient) : APIModelRemoteRepository<User, UUID, CreateUserPayload, UpdateUserPayload>(
    modelClass = typeInfo<User>(),
    createModelClass = typeInfo<CreateUserPayload>(),
    updateModelClass = typeInfo<UpdateUserPayload>(),
    classes = typeInfo<List<User>>(),
    client = client,
    prefix = "/api/v1",
), IUsersRemoteRepository {
    override suspend fun get(id: UUID): User {
        return get(id, schema = null)
    }

    override suspend fun update(id: UUID, payload: UpdateUserPayload): User {
        return update(id, payload, schema = null)
    }

    override suspend fun listFolders(id: UUID): List<UserFolder> {
        // The route is the collection route, built from a Unit id, followed by "/{id}/folders",
        // and the response body is decoded as a list of folders.
        return client.request(
            HttpMethod.Get,
            "${constructFullRoute(RecursiveId<Unit, Unit, Unit>(Unit))}/$id/folders"
        ).body<List<UserFolder>>()
    }

    override suspend fun updateFolders(id: UUID, payload: UpdateUserFoldersPayload) {
        // The payload is sent as JSON in a POST, and the response body is never read.
        client.request(HttpMethod.Post, "${constructFullRoute(RecursiveId<Unit, Unit, Unit>(Unit))}/$id/folders") {
            contentType(ContentType.Application.Json)
            setBody(payload)
        }
    }
}
