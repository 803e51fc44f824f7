package unnamed

import ir.fentatra.cartech.data.remote.models.Resource

/**
 * Loads one page of filtered ads. The paging key is the server cursor string, and it is null for
 * the first page.
 */
class FilterSearchSource(
    private val repository: GraphQlRepository,
    private val query: AdsRequestParams
) : EffectHandler() {
    override fun handleEvent(event: PagingState) {}

    override suspend fun process(params: EffectContext): PageResult {
        val cursor = params.key() as String?
        val filter = query.filterState
        val locationIds = query.locations.entries.map { entry ->
            LocationEntry(
                entry.key,
                PresentField(entry.value)
            )
        }
        val brandAndModelEntries =
            filter.selectedBrandsAndModels.entries
                .map { (brandId, modelIds) ->
                    BrandModelEntry(
                        brandId = brandId.toInt(),
                        modelIds = PresentField(modelIds.toList())
                    )
                }

        // Unknown vehicle types fall back to category 1, the same as "CAR".
        val vehicleType = when (query.vehicleType.toString()) {
            "CAR" -> 1
            "MOTOR" -> 2
            "HEAVY" -> 3
            else -> 1
        }

        // valueOf matches by name, so a name missing from SaleType throws
        // IllegalArgumentException. An empty selection becomes null rather than an empty list.
        fun saleTypesOptional() = filter.saleTypes
            .map {
                SaleType.valueOf(it.name) // Convert each element
            }
            .takeIf { it.isNotEmpty() }

        fun mileageStatusOptional(): AdType? = filter.mileageStatus?.let {
            AdType.valueOf(it.name)
        }

        fun gearboxTypeOptional(): GearboxTypeRequest? =
            filter.gearboxType?.let { gearboxTypeStr ->
                GearboxTypeRequest.valueOf(gearboxTypeStr.name)
            }


        // Every list filter goes through takeIf, so empty selections are passed as null, the same
        // as unset single-value filters.
        val commentFilter = CommentFilter(
            categoryId = vehicleType.presentField(),
            modelIds = brandAndModelEntries.takeIf { it.isNotEmpty() }.presentField(),
            tagIds = filter.trimIdsForApi().takeIf { it.isNotEmpty() }.presentField(),
            locations = locationIds.takeIf { it.isNotEmpty() }.presentField(),
            fromYear = filter.fromYearId.presentField(),
            toYear = filter.toYearId.presentField(),
            adTypes = mileageStatusOptional().presentField(),
            minKm = filter.fromMileage.presentField(),
            maxKm = filter.toMileage.presentField(),
            saleTypes = saleTypesOptional().presentField(),
            minPrice = filter.fromPrice?.toDouble().presentField(),
            maxPrice = filter.toPrice?.toDouble().presentField(),
            gearboxType = gearboxTypeOptional().presentField(),
            bodyStatuses = filter.selectedBodyStatusIds.toList().takeIf { it.isNotEmpty() }
                .presentField(),
            fuelTypes = filter.selectedFuelTypeIds.toList().takeIf { it.isNotEmpty() }.presentField()
        )

        val result =
            repository.fetchComments(
                params.loadSize,
                cursor,
                commentFilter
            )

        return when (result) {
            is Resource.Success -> {
                val page = result.data
                CollectionPage(
                    items = page.edges.map { it.node },
                    nextPage = page.pageInfo.takeIf { it.hasNextPage }?.endCursor,
                )
            }

            is Resource.Error -> LoadResultError(result.throwable ?: Exception(result.message))
        }
    }
}
