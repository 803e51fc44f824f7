/*
 * Mirrors lists of lookup records received as DTOs into local tables, one public method per table.
 * Each public method hands its list to syncTable together with a distinct version key and lambdas
 * bound to syncScope.transactor that convert a DTO, read an entity id, insert rows, list stored
 * ids and delete rows by id. syncTable runs the same steps for every table: insert, prune, then
 * record the version. The transactor and the constructor argument are shared by all methods, and
 * nothing in this class makes the public methods depend on each other's call order.
 */
package unnamed

import ir.fentatra.cartech.data.local.models.*
import ir.fentatra.cartech.data.remote.models.mappers.toEntity

/**
 * syncScope supplies the transactor used for every read and write, and argument is stored as the
 * version value for each table this instance syncs.
 */
internal class LookupTablesSync(private val syncScope: CarRepository, private val argument: String) {

    suspend fun syncCountries(items: List<CountryDto>) {
        // The lambdas map onto syncTable's parameters in order: convert, idOf, insert, selectIds
        // and deleteIds; the version key must match no other table's key, or versions overwrite
        // each other.
        syncTable(items, "countriesVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertCountries(it) },
            { syncScope.transactor.getCountryIds() },
            { syncScope.transactor.deleteCountriesByIds(it) })
    }

    suspend fun syncDeliveryTimeOptions(items: List<DeliveryTimeOptionDto>) {
        syncTable(items, "deliveryTimeOptionsVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertDeliveryTimeOptions(it) },
            { syncScope.transactor.getDeliveryTimeOptionIds() },
            { syncScope.transactor.deleteDeliveryTimeOptionsByIds(it) })
    }

    suspend fun syncInstallmentMonthOptions(items: List<InstallmentMonthOptionDto>) {
        syncTable(items, "installmentMonthOptionsVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertInstallmentMonthOptions(it) },
            { syncScope.transactor.getInstallmentMonthOptionIds() },
            { syncScope.transactor.deleteInstallmentMonthOptionsByIds(it) })
    }

    suspend fun syncModels(items: List<ModelDto>) {
        syncTable(items, "modelsVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertModels(it) },
            { syncScope.transactor.getModelIds() },
            { syncScope.transactor.deleteModelsByIds(it) })
    }

    suspend fun syncMotorcycleFuelTypes(items: List<MotorcycleFuelTypeDto>) {
        syncTable(items, "motorcycleFuelTypesVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertMotorcycleFuelTypes(it) },
            { syncScope.transactor.getMotorcycleFuelTypeIds() },
            { syncScope.transactor.deleteMotorcycleFuelTypesByIds(it) })
    }

    suspend fun syncPlateTypes(items: List<PlateTypeDto>) {
        syncTable(items, "plateTypesVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertPlateTypes(it) },
            { syncScope.transactor.getPlateTypeIds() },
            { syncScope.transactor.deletePlateTypesByIds(it) })
    }

    suspend fun syncProvinces(items: List<ProvinceDto>) {
        syncTable(items, "provincesVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertProvinces(it) },
            { syncScope.transactor.getProvinceIds() },
            { syncScope.transactor.deleteProvincesByIds(it) })
    }

    suspend fun syncTrims(items: List<TrimDto>) {
        syncTable(items, "trimsVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertTrims(it) },
            { syncScope.transactor.getTrimIds() },
            { syncScope.transactor.deleteTrimsByIds(it) })
    }

    suspend fun syncTruckFuelTypes(items: List<TruckFuelTypeDto>) {
        syncTable(items, "truckFuelTypesVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertTruckFuelTypes(it) },
            { syncScope.transactor.getTruckFuelTypeIds() },
            { syncScope.transactor.deleteTruckFuelTypesByIds(it) })
    }

    /**
     * Same pattern as the other methods; only the DTO type, the version key and the three
     * transactor calls differ.
     */
    suspend fun syncAdCategories(items: List<AdCategoryDto>) {
        syncTable(items, "adCategoriesVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertAdCategories(it) },
            { syncScope.transactor.getAdCategoryIds() },
            { syncScope.transactor.deleteAdCategoriesByIds(it) })
    }

    suspend fun syncBodyStatuses(items: List<BodyStatusDto>) {
        syncTable(items, "bodyStatusesVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertBodyStatuses(it) },
            { syncScope.transactor.getBodyStatusIds() },
            { syncScope.transactor.deleteBodyStatusesByIds(it) })
    }

    suspend fun syncBrands(items: List<BrandDto>) {
        syncTable(items, "brandsVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertBrands(it) },
            { syncScope.transactor.getBrandIds() },
            { syncScope.transactor.deleteBrandsByIds(it) })
    }

    suspend fun syncBuildYears(items: List<BuildYearDto>) {
        syncTable(items, "buildYearsVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertBuildYears(it) },
            { syncScope.transactor.getBuildYearIds() },
            { syncScope.transactor.deleteBuildYearsByIds(it) })
    }

    suspend fun syncCarFuelTypes(items: List<CarFuelTypeDto>) {
        syncTable(items, "carFuelTypesVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertCarFuelTypes(it) },
            { syncScope.transactor.getCarFuelTypeIds() },
            { syncScope.transactor.deleteCarFuelTypesByIds(it) })
    }

    suspend fun syncChassisTypes(items: List<ChassisTypeDto>) {
        syncTable(items, "chassisTypesVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertChassisTypes(it) },
            { syncScope.transactor.getChassisTypeIds() },
            { syncScope.transactor.deleteChassisTypesByIds(it) })
    }

    suspend fun syncCheckDueOptions(items: List<CheckDueOptionDto>) {
        syncTable(items, "checkDueOptionsVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertCheckDueOptions(it) },
            { syncScope.transactor.getCheckDueOptionIds() },
            { syncScope.transactor.deleteCheckDueOptionsByIds(it) })
    }

    suspend fun syncCities(items: List<CityDto>) {
        syncTable(items, "citiesVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertCities(it) },
            { syncScope.transactor.getCityIds() },
            { syncScope.transactor.deleteCitiesByIds(it) })
    }

    /**
     * Like every public method here, passing an empty list empties this table and still records
     * the version.
     */
    suspend fun syncColors(items: List<ColorDto>) {
        syncTable(items, "colorsVersion", { it.toEntity() }, { it.id },
            { syncScope.transactor.insertColors(it) },
            { syncScope.transactor.getColorIds() },
            { syncScope.transactor.deleteColorsByIds(it) })
    }

    // Stores the given rows, deletes stored rows whose ids are not among them, then records the version.
    private suspend fun <T, E> syncTable(
        items: List<T>,
        versionKey: String,
        convert: (T) -> E,
        idOf: (E) -> Int,
        insert: suspend (List<E>) -> Unit,
        selectIds: suspend () -> List<Int>,
        deleteIds: suspend (List<Int>) -> Unit
    ) {
        // Mapping keeps the input order and yields an empty list for empty input, so every later
        // step still runs.
        val entities = items.map(convert)
        // Rows are written before pruning, so if pruning or the version write throws, the inserted
        // rows remain unless the caller wraps the whole call in a transaction.
        insert(entities)
        // A set gives constant-time membership tests in the filter below, and duplicate ids in the
        // input collapse to one entry.
        val keep = entities.mapTo(mutableSetOf(), idOf)
        // Example: stored ids [1, 2, 3, 5] and incoming ids {2, 3, 4} give stale [1, 5]; id 4 was
        // just inserted, so it is in keep and is not deleted. With empty input, every stored id is
        // stale.
        val stale = selectIds().filter { it !in keep }
        // The delete call is skipped when nothing is stale, so deleteIds never receives an empty
        // list from here.
        if (stale.isNotEmpty()) deleteIds(stale)
        // The version is written last, so it is recorded only after the insert and any delete have
        // returned without throwing; it is written even when the input list was empty.
        syncScope.transactor.upsertVersion(Version(versionKey, argument))
    }
}
