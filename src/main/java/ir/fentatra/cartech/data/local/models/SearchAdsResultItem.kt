package ir.fentatra.cartech.data.local.models

/**
 * Represents a single item in the search results.
 * This can be a Brand, a Model, or a Trim.
 */
sealed class SearchAdsResultItem {
    data class BrandItem(val brand: Brand) : SearchAdsResultItem()

    /**
     * Model holds only brandId, so the brand text travels alongside.
     */
    data class ModelItem(val model: Model, val brandText: String) : SearchAdsResultItem()

    /**
     * Trim holds only modelId, so its Model comes with it.
     */
    data class TrimItem(val trim: Trim, val model: Model, val brandText: String) : SearchAdsResultItem()
}
