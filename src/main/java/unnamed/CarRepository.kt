/*
 * Serves as the app's one data entry point. Remote calls go to the GraphQL repository, catalog
 * lookups to the database's catalog DAO, and image uploads to the upload client. The signed-in
 * user's id and contact number come from the auth session. Lookup-table syncs pass each received
 * list and its version to a new LookupTablesSync bound to this repository. Several calls take a
 * Resource from the GraphQL repository and turn it into a Kotlin Result, so a failure carries a
 * message the screens can show.
 */
package unnamed

import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.comments.*
import ir.fentatra.cartech.data.remote.uploader.AdImageUploadResult

import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CarRepository(
    val graphQl: GraphQlRepository,
    val database: AppDatabase,
    val uploadClient: UploadApi,
    val settings: AuthSession,
) {
    // The callers' other names for the GraphQL repository.
    val graphQlRepository: GraphQlRepository get() = graphQl
    val repository: GraphQlRepository get() = graphQl
    val apiService: GraphQlRepository get() = graphQl
    val api: GraphQlRepository get() = graphQl

    /**
     * The catalog DAO is obtained once, when the repository is constructed. Every catalog read
     * below, and dataSyncDao, share that one instance.
     */
    val transactor = database.getCatalogDao()

    // DataSyncWorker reads the sync versions through this name.
    val dataSyncDao get() = transactor

    // The sync's saves: each table and its version, through LookupTablesSync.
    suspend fun saveAdCategories(items: List<AdCategoryDto>, version: String) = LookupTablesSync(this, version).syncAdCategories(items)
    /**
     * Each save builds a fresh LookupTablesSync from this repository and the given version, so
     * every table's save runs on its own sync instance.
     */
    suspend fun saveBodyStatuses(items: List<BodyStatusDto>, version: String) = LookupTablesSync(this, version).syncBodyStatuses(items)
    suspend fun saveBrands(items: List<BrandDto>, version: String) = LookupTablesSync(this, version).syncBrands(items)
    suspend fun saveBuildYears(items: List<BuildYearDto>, version: String) = LookupTablesSync(this, version).syncBuildYears(items)
    suspend fun saveChassisTypes(items: List<ChassisTypeDto>, version: String) = LookupTablesSync(this, version).syncChassisTypes(items)
    suspend fun saveCheckDueOptions(items: List<CheckDueOptionDto>, version: String) = LookupTablesSync(this, version).syncCheckDueOptions(items)
    suspend fun saveColors(items: List<ColorDto>, version: String) = LookupTablesSync(this, version).syncColors(items)
    suspend fun saveCountries(items: List<CountryDto>, version: String) = LookupTablesSync(this, version).syncCountries(items)
    suspend fun saveDeliveryTimeOptions(items: List<DeliveryTimeOptionDto>, version: String) = LookupTablesSync(this, version).syncDeliveryTimeOptions(items)
    suspend fun saveCarFuelTypes(items: List<CarFuelTypeDto>, version: String) = LookupTablesSync(this, version).syncCarFuelTypes(items)
    suspend fun saveMotorcycleFuelTypes(items: List<MotorcycleFuelTypeDto>, version: String) = LookupTablesSync(this, version).syncMotorcycleFuelTypes(items)
    suspend fun saveTruckFuelTypes(items: List<TruckFuelTypeDto>, version: String) = LookupTablesSync(this, version).syncTruckFuelTypes(items)
    suspend fun saveInstallmentMonthOptions(items: List<InstallmentMonthOptionDto>, version: String) = LookupTablesSync(this, version).syncInstallmentMonthOptions(items)
    suspend fun saveModels(items: List<ModelDto>, version: String) = LookupTablesSync(this, version).syncModels(items)
    suspend fun savePlateTypes(items: List<PlateTypeDto>, version: String) = LookupTablesSync(this, version).syncPlateTypes(items)
    suspend fun saveTrims(items: List<TrimDto>, version: String) = LookupTablesSync(this, version).syncTrims(items)
    suspend fun saveProvinces(items: List<ProvinceDto>, version: String) = LookupTablesSync(this, version).syncProvinces(items)
    suspend fun saveCities(items: List<CityDto>, version: String) = LookupTablesSync(this, version).syncCities(items)

    val cache = mutableMapOf<Any, Any>()


    suspend fun getModelsByBrandId(brandId: Int) = transactor.invokeStreamModels(brandId)

    fun observeBrands(brandId: Int) = transactor.invokeDeriveBrands(brandId)

    /**
     * An empty id list returns an empty map without querying. Otherwise each returned row becomes
     * brandId to modelCount, so rows (3, 5) and (7, 2) give {3=5, 7=2}. A brand with no returned
     * row is absent from the map, and with associate a repeated brandId keeps the last row's
     * count.
     */
    suspend fun getModelCountsByBrand(brandIds: ArrayList<Int>): Map<Int, Int> {
        if (brandIds.isEmpty()) return emptyMap()
        return transactor.syncModelList(brandIds).associate { it.brandId to it.modelCount }
    }

    fun observeModelsByBrand(brandId: Int) = transactor.invokeEmitModels(brandId)

    /**
     * Works like getModelCountsByBrand, keyed by model id. Rows (10, 4) and (12, 1) give {10=4,
     * 12=1}, and an empty list skips the query.
     */
    suspend fun getTrimCountsByModel(modelIds: ArrayList<Int>): Map<Int, Int> {
        if (modelIds.isEmpty()) return emptyMap()
        return transactor.cancelTrimsByModelIds(modelIds).associate { it.modelId to it.trimCount }
    }

    fun observeTrimsByModel(modelId: Int) = transactor.invokeRetrieveTrims(modelId)

    fun countModelsBlocking(brandId: Int) = transactor.invokeHandleModelCount(brandId)

    /**
     * Whatever id the session returns is converted to text with toString before callers see it.
     */
    fun currentUserId(): String {
        return settings.currentUserId().toString()
    }

    // ad wizard: the account's phone (the submit tasks send the contact number only when it differs)
    fun getUserIdText(): String = settings.getContactInfo() ?: ""
    /**
     * Gives the same value as getUserIdText: the session's contact info, or empty text when the
     * session has none.
     */
    fun userPhone(): String = getUserIdText()

    // my-ads area
    suspend fun reportAdContact(adId: String, logEvent: Boolean): Any? {
        // The input is built once and serves both the call report and the view report.
        val input = AdIdInput(adId)
        // A true logEvent reports a call: the trace event is recorded first, then reportAdCall
        // runs on the IO dispatcher. A false logEvent only sends reportAdView. Either way the
        // GraphQL result is returned untyped as Any?.
        return when (logEvent) {
            true -> {
                // The trace event carries the user's phone and the ad id, and the three trailing
                // arguments are null.
                MultiRoleAdapter.trackAdTraceEvent(
                    "6v0zbl",
                    mapOf(
                        "phone_number" to userPhone(),
                        "ad_id" to adId
                    ),
                    null,
                    null,
                    null
                )
                withContext(Dispatchers.IO) { graphQl.reportAdCall(input) }
            }

            false -> withContext(Dispatchers.IO) { graphQl.reportAdView(input) }
        }
    }

    /**
     * This call and deactivateAd run on the caller's dispatcher, unlike reportAdContact, which
     * switches to IO itself.
     */
    suspend fun getUserAds() = graphQl.getUserAds()
    suspend fun deactivateAd(adId: String, reason: String) = graphQl.deactivateAd(adId, reason)

    /**
     * The visited-news DAO is fetched from the database on each call, rather than held like the
     * catalog DAO.
     */
    fun existsById(id: String) =
        database.getVisitedNewsDao().invokeExistsById(id)

    // news area
    /** One page of the news matching [text] (NewsPageLoader), through [SearchNewsRequest]. */
    suspend fun fetchRemote(cursor: Int, limit: Int, text: String) = graphQl.SearchNewsRequest(text, cursor, limit)


    /**
     * Wraps the bytes in a multipart part with the file name and media type. If toMediaTypeOrNull
     * cannot parse the type, the body goes out without one. Success needs a successful HTTP
     * status, a parsed body, success equal to true and non-null data. Any other response becomes a
     * failure holding the error body text, and a thrown exception becomes a failure carrying that
     * exception.
     */
    suspend fun uploadAdImage(bytes: ByteArray, fileName: String, mimeType: String): Result<AdImageUploadResult> {
        return try {
            val media = mimeType.toMediaTypeOrNull()
            val requestBody = bytes.toRequestBody(media)
            val part = MultipartParts.create(fileName, requestBody)

            val response = uploadClient.getProcessedUpload(part)
            val body = response.body()

            if (response.raw().isSuccessful && body != null && body.success == true && body.data != null) {
                Result.success(
                    AdImageUploadResult(
                        originalUrl = body.data.originalUrl,
                        thumbnailUrl = body.data.thumbnailUrl
                    )
                )
            } else {
                Result.failure(Exception("Upload failed: ${response.errorBody()?.string()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Uses the same multipart steps as uploadAdImage. Success additionally needs a non-blank url;
     * any other outcome falls through to build a readable error message.
     */
    suspend fun uploadProfileImage(bytes: ByteArray, fileName: String, mimeType: String): Result<String> {
        return try {
            val media = mimeType.toMediaTypeOrNull()
            val requestBody = bytes.toRequestBody(media)
            val part = MultipartParts.create(fileName, requestBody)

            val response = uploadClient.uploadProfileImage(part)
            val body = response.body()

            if (response.raw().isSuccessful && body != null && body.success) {
                val url = body.url
                if (url != null && url.isNotBlank()) {
                    return Result.success(url)
                }
            }

            // The error body is read once here. orEmpty turns a missing body into empty text,
            // which extractPersianMessage treats as having no message.
            val rawError = response.errorBody()?.string().orEmpty()

            // Messages are tried in order: the body's own non-blank error, then an Arabic-script
            // error or message from the raw error body, then the fixed fallback text. A null body
            // with error body {"message":"Not found"} yields the fallback, because that text has
            // no Arabic-script characters.
            val finalMessage = body?.error?.takeIf { it.isNotBlank() }
                ?: extractPersianMessage(rawError)
                ?: "خطا در آپلود تصویر پروفایل لطفا مجددا تلاش نمایید"

            Result.failure(Exception(finalMessage))
        } catch (e: Exception) {
            // The exception message is shown only if it contains Arabic-script text
            val finalMessage = e.message?.takeIf { message ->
                message.any { it.code in 0x0600..0x06FF }
            } ?: "خطا در آپلود تصویر پروفایل لطفا مجددا تلاش نمایید"
            Result.failure(Exception(finalMessage))
        }
    }

    // profile area: sign-in and the user's profile.
    /** Asks for a sign-in code; the operation takes the phone and the platform only. */
    suspend fun requestOtp(phoneNumber: String, fcmToken: String): Result<String> =
        when (val result = graphQl.requestOtp(phoneNumber)) {
            is Resource.Success -> Result.success(result.data)
            is Resource.Error -> Result.failure(Exception(result.message))
        }

    /** The signed-in user's profile; its id is kept as the session's user id. */
    suspend fun getProfile(): Resource<UserProfile> = when (val result = graphQl.getUserProfile()) {
        is Resource.Success -> {
            // The id is stored under USER_ID only when it is non-null, so a missing id leaves the
            // earlier stored value in place.
            result.data.id?.let { settings.preferences.put(PreferenceKeys.USER_ID, it) }
            Resource.Success(result.data.profile!!)
        }
        is Resource.Error -> result
    }

    /** Saves the name; email and avatar are sent only when present ("" removes the avatar). */
    suspend fun updateProfile(fullName: String, email: Optional<String>, avatarUrl: Optional<String>): Resource<String?> =
        graphQl.updateProfile(fullName, email.getOrNull(), avatarUrl.getOrNull())

    /**
     * Holds INITIAL_INDEX and the error-text helper that uploadProfileImage uses.
     */
    companion object {
        const val INITIAL_INDEX = 0

        // Picks the first "error"/"message" value written in Arabic script (U+0600..U+06FF)
        private fun extractPersianMessage(json: String?): String? {
            // Null, empty or blank input returns null before any JSON parsing.
            if (json.isNullOrBlank()) return null

            return try {
                val errorMsg = JSONObject(json)

                // Keys are tried in the order error, then message. optString gives empty text for
                // a missing key, and that text is dropped. The first remaining value containing
                // any character in U+0600..U+06FF wins, so
                // {"error":"bad","message":"<Arabic-script text>"} returns the message value.
                listOf("error", "message")
                    .mapNotNull { key -> errorMsg.optString(key).takeIf { it.isNotBlank() } }
                    .firstOrNull { message ->
                        message.any { it.code in 0x0600..0x06FF }
                    }
            } catch (e: Exception) {
                // When the text is not a JSON object, the whole raw text is returned if it
                // contains Arabic-script characters, and null otherwise.
                json.takeIf { str ->
                    str.any { it.code in 0x0600..0x06FF }
                }
            }
        }
    }

    // comments area: the comments view model's calls, as Results (a Resource.Error becomes a failure
    // carrying its message).
    private fun <T> Resource<T>.toResult(): Result<T> = when (this) {
        is Resource.Success -> Result.success(data)
        else -> Result.failure(Exception((this as? Resource.Error)?.message ?: "خطای نامشخص"))
    }

    /**
     * The entity type and sort are sent as their gqlType values, and the Resource is converted
     * with toResult.
     */
    suspend fun getComments(entityType: CommentEntityUiType, entityId: String, sort: CommentSortUi, cursor: String?, limit: Int): Result<CommentsPage> =
        graphQl.getComments(entityType.gqlType, entityId, sort.gqlType, cursor, limit).toResult()

    suspend fun getCommentReplies(commentId: String, cursor: String?, limit: Int): Result<CommentsPage> =
        graphQl.getCommentReplies(commentId, cursor, limit).toResult()

    /**
     * createComment takes the text before replyToCommentId, so the arguments are reordered here.
     */
    suspend fun addComment(entityType: CommentEntityUiType, entityId: String, replyToCommentId: String?, text: String): Result<String> =
        graphQl.createComment(entityType.gqlType, entityId, text, replyToCommentId).toResult()

    /**
     * The GraphQL call already returns a Result, so it is passed back unchanged, with no toResult
     * step.
     */
    suspend fun toggleCommentReaction(commentId: String, reactionType: CommentReactionType): Result<ToggleReactionResult> =
        graphQl.toggleReaction(ReactionInput(commentId, reactionType))

    /**
     * The reason is sent as text, as the name of its gqlReason enum constant.
     */
    suspend fun reportComment(commentId: String, reason: CommentReportUiReason, description: String?): Result<Boolean> =
        graphQl.reportComment(commentId, reason.gqlReason.name, description)

    /** Deletes one of the user's own comments (the code's name for this call). */
    suspend fun fetchByKey(commentId: String): Result<Boolean> = graphQl.deleteComment(commentId)
}
