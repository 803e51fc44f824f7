/*
 * Implements every query of the catalog DAO directly on Room's connection API. Each table gets one
 * upsert adapter, built by upsertAdapter from its column list and a binder. Writes run that
 * adapter, or an IN-list DELETE, inside a write transaction. Id lists, single rows and counts are
 * read in read-only calls whose statement work is done by ReferenceDataQuery, RoomQueryFunction or
 * RoomQueryInvoker. Flow queries go through createFlow, which names the tables whose changes make
 * the query run again.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ir.fentatra.cartech.data.local.models.*
import kotlinx.coroutines.flow.Flow

/** Room's code for [LookupsDao], written by hand (the tables are in [AppDatabaseOpenDelegate]). */
@Suppress("UNCHECKED_CAST")
class LookupsDaoImpl(db: RoomDatabase) : LookupsDao(db) {
    /**
     * Columns start with the primary key, because upsertAdapter's UPDATE matches rows on
     * columns[0]. Bind indexes 1 to 6 follow this list, so a new column has to go at the same
     * position both here and in the binder.
     */
    private val countriesAdapter = upsertAdapter<Country>("countries", listOf("id", "name_fa", "name_en", "code", "icon", "order"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.nameFa)
        bindText(3, it.nameEn)
        bindText(4, it.code)
        bindText(5, it.icon)
        bindLong(6, it.order.toLong())
    }
    private val deliveryTimeOptionsAdapter = upsertAdapter<DeliveryTimeOption>("delivery_time_options", listOf("id", "label", "order"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.label)
        bindLong(3, it.order.toLong())
    }
    private val installmentMonthOptionsAdapter = upsertAdapter<InstallmentMonthOption>("installment_month_options", listOf("id", "label", "order", "months_count"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.label)
        bindLong(3, it.order.toLong())
        bindLong(4, it.monthsCount.toLong())
    }
    private val modelsAdapter = upsertAdapter<Model>("models", listOf("id", "name", "keywords", "text", "order", "brand_id"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.name)
        // keywords may be null, so it is bound as SQL NULL instead of text.
        bindTextOrNull(3, it.keywords)
        bindText(4, it.text)
        bindLong(5, it.order.toLong())
        bindLong(6, it.brandId.toLong())
    }
    private val motorcycleFuelTypesAdapter = upsertAdapter<MotorcycleFuelType>("motorcycle_fuel_types", listOf("id", "name", "order"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.name)
        bindLong(3, it.order.toLong())
    }
    private val plateTypesAdapter = upsertAdapter<PlateType>("plate_types", listOf("id", "name", "order"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.name)
        bindLong(3, it.order.toLong())
    }
    private val provincesAdapter = upsertAdapter<Province>("provinces", listOf("id", "name", "slug"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.name)
        bindText(3, it.slug)
    }
    private val trimsAdapter = upsertAdapter<Trim>("trims", listOf("id", "name", "text", "model_id"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.name)
        bindText(3, it.text)
        bindLong(4, it.modelId.toLong())
    }
    private val truckFuelTypesAdapter = upsertAdapter<TruckFuelType>("truck_fuel_types", listOf("id", "name", "order"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.name)
        bindLong(3, it.order.toLong())
    }
    private val adCategoriesAdapter = upsertAdapter<AdCategory>("ad_categories", listOf("id", "name", "slug"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.name)
        bindText(3, it.slug)
    }
    private val bodyStatusesAdapter = upsertAdapter<BodyStatus>("body_statuses", listOf("id", "name", "order"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.name)
        bindLong(3, it.order.toLong())
    }
    private val brandsAdapter = upsertAdapter<Brand>("brands", listOf("id", "name", "keywords", "icon", "text", "order", "ad_category_id"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.name)
        bindTextOrNull(3, it.keywords)
        bindTextOrNull(4, it.icon)
        bindText(5, it.text)
        bindLong(6, it.order.toLong())
        bindLong(7, it.adCategoryId.toLong())
    }
    private val buildYearsAdapter = upsertAdapter<BuildYear>("build_years", listOf("id", "shamsi_year_title", "miladi_year_title", "order"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.shamsiYearTitle)
        bindText(3, it.miladiYearTitle)
        bindLong(4, it.order.toLong())
    }
    private val carFuelTypesAdapter = upsertAdapter<CarFuelType>("car_fuel_types", listOf("id", "name", "order"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.name)
        bindLong(3, it.order.toLong())
    }
    private val chassisTypesAdapter = upsertAdapter<ChassisType>("chassis_types", listOf("id", "name", "order"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.name)
        bindLong(3, it.order.toLong())
    }
    private val checkDueOptionsAdapter = upsertAdapter<CheckDueOption>("check_due_options", listOf("id", "label", "order"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.label)
        bindLong(3, it.order.toLong())
    }
    private val citiesAdapter = upsertAdapter<City>("cities", listOf("id", "name", "slug", "is_capital", "lat", "lon", "province_id"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.name)
        bindText(3, it.slug)
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        bindLong(4, if (it.isCapital) 1L else 0L)
        // Coordinates are stored as text, the way the City model holds them.
        bindText(5, it.latitude)
        bindText(6, it.longitude)
        bindLong(7, it.provinceId.toLong())
    }
    private val colorsAdapter = upsertAdapter<Color>("colors", listOf("id", "name", "text", "hex_code", "order"), { it.id }) {
        bindLong(1, it.id.toLong())
        bindText(2, it.name)
        bindText(3, it.text)
        bindText(4, it.hexCode)
        bindLong(5, it.order.toLong())
    }
    /**
     * This is the only adapter keyed by text: keys have the form <table>Version, so its UPDATE
     * binds the key with bindText.
     */
    private val versionAdapter = upsertAdapter<Version>("versions", listOf("key", "value"), { it.key }) {
        bindText(1, it.key)
        bindText(2, it.value)
    }

    /**
     * The whole list is written in one transaction, so a failure part way rolls back the rows this
     * call already wrote.
     */
    override suspend fun insertCountries(items: List<Country>) = upsert(countriesAdapter, items)
    /**
     * Runs read-only and outside a transaction. The statement and the collecting of ids are done
     * in ReferenceDataQuery, chosen by its number, and the untyped result is cast back to the list
     * the DAO declares.
     */
    override suspend fun getCountryIds() = performSuspending(db, true, false, ReferenceDataQuery(15)) as List<Int>
    override suspend fun deleteCountriesByIds(ids: List<Int>) = deleteByIds("countries", ids)

    override suspend fun insertDeliveryTimeOptions(items: List<DeliveryTimeOption>) = upsert(deliveryTimeOptionsAdapter, items)
    override suspend fun getDeliveryTimeOptionIds() = performSuspending(db, true, false, ReferenceDataQuery(27)) as List<Int>
    override suspend fun deleteDeliveryTimeOptionsByIds(ids: List<Int>) = deleteByIds("delivery_time_options", ids)

    override suspend fun insertInstallmentMonthOptions(items: List<InstallmentMonthOption>) = upsert(installmentMonthOptionsAdapter, items)
    override suspend fun getInstallmentMonthOptionIds() = performSuspending(db, true, false, ReferenceDataQuery(25)) as List<Int>
    override suspend fun deleteInstallmentMonthOptionsByIds(ids: List<Int>) = deleteByIds("installment_month_options", ids)

    override suspend fun insertModels(items: List<Model>) = upsert(modelsAdapter, items)
    override suspend fun getModelIds() = performSuspending(db, true, false, ReferenceDataQuery(13)) as List<Int>
    /**
     * Models removed here take their trims with them through the tables' ON DELETE CASCADE.
     */
    override suspend fun deleteModelsByIds(ids: List<Int>) = deleteByIds("models", ids)

    override suspend fun insertMotorcycleFuelTypes(items: List<MotorcycleFuelType>) = upsert(motorcycleFuelTypesAdapter, items)
    override suspend fun getMotorcycleFuelTypeIds() = performSuspending(db, true, false, ReferenceDataQuery(19)) as List<Int>
    override suspend fun deleteMotorcycleFuelTypesByIds(ids: List<Int>) = deleteByIds("motorcycle_fuel_types", ids)

    override suspend fun insertPlateTypes(items: List<PlateType>) = upsert(plateTypesAdapter, items)
    override suspend fun getPlateTypeIds() = performSuspending(db, true, false, ReferenceDataQuery(16)) as List<Int>
    override suspend fun deletePlateTypesByIds(ids: List<Int>) = deleteByIds("plate_types", ids)

    override suspend fun insertProvinces(items: List<Province>) = upsert(provincesAdapter, items)
    override suspend fun getProvinceIds() = performSuspending(db, true, false, ReferenceDataQuery(22)) as List<Int>
    /**
     * Provinces removed here take their cities with them through the cascade.
     */
    override suspend fun deleteProvincesByIds(ids: List<Int>) = deleteByIds("provinces", ids)

    override suspend fun insertTrims(items: List<Trim>) = upsert(trimsAdapter, items)
    // ReferenceDataQuery lists the trim ids under every id it has no case for
    override suspend fun getTrimIds() = performSuspending(db, true, false, ReferenceDataQuery(29)) as List<Int>
    override suspend fun deleteTrimsByIds(ids: List<Int>) = deleteByIds("trims", ids)

    override suspend fun insertTruckFuelTypes(items: List<TruckFuelType>) = upsert(truckFuelTypesAdapter, items)
    override suspend fun getTruckFuelTypeIds() = performSuspending(db, true, false, ReferenceDataQuery(18)) as List<Int>
    override suspend fun deleteTruckFuelTypesByIds(ids: List<Int>) = deleteByIds("truck_fuel_types", ids)

    override suspend fun insertAdCategories(items: List<AdCategory>) = upsert(adCategoriesAdapter, items)
    override suspend fun getAdCategoryIds() = performSuspending(db, true, false, ReferenceDataQuery(24)) as List<Int>
    override suspend fun deleteAdCategoriesByIds(ids: List<Int>) = deleteByIds("ad_categories", ids)

    override suspend fun insertBodyStatuses(items: List<BodyStatus>) = upsert(bodyStatusesAdapter, items)
    override suspend fun getBodyStatusIds() = performSuspending(db, true, false, ReferenceDataQuery(12)) as List<Int>
    override suspend fun deleteBodyStatusesByIds(ids: List<Int>) = deleteByIds("body_statuses", ids)

    override suspend fun insertBrands(items: List<Brand>) = upsert(brandsAdapter, items)
    override suspend fun getBrandIds() = performSuspending(db, true, false, ReferenceDataQuery(26)) as List<Int>
    /**
     * Brands removed here take their models with them the same way.
     */
    override suspend fun deleteBrandsByIds(ids: List<Int>) = deleteByIds("brands", ids)

    override suspend fun insertBuildYears(items: List<BuildYear>) = upsert(buildYearsAdapter, items)
    override suspend fun getBuildYearIds() = performSuspending(db, true, false, ReferenceDataQuery(9)) as List<Int>
    override suspend fun deleteBuildYearsByIds(ids: List<Int>) = deleteByIds("build_years", ids)

    override suspend fun insertCarFuelTypes(items: List<CarFuelType>) = upsert(carFuelTypesAdapter, items)
    override suspend fun getCarFuelTypeIds() = performSuspending(db, true, false, ReferenceDataQuery(21)) as List<Int>
    override suspend fun deleteCarFuelTypesByIds(ids: List<Int>) = deleteByIds("car_fuel_types", ids)

    override suspend fun insertChassisTypes(items: List<ChassisType>) = upsert(chassisTypesAdapter, items)
    override suspend fun getChassisTypeIds() = performSuspending(db, true, false, ReferenceDataQuery(14)) as List<Int>
    override suspend fun deleteChassisTypesByIds(ids: List<Int>) = deleteByIds("chassis_types", ids)

    override suspend fun insertCheckDueOptions(items: List<CheckDueOption>) = upsert(checkDueOptionsAdapter, items)
    override suspend fun getCheckDueOptionIds() = performSuspending(db, true, false, ReferenceDataQuery(10)) as List<Int>
    override suspend fun deleteCheckDueOptionsByIds(ids: List<Int>) = deleteByIds("check_due_options", ids)

    override suspend fun insertCities(items: List<City>) = upsert(citiesAdapter, items)
    override suspend fun getCityIds() = performSuspending(db, true, false, ReferenceDataQuery(28)) as List<Int>
    override suspend fun deleteCitiesByIds(ids: List<Int>) = deleteByIds("cities", ids)

    override suspend fun insertColors(items: List<Color>) = upsert(colorsAdapter, items)
    override suspend fun getColorIds() = performSuspending(db, true, false, ReferenceDataQuery(17)) as List<Int>
    override suspend fun deleteColorsByIds(ids: List<Int>) = deleteByIds("colors", ids)

    /**
     * Uses the same write transaction as the table upserts, for a single row; whether its
     * <table>Version key is already stored decides between insert and update.
     */
    override suspend fun upsertVersion(version: Version) {
        performSuspending(db, false, true) { versionAdapter.upsert(it, version) }
    }

    /**
     * createFlow runs the query when collected and again each time the versions table changes;
     * false means it runs outside a transaction.
     */
    override fun getAllVersions() =
        createFlow(db, false, arrayOf("versions"), ReferenceDataQuery(23)) as Flow<List<Version>>

    /**
     * Runs read-only, outside a transaction. RoomQueryFunction gets brandId and a number choosing
     * its query, and the untyped result is cast to the DAO's nullable Brand.
     */
    override suspend fun invokeStreamModels(brandId: Int) =
        performSuspending(db, true, false, RoomQueryFunction(brandId, 9)) as Brand?

    override fun invokeDeriveBrands(adCategoryId: Int) =
        createFlow(db, false, arrayOf("brands"), RoomQueryFunction(adCategoryId, 12)) as Flow<List<Brand>>

    /**
     * The IN list gets one placeholder per id and goes, with the ids to bind, to RoomQueryInvoker.
     * Example: brandIds [3, 8] give ... WHERE brand_id IN (?,?) GROUP BY brand_id, binding 3 and
     * 8; a brand with no models forms no group and so returns no row.
     */
    override suspend fun syncModelList(brandIds: List<Int>) = performSuspending(
        db, true, false,
        RoomQueryInvoker(inList("SELECT brand_id AS brandId, COUNT(*) AS modelCount FROM models WHERE brand_id IN (", brandIds, ") GROUP BY brand_id"), 2, brandIds)
    ) as List<BrandModelCount>

    /**
     * The query runs again whenever the models table changes, so a brand's model list follows each
     * sync.
     */
    override fun invokeEmitModels(brandId: Int) =
        createFlow(db, false, arrayOf("models"), RoomQueryFunction(brandId, 19)) as Flow<List<Model>>

    /**
     * Works like syncModelList, but counts trims per model: for modelIds [5] the SQL ends IN (?)
     * GROUP BY model_id.
     */
    override suspend fun cancelTrimsByModelIds(modelIds: List<Int>) = performSuspending(
        db, true, false,
        RoomQueryInvoker(inList("SELECT model_id AS modelId, COUNT(*) AS trimCount FROM trims WHERE model_id IN (", modelIds, ") GROUP BY model_id"), 0, modelIds)
    ) as List<ModelTrimCount>

    override fun invokeRetrieveTrims(modelId: Int) =
        createFlow(db, false, arrayOf("trims"), RoomQueryFunction(modelId, 20)) as Flow<List<Trim>>

    /**
     * performBlocking holds the calling thread until the count is read, unlike the suspending
     * reads above.
     */
    override fun invokeHandleModelCount(brandId: Int) =
        performBlocking(db, true, false, RoomQueryFunction(brandId, 14)) as Int

    /**
     * Every insertX goes through here. The false/true arguments ask for a writable connection
     * inside a transaction, and the adapter runs insert-or-update for each item on that
     * connection.
     */
    private suspend fun <T> upsert(adapter: EntityUpsertAdapter<T>, items: List<T>) {
        performSuspending(db, false, true) { adapter.upsert(it, items) }
    }

    /**
     * table is spliced into the SQL inside backquotes, so it has to be one of the DAO's fixed
     * table names; only the ids are bound.
     */
    private suspend fun deleteByIds(table: String, ids: List<Int>) {
        val sql = inList("DELETE FROM `$table` WHERE id IN (", ids, ")")
        // Ids are bound from index 1 in list order, matching the placeholders inList wrote.
        // Example: ids [4, 7] on trims give DELETE FROM trims WHERE id IN (?,?), with 4 at index 1
        // and 7 at index 2.
        performSuspending(db, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }
                // A single step executes the DELETE; it returns no rows, so nothing is read back.
                statement.step()
            }
        }
    }

    /** [head], one `?` per id, [tail]: the SQL of an `IN (:ids)` query. */
    private fun inList(head: String, ids: List<Int>, tail: String) =
        StringBuilder(head).also { appendPlaceholders(it, ids.size) }.append(tail).toString()
}

/**
 * Room's upsert for one table: an `INSERT`, and when the key is already stored an `UPDATE` of
 * that row. [columns] start with the primary key, and [bind] binds them in that order.
 */
private fun <T> upsertAdapter(
    table: String,
    columns: List<String>,
    key: (T) -> Any,
    bind: SQLiteStatement.(T) -> Unit,
): EntityUpsertAdapter<T> {
    val insert = object : EntityInsertAdapter<T>() {
        // Lists every column in the given order, with each name in backquotes. Example for
        // provinces: INSERT INTO provinces (id,name,slug) VALUES (?,?,?).
        override fun createQuery() =
            "INSERT INTO `$table` (${columns.joinToString(",") { "`$it`" }}) VALUES (${columns.joinToString(",") { "?" }})"

        // Binds indexes 1 to columns.size with the table's binder.
        override fun bind(statement: SQLiteStatement, entity: T) = statement.bind(entity)
    }
    val update = object : EntityDeleteOrUpdateAdapter<T>() {
        // Sets every column, key included, and matches the row on columns[0]. Example for
        // provinces: UPDATE provinces SET id = ?,name = ?,slug = ? WHERE id = ?, four placeholders
        // in all.
        override fun createQuery() =
            "UPDATE `$table` SET ${columns.joinToString(",") { "`$it` = ?" }} WHERE `${columns[0]}` = ?"

        // The binder fills the SET part at indexes 1 to columns.size, and the key then fills the
        // WHERE placeholder at columns.size + 1. For provinces the id is bound at 1 and again at
        // 4.
        override fun bind(statement: SQLiteStatement, entity: T) {
            statement.bind(entity)
            // Keys are either String (versions) or Int (every other table); any other key type
            // fails the cast to Int.
            when (val value = key(entity)) {
                is String -> statement.bindText(columns.size + 1, value)
                else -> statement.bindLong(columns.size + 1, (value as Int).toLong())
            }
        }
    }
    // EntityUpsertAdapter runs the INSERT first and turns to the UPDATE when the insert hits a key
    // that is already stored.
    return EntityUpsertAdapter(insert, update)
}

/**
 * Used for the nullable columns: keywords of models and brands, and a brand's icon.
 */
private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) =
    if (value == null) bindNull(index) else bindText(index, value)
