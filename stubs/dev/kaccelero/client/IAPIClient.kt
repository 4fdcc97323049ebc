// Stand-in for the dev.kaccelero framework, which no registry here serves: only the members that
// this project calls, written from its callers.
package dev.kaccelero.client

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

interface IAPIClient {
    suspend fun request(method: HttpMethod, path: String, builder: HttpRequestBuilder.() -> Unit = {}): HttpResponse
}
