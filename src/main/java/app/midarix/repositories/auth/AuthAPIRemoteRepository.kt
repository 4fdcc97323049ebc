/*
 * Sends authentication requests to the API and decodes each reply into an AuthToken. Both calls
 * share the client passed to the constructor and POST a JSON payload to an endpoint under the
 * "auth" route, prefixed with "/api/v1". token takes an AuthRequest and refresh takes a
 * RefreshProfileTokenPayload.
 */
package app.midarix.repositories.auth

import app.midarix.client.IMidaRixClient
import app.midarix.models.auth.AuthRequest
import app.midarix.models.auth.AuthToken
import app.midarix.models.profiles.RefreshProfileTokenPayload

import dev.kaccelero.models.RecursiveId
import dev.kaccelero.repositories.APIUnitRemoteRepository

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

open class AuthAPIRemoteRepository(client: IMidaRixClient) : APIUnitRemoteRepository(client, "auth", "/api/v1"), IAuthAPIRemoteRepository {
    override suspend fun token(payload: AuthRequest): AuthToken? = client.request(
        HttpMethod.Post,
        "${constructFullRoute(RecursiveId<Unit, Unit, Unit>(Unit))}/token",
        ) {
        contentType(ContentType.Application.Json)
        setBody(payload)
    }.body()

    override suspend fun refresh(payload: RefreshProfileTokenPayload): AuthToken? = client.request(
        HttpMethod.Post,
        "${constructFullRoute(RecursiveId<Unit, Unit, Unit>(Unit))}/refresh",
        ) {
        contentType(ContentType.Application.Json)
        setBody(payload)
    }.body()
}
