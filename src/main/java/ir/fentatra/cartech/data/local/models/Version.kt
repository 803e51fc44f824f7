/*
 * Room key-value row in versions; each key string appears at most once.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "versions")
data class Version (
    @PrimaryKey
    val key: String,
    val value: String,
)
