/*
 * Wraps one secret string as a serializable IContext value.
 */
package app.midarix.models.profiles

import dev.kaccelero.models.IContext
import kotlinx.serialization.Serializable

@Serializable
data class ProfileSecretContext(val secret: String) : IContext
