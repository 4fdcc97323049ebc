/*
 * Carries the fields sent to change a folder, decoded through kotlinx serialization.
 */
package app.midarix.models.folders

import dev.kaccelero.annotations.PayloadProperty
import dev.kaccelero.annotations.Schema
import dev.kaccelero.models.UUID
import kotlinx.serialization.Serializable

/**
 * Because parentFolderId defaults to null, a body that leaves it out still decodes.
 */
@Serializable
data class UpdateFolderPayload(
    @PayloadProperty(type = "string")
    @Schema(example = "My folder", name = "Name of the folder")
    val name: String,
    @Schema(example = "123abc", name = "Id of the parent folder")
    val parentFolderId: UUID? = null,
)
