package unnamed

/**
 * One of the signed-in user's ads as the my-ads list shows it (a row of [UserAdsAdapter]); built
 * from the server's getUserAds element by [toSubscriptions]. [priceType] is the sale type in
 * lower case ("cash", "installment", "negotiable").
 */
data class AdItem(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val status: AdStatus2,
    @JvmField val priceType: String,
    @JvmField val price: Double,
    @JvmField val createdAt: String?,
    @JvmField val imageUrl: String?,
    @JvmField val viewCount: Int,
    @JvmField val isUrgent: Boolean,
    @JvmField val isSpecial: Boolean,
) {
    /** The item's key for list diffing (ItemComparator kind 12). */
    @JvmField val ad: String = id
}

/** The statuses the my-ads list tells apart; the order is the one its row binding switches on. */
enum class AdStatus2 {
    PENDING_APPROVAL,
    PENDING_PAYMENT,
    EDITED_PENDING_APPROVAL,
    PUBLISHED,
    EXPIRED_PENDING_RENEWAL,
    INACTIVE,
    USER_DEACTIVATED,
}

/** One element of getUserAds, as the server sends it. */
data class UserAd(
    val id: String,
    val title: String?,
    val status: String,
    val saleType: String,
    val price: Double?,
    val createdAt: String?,
    val primaryImageUrl: String?,
    val totalViews: Int,
    val isUrgent: Boolean,
    val isFeatured: Boolean,
)

/** The getUserAds answer (read by [UserAdsTypeAdapter]). */
data class UserAds(@JvmField val ads: ArrayList<UserAd>) : com.apollographql.apollo.api.Query.Data

/**
 * The server's ads as list rows. The status is matched case-insensitively (Locale.ROOT keeps it
 * independent of the device locale); an unlisted status becomes INACTIVE.
 */
fun List<UserAd>.toSubscriptions(): List<AdItem> = map { record ->
    AdItem(
        record.id,
        record.title,
        when (record.status.lowercase(java.util.Locale.ROOT)) {
            "pending_approval" -> AdStatus2.PENDING_APPROVAL
            "pending_payment" -> AdStatus2.PENDING_PAYMENT
            "expired_pending_renewal" -> AdStatus2.EXPIRED_PENDING_RENEWAL
            "published" -> AdStatus2.PUBLISHED
            "inactive" -> AdStatus2.INACTIVE
            "user_deactivated" -> AdStatus2.USER_DEACTIVATED
            "edited_pending_approval" -> AdStatus2.EDITED_PENDING_APPROVAL
            else -> AdStatus2.INACTIVE
        },
        record.saleType.lowercase(java.util.Locale.ROOT),
        record.price ?: 0.0,
        record.createdAt,
        record.primaryImageUrl,
        record.totalViews,
        record.isUrgent,
        record.isFeatured,
    )
}
