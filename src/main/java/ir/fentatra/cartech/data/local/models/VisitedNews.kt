/*
 * Room table storing only ids as primary keys, so each id appears once.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "visited_news")
data class VisitedNews (
    @PrimaryKey
    val id: String
)
