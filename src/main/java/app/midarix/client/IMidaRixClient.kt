package app.midarix.client

import dev.kaccelero.client.IAPIClient

/**
 * The client that the MidaRix remote repositories send their requests through.
 */
interface IMidaRixClient : IAPIClient
