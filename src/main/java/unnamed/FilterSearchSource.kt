/*
 * Pages listings keyed by a server cursor string. Each load rebuilds an AdFilterInput from the
 * query's filter state and locations, then asks the repository for params.loadSize ads after the
 * cursor. The result becomes a forward-only page or an error result.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ir.fentatra.cartech.data.remote.models.Resource

class FilterSearchSource(
    private val repository: GraphQlRepository,
    private val query: AdsRequestParams
) : PagingSource<String, ListingNode>() {
    // A refresh always starts again from the first page.
    override fun getRefreshKey(state: PagingState<String, ListingNode>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ListingNode> {
        val cursor = params.key
        val filter = query.filterState
        // Each location entry becomes a LocationEntry whose value is wrapped in PresentField.
        val locationIds = query.locations.entries.map { entry ->
            LocationEntry(
                entry.key,
                PresentField(entry.value)
            )
        }
        // Brand ids go through toInt, and each brand's model ids are copied into a list.
        val brandAndModelEntries =
            filter.selectedBrandsAndModels.entries
                .map { (brandId, modelIds) ->
                    BrandModelEntry(
                        brandId = brandId.toInt(),
                        modelIds = PresentField(modelIds.toList())
                    )
                }

        // Matches the string form of vehicleType, and any name other than the three listed falls
        // back to 1, the same as CAR.
        val vehicleType = when (query.vehicleType.toString()) {
            "CAR" -> 1
            "MOTOR" -> 2
            "HEAVY" -> 3
            else -> 1
        }

        // Enums are converted by name, and valueOf throws IllegalArgumentException when the target
        // enum lacks that name. An empty list of sale types becomes null.
        fun saleTypesOptional() = filter.saleTypes
            .map {
                SaleType.valueOf(it.name) // Convert each element
            }
            .takeIf { it.isNotEmpty() }

        fun mileageStatusOptional(): LocationInfo? = filter.mileageStatus?.let {
            LocationInfo.valueOf(it.name)
        }

        fun gearboxTypeOptional(): GearboxType? =
            filter.gearboxType?.let { gearboxTypeStr ->
                GearboxType.valueOf(gearboxTypeStr.name)
            }


        // Every empty collection becomes null through takeIf before presentField, nullable scalars
        // pass through as they are, and prices are turned into Double.
        val commentFilter = AdFilterInput(
            adCategoryId = vehicleType.presentField(),
            selectedBrandsAndModels = brandAndModelEntries.takeIf { it.isNotEmpty() }.presentField(),
            trimIds = filter.trimIdsForApi().takeIf { it.isNotEmpty() }.presentField(),
            selectedProvincesAndCities = locationIds.takeIf { it.isNotEmpty() }.presentField(),
            fromYearId = filter.fromYearId.presentField(),
            toYearId = filter.toYearId.presentField(),
            mileageStatus = mileageStatusOptional().presentField(),
            fromMileage = filter.fromMileage.presentField(),
            toMileage = filter.toMileage.presentField(),
            saleTypes = saleTypesOptional().presentField(),
            fromPrice = filter.fromPrice?.toDouble().presentField(),
            toPrice = filter.toPrice?.toDouble().presentField(),
            gearboxType = gearboxTypeOptional().presentField(),
            selectedBodyStatusIds = filter.selectedBodyStatusIds.toList().takeIf { it.isNotEmpty() }
                .presentField(),
            selectedFuelTypeIds = filter.selectedFuelTypeIds.toList().takeIf { it.isNotEmpty() }.presentField()
        )

        val result =
            repository.fetchAds(
                params.loadSize,
                cursor,
                commentFilter
            )

        // nextKey is endCursor only while hasNextPage is true, so a null key ends paging. An error
        // keeps its throwable, or else wraps its message in an Exception.
        return when (result) {
            is Resource.Success -> {
                val page = result.data
                LoadResult.Page(
                    data = page.edges.map { it.node }, prevKey = null,
                    nextKey = page.pageInfo.takeIf { it.hasNextPage }?.endCursor,
                )
            }

            is Resource.Error -> LoadResult.Error(result.throwable ?: Exception(result.message))
        }
    }
}
