/*
 * Provides one shared Json instance that decodes payloads leniently.
 */
package app.midarix.models.application

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

object MidaRixJson {

  @OptIn(ExperimentalSerializationApi::class)
  val json = Json {
    ignoreUnknownKeys = true
    // Null properties are left out when encoding; missing nullable fields decode as null.
    explicitNulls = false
  }

}
