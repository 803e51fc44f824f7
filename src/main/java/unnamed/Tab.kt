package unnamed

/**
 * One product the server offers for an ad (getAdProducts' AppProduct): its id, type
 * (AppProductType), name, price (toman), an optional discount price, and its product ids in the
 * Myket and Bazaar stores.
 */
data class Tab(
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val name: String,
    @JvmField val price: Double,
    @JvmField val hasDiscount: Boolean,
    @JvmField val discountPrice: Double?,
    @JvmField val myketProductId: String?,
    @JvmField val bazaarProductId: String?,
)
