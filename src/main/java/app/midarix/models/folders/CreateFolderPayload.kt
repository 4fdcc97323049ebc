/*
 * Describes a new folder to create: a required name and an optional parent folder id.
 */
package app.midarix.models.folders

import dev.kaccelero.annotations.PayloadProperty
import dev.kaccelero.annotations.Schema
import dev.kaccelero.models.UUID
import kotlinx.serialization.Serializable

/**
 * The parent id defaults to null, so a payload may omit that field entirely.
 */
@Serializable
data class CreateFolderPayload(
    @PayloadProperty(type = "string")
    @Schema(
        name = "Name of the folder",
        example = "My folder"
    )
    val name: String,
    @Schema(
        name = "Id of the parent folder",
        example = "123abc"
    )
    val parentFolderId: UUID? = null
)
