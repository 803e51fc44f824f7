package ir.fentatra.cartech.data.remote.models

import com.google.gson.JsonObject

/**
 * Only id may be omitted, because type and data have no defaults.
 */
data class EditorBlock(
    val id: String? = null,
    val type: String,
    val data: JsonObject
)
