package unnamed

import ir.fentatra.cartech.data.local.models.City
import ir.fentatra.cartech.data.local.models.Province

/** location area: the rows of the province picker's list (LocationListAdapter). */
data class ProvinceRowUiModel(val id: Int, val text: String, val province: Province)

/** A city row; checked when the choice holds the city or its whole province. */
data class CityRowUiModel(val id: Int, val text: String, val provinceId: Int, val city: City, val checked: Boolean)

/** The key of a whole-province chip. */
data class ProvinceKey(val provinceId: Int)

/** The key of a single-city chip. */
data class CityKey(val provinceId: Int, val cityId: Int)

/** A removable chip of the chosen places (FeatureAdapter, view type 1). */
data class ChipItem2(@JvmField val id: Any, @JvmField val label: String)
