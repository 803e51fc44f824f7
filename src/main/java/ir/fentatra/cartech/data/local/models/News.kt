/*
 * Room entity for news_table, keyed by a string id; every column except id and insertDate is
 * nullable and defaults to null.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "news_table")
data class News(
    @PrimaryKey
    val id: String,
    val visits: String? = null,
    val contains_video: String? = null,
    val updated_at: String? = null,
    val image_url: String? = null,
    val created_at: String? = null,
    val title: String? = null,
    val content: String? = null,
    val insertDate: Long
)
