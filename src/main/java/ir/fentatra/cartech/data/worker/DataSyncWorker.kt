/*
 * Brings local lookup tables up to date in the background. It reads the stored version of each
 * table, sends all of them in one GraphQL request, and saves each table the server returns
 * together with its new version. collectVersions must run first, because its result is the request
 * input. A Resource.Error or any thrown exception ends in a failure result.
 */
package ir.fentatra.cartech.data.worker

import android.content.Context
import android.util.Log

import androidx.room.withTransaction
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters


import ir.fentatra.cartech.data.remote.models.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import unnamed.CarRepository
import com.apollographql.apollo.api.Optional.Present as PresentField
import unnamed.SyncVersions

/**
 * Every read and write, both local and remote, goes through the repository passed in here: its
 * database, its DAO, its GraphQL repository and its save functions.
 */
class DataSyncWorker(
    appContext: Context,
    params: WorkerParameters,
    private val dependencies: CarRepository
) : CoroutineWorker(appContext, params) {

    /**
     * The steps run in a fixed order: read local versions, make one network call, then do the
     * writes. Nothing is written until the whole response has arrived.
     */
    override suspend fun doWork(): Result {
        return try {
            val syncVersions = collectVersions()
            Log.i("TAG", "doWork: $syncVersions")

            // The request is moved to the IO dispatcher so the network wait happens off the
            // worker's default dispatcher.
            val response = withContext(Dispatchers.IO) {
                dependencies.graphQlRepository.getSyncVersions(syncVersions)
            }

            // This when is the value of the try block, so it has to cover every Resource case it
            // is given.
            when (response) {
                is Resource.Success -> {
                    val data = response.data
                    Log.i("TAG", "doWork: $data")

                    // Each received lookup table is stored together with its version in one transaction
                    data.adCategories?.let { dependencies.database.withTransaction { dependencies.saveAdCategories(it, data.adCategoriesVersion) } }
                    // A null list means the server sent nothing for that table, so no write
                    // happens and the stored version stays as it is. Each table commits in its own
                    // transaction. If a later save throws, the tables saved before it stay
                    // committed, and the next run sends their newer versions.
                    data.bodyStatuses?.let { dependencies.database.withTransaction { dependencies.saveBodyStatuses(it, data.bodyStatusesVersion) } }
                    data.brands?.let { dependencies.database.withTransaction { dependencies.saveBrands(it, data.brandsVersion) } }
                    data.buildYears?.let { dependencies.database.withTransaction { dependencies.saveBuildYears(it, data.buildYearsVersion) } }
                    data.chassisTypes?.let { dependencies.database.withTransaction { dependencies.saveChassisTypes(it, data.chassisTypesVersion) } }
                    data.checkDueOptions?.let { dependencies.database.withTransaction { dependencies.saveCheckDueOptions(it, data.checkDueOptionsVersion) } }
                    data.colors?.let { dependencies.database.withTransaction { dependencies.saveColors(it, data.colorsVersion) } }
                    data.countries?.let { dependencies.database.withTransaction { dependencies.saveCountries(it, data.countriesVersion) } }
                    data.deliveryTimeOptions?.let { dependencies.database.withTransaction { dependencies.saveDeliveryTimeOptions(it, data.deliveryTimeOptionsVersion) } }
                    data.carFuelTypes?.let { dependencies.database.withTransaction { dependencies.saveCarFuelTypes(it, data.carFuelTypesVersion) } }
                    data.motorcycleFuelTypes?.let { dependencies.database.withTransaction { dependencies.saveMotorcycleFuelTypes(it, data.motorcycleFuelTypesVersion) } }
                    data.truckFuelTypes?.let { dependencies.database.withTransaction { dependencies.saveTruckFuelTypes(it, data.truckFuelTypesVersion) } }
                    data.installmentMonthOptions?.let { dependencies.database.withTransaction { dependencies.saveInstallmentMonthOptions(it, data.installmentMonthOptionsVersion) } }
                    data.models?.let { dependencies.database.withTransaction { dependencies.saveModels(it, data.modelsVersion) } }
                    data.plateTypes?.let { dependencies.database.withTransaction { dependencies.savePlateTypes(it, data.plateTypesVersion) } }
                    data.trims?.let { dependencies.database.withTransaction { dependencies.saveTrims(it, data.trimsVersion) } }
                    data.provinces?.let { dependencies.database.withTransaction { dependencies.saveProvinces(it, data.provincesVersion) } }
                    // Cities are the last table written. Any exception raised here still lands in
                    // the catch below.
                    data.cities?.let { dependencies.database.withTransaction { dependencies.saveCities(it, data.citiesVersion) } }

                    // Success is reported even when every list was null and nothing was saved.
                    Result.success()
                }
                is Resource.Error -> Result.failure()
            }
        } catch (e: Exception) {
            // Failures while reading versions, making the request or saving a table all end here.
            // They produce Result.failure, not Result.retry.
            e.printStackTrace()
            Result.failure()
        }
    }

    /**
     * For each table, this finds the row whose key matches that version's field name. A missing
     * row gives PresentField(null), so the request carries an explicit null for that table instead
     * of leaving it out. For example, if only a brandsVersion row exists, brandsVersion carries
     * its value and the other seventeen fields carry null.
     */
    suspend fun collectVersions(): SyncVersions {
        // first() waits for one emission from the DAO flow and then stops collecting, so this is a
        // single snapshot of the versions. If two rows share a key, firstOrNull takes the one that
        // comes first in the list.
        val versions = dependencies.dataSyncDao.getAllVersions().first()

        return SyncVersions(
            adCategoriesVersion = PresentField(versions.firstOrNull { it.key == "adCategoriesVersion" }?.value),
            bodyStatusesVersion = PresentField(versions.firstOrNull { it.key == "bodyStatusesVersion" }?.value),
            brandsVersion = PresentField(versions.firstOrNull { it.key == "brandsVersion" }?.value),
            buildYearsVersion = PresentField(versions.firstOrNull { it.key == "buildYearsVersion" }?.value),
            chassisTypesVersion = PresentField(versions.firstOrNull { it.key == "chassisTypesVersion" }?.value),
            checkDueOptionsVersion = PresentField(versions.firstOrNull { it.key == "checkDueOptionsVersion" }?.value),
            colorsVersion = PresentField(versions.firstOrNull { it.key == "colorsVersion" }?.value),
            countriesVersion = PresentField(versions.firstOrNull { it.key == "countriesVersion" }?.value),
            deliveryTimeOptionsVersion = PresentField(versions.firstOrNull { it.key == "deliveryTimeOptionsVersion" }?.value),
            carFuelTypesVersion = PresentField(versions.firstOrNull { it.key == "carFuelTypesVersion" }?.value),
            motorcycleFuelTypesVersion = PresentField(versions.firstOrNull { it.key == "motorcycleFuelTypesVersion" }?.value),
            truckFuelTypesVersion = PresentField(versions.firstOrNull { it.key == "truckFuelTypesVersion" }?.value),
            installmentMonthOptionsVersion = PresentField(versions.firstOrNull { it.key == "installmentMonthOptionsVersion" }?.value),
            modelsVersion = PresentField(versions.firstOrNull { it.key == "modelsVersion" }?.value),
            plateTypesVersion = PresentField(versions.firstOrNull { it.key == "plateTypesVersion" }?.value),
            trimsVersion = PresentField(versions.firstOrNull { it.key == "trimsVersion" }?.value),
            provincesVersion = PresentField(versions.firstOrNull { it.key == "provincesVersion" }?.value),
            citiesVersion = PresentField(versions.firstOrNull { it.key == "citiesVersion" }?.value)
        )
    }

}
