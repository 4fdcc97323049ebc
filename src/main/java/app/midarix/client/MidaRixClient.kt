package app.midarix.client

import app.midarix.models.application.MidaRixJson
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.serialization.kotlinx.json.json

/**
 * Sends each request to the base URL followed by the route, reading and writing MidaRixJson; a
 * non-2xx answer is thrown as an exception.
 */
class MidaRixClient(private val baseUrl: String) : IMidaRixClient {
    private val httpClient = HttpClient(CIO) {
        expectSuccess = true
        install(ContentNegotiation) {
            json(MidaRixJson.json)
        }
    }

    override suspend fun request(method: HttpMethod, path: String, builder: HttpRequestBuilder.() -> Unit): HttpResponse =
        httpClient.request(baseUrl + path) {
            this.method = method
            builder()
        }
}
