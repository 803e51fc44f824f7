/*
 * Matches brands, models and trims in the repository against one LIKE pattern and merges them, in
 * that order, into a single list. Brands and models count as selectable only when they have at
 * least one model or trim. Keys built from type and id drop later repeats.
 */
package unnamed

/**
 * Searches brands, models and trims in the local database for [query] and returns the hits
 * without duplicates.
 */
suspend fun CarFilterViewModel.searchItems(query: String, limit: Int): List<BrandSelectionEvent> {
    // The query passes through toEnglishDigits, loses its spaces and zero-width non-joiners, and
    // is wrapped in % wildcards for a substring match.
    val like = "%${toEnglishDigits(query).replace(" ", "").replace("\u200C", "").replace("\u200C", "")}%"
    val brands = repository.searchBrands(like, limit = limit)
    // Counts are fetched only for non-empty hits; a brand missing from the map counts as 0 and is
    // not selectable.
    val brandCounts: Map<Int, Int> =
        if (brands.isEmpty()) emptyMap() else repository.getModelCountsByBrand(brands.map { it.id })
    val brandItems: List<BrandSelectionEvent> = brands.map { brand ->
        val n = brandCounts[brand.id] ?: 0
        ArticleFeedItem(BrandSelection(brand = brand, isSelectable = n > 0))
    }
    val models = repository.searchModels(like, limit = limit)
    val modelCounts: Map<Int, Int> =
        if (models.isEmpty()) emptyMap() else repository.getTrimCountsByModel(models.map { it.id })
    val modelItems = mutableListOf<BrandSelectionEvent>()
    for (m in models) {
        val b = repository.getModelsByBrandId(m.brandId)
        val n = modelCounts[m.id] ?: 0
        // Models for which getModelsByBrandId returns null are left out.
        if (b != null) {
            modelItems += ModelSelectionEvent(CheckableModel(model = m, isSelectable = n > 0), b)
        }
    }
    val trimItems = mutableListOf<BrandSelectionEvent>()
    // A trim is kept only when both its model and that model's brand lookup resolve.
    for (t in repository.searchTrims(like, limit = limit)) {
        val m = repository.getModel(t.modelId) ?: continue
        val b = repository.getModelsByBrandId(m.brandId) ?: continue
        trimItems += TrimHit(t, m, b)
    }
    val combined = brandItems + modelItems + trimItems
    val seen = HashSet<String>()
    return combined.filter { item: BrandSelectionEvent ->
        val key = when (item) {
            is ArticleFeedItem -> "b-${item.brandSelection.brand.id}"
            is ModelSelectionEvent -> "m-${item.checkableModel.model.id}"
            is TrimHit -> "t-${item.trim.id}"
            else -> ""
        }
        // add returns false for a key already in the set, so the first occurrence wins. Items of
        // any other type all share the empty key, so only the first of them survives.
        seen.add(key)
    }
}
