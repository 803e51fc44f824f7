/*
 * Describes one editor block for kotlinx.serialization, where only id is optional and type and the
 * raw JSON data are required.
 */
package ir.fentatra.cartech.data.remote.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class EditorBlock(
    val id: String? = null,
    val type: String,
    val data: JsonObject
)
