/*
 * Typed data payloads for rich-text content blocks, one subclass per block kind. Each subclass is
 * @Serializable, so kotlinx.serialization decodes it from its own fields, and any property with a
 * default may be absent from the input.
 */
package ir.fentatra.cartech.data.remote.models

import kotlinx.serialization.Serializable

sealed class BlockDataParsed {

    @Serializable
    data class Checklist(val items: List<ChecklistItem> = emptyList()) : BlockDataParsed()

    @Serializable
    data class ChecklistItem(val text: String, val checked: Boolean = false)

    @Serializable
    data class Code(val code: String) : BlockDataParsed()

    @Serializable
    class Delimiter : BlockDataParsed() // بدون دیتا

    @Serializable
    data class Header(val text: String, val level: Int) : BlockDataParsed()

    @Serializable
    data class Image(
        val file: FileData,
        val caption: String? = null,
        val withBorder: Boolean = false,
        val stretched: Boolean = false,
        val withBackground: Boolean = false
    ) : BlockDataParsed()

    @Serializable
    data class ListBlock(
        val style: String = "unordered",
        val items: List<String> = emptyList()
    ) : BlockDataParsed()

    @Serializable
    data class Paragraph(val text: String) : BlockDataParsed()

    @Serializable
    data class Quote(
        val text: String,
        val caption: String? = null,
        val alignment: String? = null
    ) : BlockDataParsed()

    @Serializable
    data class Table(
        val content: List<List<String>> = emptyList(),
        val withHeadings: Boolean = false
    ) : BlockDataParsed()

    @Serializable
    data class Video(
        val file: FileData,
        val caption: String? = null,
        val withBorder: Boolean = false,
        val stretched: Boolean = false,
        val withBackground: Boolean = false
    ) : BlockDataParsed()
}
