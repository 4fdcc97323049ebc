/*
 * Implements the profile remote repository as a client of the HTTP API under the "/api/v1" prefix.
 * Plain get, create and update reuse the inherited generic model calls. Token, refresh and folder
 * calls build their own routes by appending a suffix to the base route from constructFullRoute.
 * Each body-sending call posts its payload as JSON.
 */
package app.midarix.repositories.profiles

import app.midarix.client.IMidaRixClient
import app.midarix.models.auth.AuthToken
import app.midarix.models.folders.UserFolder
import app.midarix.models.folders.UpdateUserFoldersPayload
import app.midarix.models.profiles.CreateProfilePayload
import app.midarix.models.profiles.CreateProfileTokenPayload
import app.midarix.models.profiles.Profile
import app.midarix.models.profiles.RefreshProfileTokenPayload
import app.midarix.models.profiles.UpdateProfilePayload

import dev.kaccelero.models.RecursiveId
import dev.kaccelero.models.UUID
import dev.kaccelero.repositories.APIModelRemoteRepository

import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

class ProfilesRemoteRepository(client: IMidaRixClient) :
    APIModelRemoteRepository<Profile, UUID, CreateProfilePayload, UpdateProfilePayload>(
        typeInfo<Profile>(),
        typeInfo<CreateProfilePayload>(),
        typeInfo<UpdateProfilePayload>(),
        typeInfo<List<Profile>>(),
        client,
        prefix = "/api/v1"
    ),
    IProfilesRemoteRepository {

    /**
     * Calls the inherited two-argument overload with null as the second argument; create and
     * update below follow the same pattern.
     */
    override suspend fun get(id: UUID): Profile = get(id, null)

    override suspend fun create(payload: CreateProfilePayload): Profile = create(payload, null)

    override suspend fun token(payload: CreateProfileTokenPayload): AuthToken {
        // The Unit RecursiveId serves only to reach constructFullRoute, which supplies the route
        // that "/token" is appended to.
        val route = constructFullRoute(RecursiveId<Unit, Unit, Unit?>(Unit)) + "/token"

        return client.request(HttpMethod.Post, route) {
            contentType(ContentType.Application.Json)
            setBody(payload)
        }.body<AuthToken>()
    }

    /**
     * Mirrors token: same base route and JSON POST, but with the "/refresh" suffix and a refresh
     * payload, and it also decodes an AuthToken.
     */
    override suspend fun refresh(payload: RefreshProfileTokenPayload): AuthToken {
        val route = constructFullRoute(RecursiveId<Unit, Unit, Unit?>(Unit)) + "/refresh"

        return client.request(HttpMethod.Post, route) {
            contentType(ContentType.Application.Json)
            setBody(payload)
        }.body<AuthToken>()
    }

    override suspend fun update(id: UUID, payload: UpdateProfilePayload): Profile = update(id, payload, null)

    override suspend fun listFolders(id: UUID): List<UserFolder> {
        // The profile id is placed in the path through string interpolation, so it is formatted by
        // its toString.
        val route = constructFullRoute(RecursiveId<Unit, Unit, Unit?>(Unit)) + "/$id/folders"

        // The element type for body() is inferred from the declared List<UserFolder> return
        // type.
        return client.request(HttpMethod.Get, route).body()
    }

    /**
     * The response is neither read nor decoded, so nothing from the server reaches the caller.
     */
    override suspend fun updateFolders(id: UUID, payload: UpdateUserFoldersPayload) {
        val route = constructFullRoute(RecursiveId<Unit, Unit, Unit?>(Unit)) + "/$id/folders"

        client.request(HttpMethod.Post, route) {
            contentType(ContentType.Application.Json)
            setBody(payload)
        }
    }
}
