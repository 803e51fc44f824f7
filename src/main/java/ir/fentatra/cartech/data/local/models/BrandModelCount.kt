/*
 * Plain holder, not a Room table, pairing a brand id with a model count.
 */
package ir.fentatra.cartech.data.local.models

data class BrandModelCount(
    val brandId: Int,
    val modelCount: Int
)
