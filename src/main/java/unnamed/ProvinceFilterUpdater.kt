/*
 * Rebuilds the location rows and selected-location chips of SelectProvinceFragment from the view
 * model's province, city and selection states and a search query. A non-blank query lists the
 * matching provinces and then the matching cities. Otherwise every province gets a row. Rows are
 * built on a background dispatcher and then submitted to locationAdapter. The selection map then
 * becomes chips for selectedChipAdapter.
 */
package unnamed

import androidx.core.view.isGone
import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment
import ir.fentatra.cartech.data.local.models.City
import ir.fentatra.cartech.data.local.models.Province
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateProvinceFilter(fragment: SelectProvinceFragment, query: String) {
    val state = fragment.getViewModel().cityFilter
    // The casts are unchecked. The map is read as province id to selected city ids, and an empty
    // list stands for the whole province in both the checked flag and the chips.
    @Suppress("UNCHECKED_CAST") val provinces = state.pendingCitiesState.value as List<Province>
    @Suppress("UNCHECKED_CAST") val cities = state.selectedCitiesState.value as List<City>
    @Suppress("UNCHECKED_CAST") val selectedMap = state.cityMapState.value as Map<Int, List<Int>>

    // With nothing loaded, neither adapter is touched and the chip layout keeps its visibility.
    if (provinces.isEmpty() && cities.isEmpty()) return

    // A whitespace-only query counts as no search. Any other query is matched by contains exactly
    // as given, untrimmed and case-sensitive.
    val isSearching = query.isBlank().not()

    val filteredList = withContext(Dispatchers.Default) {
        buildList {
            if (isSearching) {
                val searchedProvinces = provinces.filter { province ->
                    province.name.contains(query)
                }
                searchedProvinces.forEach { province ->
                    add(ProvinceRowUiModel(id = province.id, text = province.name, province = province))
                }

                val searchedCities = cities.filter { city ->
                    city.name.contains(query)
                }
                // A city is checked when its province has a map entry that is empty or holds the
                // city id. With {3: []} every city of province 3 is checked, and with {3: [7]}
                // only city 7.
                searchedCities.forEach { city ->
                    add(CityRowUiModel(id = city.id, text = city.name, provinceId = city.provinceId, city = city, checked = selectedMap[city.provinceId]?.let { it.isEmpty() || city.id in it } ?: false))
                }
            } else {
                val provincesById = provinces.associateBy { province -> province.id }
                val citiesById = cities.associateBy { city -> city.id }

                // Without a query every province is listed (as the Java mapper, CityProvinceMapper,
                // lists one row per province); a province opens its cities.
                provinces.forEach { province -> add(ProvinceRowUiModel(id = province.id, text = province.name, province = province)) }
                if (provinces.isEmpty()) selectedMap.forEach { entry ->
                    val provinceId = entry.key
                    val cityIds = entry.value

                    val province = provincesById[provinceId]
                    if (province == null) return@forEach

                    add(ProvinceRowUiModel(id = province.id, text = province.name, province = province))

                    cityIds.forEach { cityId ->
                        val city = citiesById[cityId]
                        if (city == null) return@forEach
                        add(CityRowUiModel(id = city.id, text = city.name, provinceId = provinceId, city = city, checked = true))
                    }
                }
            }
        }
    }

    // When search mode changes, an empty list is committed first and the new rows only after it,
    // so search results are never diffed against the full list. The mode is then stored for the
    // next call.
    val wasSearching = fragment.isLoading
    if (wasSearching != isSearching) {
        fragment.locationAdapter.submitList(null) {
            fragment.locationAdapter.submitList(filteredList)
        }
    } else {
        fragment.locationAdapter.submitList(filteredList)
    }
    fragment.isLoading = isSearching

    val provincesMap = provinces.associateBy { province -> province.id }
    val citiesMap = cities.associateBy { city -> city.id }

    val chipItems = buildList<ChipItem2> {
        selectedMap.forEach { entry ->
            val provinceId = entry.key
            val cityIds = entry.value

            val province = provincesMap[provinceId]
            if (province == null) return@forEach

            // An empty city list gives one province-wide chip. Otherwise each city found gives its
            // own chip. Unknown ids are skipped, and distinctBy keeps the first chip per key.
            if (cityIds.isEmpty()) {
                add(
                    ChipItem2(
                        id = ProvinceKey(provinceId),
                        label = "\u0647\u0645\u0647 \u0634\u0647\u0631\u0647\u0627\u06cc ${province.name}"
                    )
                )
            } else {
                cityIds.forEach { cityId ->
                    val city = citiesMap[cityId]
                    if (city == null) return@forEach

                    add(
                        ChipItem2(
                            id = CityKey(
                                provinceId = provinceId,
                                cityId = cityId
                            ),
                            label = city.name
                        )
                    )
                }
            }
        }
    }.distinctBy { item -> item.id }

    fragment.selectedChipAdapter.submitList(chipItems)

    fragment.binding.chipsFlexLayout.isGone = chipItems.isEmpty()
}
