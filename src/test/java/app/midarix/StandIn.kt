package app.midarix

import app.midarix.client.MidaRixClient
import app.midarix.standin.midaRixApiStandIn
import io.ktor.server.application.Application
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import kotlinx.coroutines.runBlocking

/**
 * Starts the stand-in MidaRix API on a free localhost port and answers a client pointed at it.
 */
fun standInClient(): MidaRixClient {
    val server = embeddedServer(CIO, port = 0, host = "localhost", module = Application::midaRixApiStandIn).start()
    val port = runBlocking { server.engine.resolvedConnectors().first().port }
    return MidaRixClient("http://localhost:$port")
}
