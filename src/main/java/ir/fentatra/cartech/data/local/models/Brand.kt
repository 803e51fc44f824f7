/*
 * Room entity for table brands; each row belongs to one AdCategory through the ad_category_id
 * column.
 */
package ir.fentatra.cartech.data.local.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting an AdCategory row cascades to its brands, and the index on ad_category_id serves
 * lookups and checks on that foreign key.
 */
@Entity(
    tableName = "brands",
    foreignKeys = [ForeignKey(entity = AdCategory::class, parentColumns = ["id"], childColumns = ["ad_category_id"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("ad_category_id")]
)
data class Brand(
    @PrimaryKey
    val id: Int,

    val name: String,

    val keywords: String?,

    val icon: String?,

    val text: String,

    val order: Int,

    @ColumnInfo(name = "ad_category_id")
    val adCategoryId: Int
)
