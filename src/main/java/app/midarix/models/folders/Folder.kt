/*
 * Holds one folder as an immutable, serializable record and ties it to the kaccelero IModel
 * contract, keyed by UUID, with CreateFolderPayload and UpdateFolderPayload as its create and
 * update types.
 */
package app.midarix.models.folders

import dev.kaccelero.annotations.ModelProperty
import dev.kaccelero.annotations.Schema
import dev.kaccelero.models.IModel
import dev.kaccelero.models.UUID
import kotlinx.serialization.Serializable

/**
 * Parent and user ids may be null, and the two counts are plain stored values that nothing in this
 * class computes or checks.
 */
@Serializable
data class Folder(
    @ModelProperty(type ="id")
    @Schema(example = "123abc", name = "Id of the folder")
    override val id: UUID,
    @ModelProperty(type = "string")
    @Schema(example = "My folder", name = "Name of the folder")
    val name: String,
    @Schema(example = "123abc", name = "Id of the parent folder")
    val parentFolderId: UUID?,
    @Schema(example = "123abc", name = "Id of the User the folder is in")
    val userId: UUID?,
    @Schema(example = "42", name = "Number of sub folders in the folder")
    val foldersCount: Long,
    @Schema(example = "42", name = "Number of topics in the folder")
    val topicsCount: Long
): IModel<UUID, CreateFolderPayload, UpdateFolderPayload> {

}
