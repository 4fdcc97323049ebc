/*
 * Serializable IContext holding a single editor session id string.
 */
package app.midarix.models.editor

import dev.kaccelero.models.IContext
import kotlinx.serialization.Serializable

@Serializable
data class EditorSessionPayload(
    val editorSessionId: String
) : IContext
