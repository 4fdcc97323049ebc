/*
 * Wraps a single profile UUID as a serializable IContext value.
 */
package app.midarix.models.profiles

import dev.kaccelero.models.IContext
import dev.kaccelero.models.UUID
import kotlinx.serialization.Serializable

@Serializable
data class ProfileContext(val id: UUID) : IContext
