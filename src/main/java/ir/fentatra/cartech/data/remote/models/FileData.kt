package ir.fentatra.cartech.data.remote.models

import kotlinx.serialization.Serializable

/** The file of an editor.js image or video block. */
@Serializable
data class FileData(val url: String)
