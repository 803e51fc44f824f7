package unnamed

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Upsert
import ir.fentatra.cartech.data.local.models.*
import kotlinx.coroutines.flow.Flow

/**
 * The catalog DAO (`AppDatabase.getCatalogDao()`): the lookup tables the data sync fills and the
 * brand/model/trim queries of the ad screens. [LookupsDaoImpl] is its hand-written Room code.
 *
 * The `insertX` methods are upserts: a row whose id is stored is updated in place. Room's
 * `REPLACE` would delete it first, and with the tables' `ON DELETE CASCADE` that would also
 * delete its cities, models or trims.
 *
 * [db] is public because callers run the queries of [ReferenceDataQuery] and [RoomQueryFunction]
 * on it themselves.
 */
@Dao
abstract class LookupsDao(@JvmField val db: RoomDatabase) {
    @Upsert
    abstract suspend fun insertCountries(items: List<Country>)

    @Query("SELECT id FROM countries")
    abstract suspend fun getCountryIds(): List<Int>

    @Query("DELETE FROM countries WHERE id IN (:ids)")
    abstract suspend fun deleteCountriesByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertDeliveryTimeOptions(items: List<DeliveryTimeOption>)

    @Query("SELECT id FROM delivery_time_options")
    abstract suspend fun getDeliveryTimeOptionIds(): List<Int>

    @Query("DELETE FROM delivery_time_options WHERE id IN (:ids)")
    abstract suspend fun deleteDeliveryTimeOptionsByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertInstallmentMonthOptions(items: List<InstallmentMonthOption>)

    @Query("SELECT id FROM installment_month_options")
    abstract suspend fun getInstallmentMonthOptionIds(): List<Int>

    @Query("DELETE FROM installment_month_options WHERE id IN (:ids)")
    abstract suspend fun deleteInstallmentMonthOptionsByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertModels(items: List<Model>)

    @Query("SELECT id FROM models")
    abstract suspend fun getModelIds(): List<Int>

    @Query("DELETE FROM models WHERE id IN (:ids)")
    abstract suspend fun deleteModelsByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertMotorcycleFuelTypes(items: List<MotorcycleFuelType>)

    @Query("SELECT id FROM motorcycle_fuel_types")
    abstract suspend fun getMotorcycleFuelTypeIds(): List<Int>

    @Query("DELETE FROM motorcycle_fuel_types WHERE id IN (:ids)")
    abstract suspend fun deleteMotorcycleFuelTypesByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertPlateTypes(items: List<PlateType>)

    @Query("SELECT id FROM plate_types")
    abstract suspend fun getPlateTypeIds(): List<Int>

    @Query("DELETE FROM plate_types WHERE id IN (:ids)")
    abstract suspend fun deletePlateTypesByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertProvinces(items: List<Province>)

    @Query("SELECT id FROM provinces")
    abstract suspend fun getProvinceIds(): List<Int>

    @Query("DELETE FROM provinces WHERE id IN (:ids)")
    abstract suspend fun deleteProvincesByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertTrims(items: List<Trim>)

    @Query("SELECT id FROM trims")
    abstract suspend fun getTrimIds(): List<Int>

    @Query("DELETE FROM trims WHERE id IN (:ids)")
    abstract suspend fun deleteTrimsByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertTruckFuelTypes(items: List<TruckFuelType>)

    @Query("SELECT id FROM truck_fuel_types")
    abstract suspend fun getTruckFuelTypeIds(): List<Int>

    @Query("DELETE FROM truck_fuel_types WHERE id IN (:ids)")
    abstract suspend fun deleteTruckFuelTypesByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertAdCategories(items: List<AdCategory>)

    @Query("SELECT id FROM ad_categories")
    abstract suspend fun getAdCategoryIds(): List<Int>

    @Query("DELETE FROM ad_categories WHERE id IN (:ids)")
    abstract suspend fun deleteAdCategoriesByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertBodyStatuses(items: List<BodyStatus>)

    @Query("SELECT id FROM body_statuses")
    abstract suspend fun getBodyStatusIds(): List<Int>

    @Query("DELETE FROM body_statuses WHERE id IN (:ids)")
    abstract suspend fun deleteBodyStatusesByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertBrands(items: List<Brand>)

    @Query("SELECT id FROM brands")
    abstract suspend fun getBrandIds(): List<Int>

    @Query("DELETE FROM brands WHERE id IN (:ids)")
    abstract suspend fun deleteBrandsByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertBuildYears(items: List<BuildYear>)

    @Query("SELECT id FROM build_years")
    abstract suspend fun getBuildYearIds(): List<Int>

    @Query("DELETE FROM build_years WHERE id IN (:ids)")
    abstract suspend fun deleteBuildYearsByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertCarFuelTypes(items: List<CarFuelType>)

    @Query("SELECT id FROM car_fuel_types")
    abstract suspend fun getCarFuelTypeIds(): List<Int>

    @Query("DELETE FROM car_fuel_types WHERE id IN (:ids)")
    abstract suspend fun deleteCarFuelTypesByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertChassisTypes(items: List<ChassisType>)

    @Query("SELECT id FROM chassis_types")
    abstract suspend fun getChassisTypeIds(): List<Int>

    @Query("DELETE FROM chassis_types WHERE id IN (:ids)")
    abstract suspend fun deleteChassisTypesByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertCheckDueOptions(items: List<CheckDueOption>)

    @Query("SELECT id FROM check_due_options")
    abstract suspend fun getCheckDueOptionIds(): List<Int>

    @Query("DELETE FROM check_due_options WHERE id IN (:ids)")
    abstract suspend fun deleteCheckDueOptionsByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertCities(items: List<City>)

    @Query("SELECT id FROM cities")
    abstract suspend fun getCityIds(): List<Int>

    @Query("DELETE FROM cities WHERE id IN (:ids)")
    abstract suspend fun deleteCitiesByIds(ids: List<Int>)

    @Upsert
    abstract suspend fun insertColors(items: List<Color>)

    @Query("SELECT id FROM colors")
    abstract suspend fun getColorIds(): List<Int>

    @Query("DELETE FROM colors WHERE id IN (:ids)")
    abstract suspend fun deleteColorsByIds(ids: List<Int>)

    /** Records the version of one synced table, under the key `<table>Version`. */
    @Upsert
    abstract suspend fun upsertVersion(version: Version)

    /** The stored table versions, as the data sync sends them to the server. */
    @Query("SELECT * FROM versions")
    abstract fun getAllVersions(): Flow<List<Version>>

    /** The brand with this id, or null. */
    @Query("SELECT * FROM brands WHERE id = :brandId LIMIT 1")
    abstract suspend fun invokeStreamModels(brandId: Int): Brand?

    /** The brands of an ad category, updated as the table changes. */
    @Query("SELECT * FROM brands WHERE ad_category_id = :adCategoryId")
    abstract fun invokeDeriveBrands(adCategoryId: Int): Flow<List<Brand>>

    /** How many models each of these brands has; brands without models are left out. */
    @Query("SELECT brand_id AS brandId, COUNT(*) AS modelCount FROM models WHERE brand_id IN (:brandIds) GROUP BY brand_id")
    abstract suspend fun syncModelList(brandIds: List<Int>): List<BrandModelCount>

    /** The models of a brand, updated as the table changes. */
    @Query("SELECT * FROM models WHERE brand_id = :brandId")
    abstract fun invokeEmitModels(brandId: Int): Flow<List<Model>>

    /** How many trims each of these models has; models without trims are left out. */
    @Query("SELECT model_id AS modelId, COUNT(*) AS trimCount FROM trims WHERE model_id IN (:modelIds) GROUP BY model_id")
    abstract suspend fun cancelTrimsByModelIds(modelIds: List<Int>): List<ModelTrimCount>

    /** The trims of a model, updated as the table changes. */
    @Query("SELECT * FROM trims WHERE model_id = :modelId")
    abstract fun invokeRetrieveTrims(modelId: Int): Flow<List<Trim>>

    /** The number of models of a brand, read on the calling thread. */
    @Query("SELECT COUNT(*) FROM models WHERE brand_id = :brandId")
    abstract fun invokeHandleModelCount(brandId: Int): Int
}
