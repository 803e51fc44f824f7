package unnamed

/**
 * One filter chip on the ads list (FilterSummaryCollector kind 0 builds them): its key, its text,
 * whether the filter is set (then the chip has a close icon that runs [reset]), and its section.
 */
class FilterItem(
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val removable: Boolean,
    @JvmField val type: FilterSection,
    @JvmField val reset: () -> Unit,
)

/**
 * The sections of the ads filter, in the chips' order; the full filter screen scrolls to one of
 * them (the code also calls this FilterScrollTarget). The chips' quick dialogs go by this order.
 */
enum class FilterSection {
    BRAND_MODEL,
    SALE_TYPE,
    PRICE,
    YEAR,
    MILEAGE,
    BODY_STATUS,
    GEARBOX,
    FUEL_TYPE,
}
