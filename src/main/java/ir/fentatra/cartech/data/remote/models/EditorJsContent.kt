package ir.fentatra.cartech.data.remote.models

/**
 * An editor.js document (a car's description, features and attached images, a news body): its
 * blocks in order, read with Gson from the JSON text the server sends.
 */
data class EditorJsContent(
    val time: Long? = null,
    val blocks: List<EditorBlock> = emptyList(),
    val version: String? = null,
)
