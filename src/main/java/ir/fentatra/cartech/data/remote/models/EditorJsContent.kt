package ir.fentatra.cartech.data.remote.models

import kotlinx.serialization.Serializable

/**
 * An editor.js document (a car's description, features and attached images, a news body): its
 * blocks in order, decoded with kotlinx-serialization from the JSON text the server sends.
 */
@Serializable
data class EditorJsContent(
    val time: Long? = null,
    val blocks: List<EditorBlock> = emptyList(),
    val version: String? = null,
)
