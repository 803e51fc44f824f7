package unnamed

import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.uploader.AdImageUploadResult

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

    val transactor = database.getCatalogDao()

    val cache = mutableMapOf<Any, Any>()


    suspend fun getModelsByBrandId(brandId: Int) = transactor.invokeStreamModels(brandId)

    fun observeBrands(brandId: Int) = transactor.invokeDeriveBrands(brandId)

    suspend fun getModelCountsByBrand(brandIds: ArrayList<Int>): Map<Int, Int> {
        // An empty id list returns early without querying the DAO.
        if (brandIds.isEmpty()) return emptyMap()
        // Ids with no row are absent from the map; if an id has several rows, the last one wins.
        return transactor.syncModelList(brandIds).associate { it.brandId to it.modelCount }
    }

    fun observeModelsByBrand(brandId: Int) = transactor.invokeEmitModels(brandId)

    suspend fun getTrimCountsByModel(modelIds: ArrayList<Int>): Map<Int, Int> {
        if (modelIds.isEmpty()) return emptyMap()
        return transactor.cancelTrimsByModelIds(modelIds).associate { it.modelId to it.trimCount }
    }

    fun observeTrimsByModel(modelId: Int) = transactor.invokeRetrieveTrims(modelId)

    fun countModelsBlocking(brandId: Int) = transactor.invokeHandleModelCount(brandId)

    fun currentUserId(): String {
        return settings.currentUserId().toString()
    }

    // my-ads area
    suspend fun getUserAds() = graphQl.getUserAds()
    suspend fun deactivateAd(adId: String, reason: String) = graphQl.deactivateAd(adId, reason)

    fun existsById(id: String) =
        database.getVisitedNewsDao().invokeExistsById(id)


    /**
     * Ad and profile uploads build the multipart part the same way; a mime type that does not
     * parse gives a body with no content type.
     */
    suspend fun uploadAdImage(bytes: ByteArray, fileName: String, mimeType: String): Result<AdImageUploadResult> {
        return try {
            val media = mimeType.toMediaTypeOrNull()
            val requestBody = bytes.toRequestBody(media)
            val part = MultipartParts.create(fileName, requestBody)

            val response = uploadClient.getProcessedUpload(part)
            val body = response.body()

            // Success needs an HTTP success, a body, a success flag exactly true (it may be null)
            // and non-null data; anything else is a failure.
            if (response.raw().isSuccessful && body != null && body.success == true && body.data != null) {
                Result.success(
                    AdImageUploadResult(
                        originalUrl = body.data.originalUrl,
                        thumbnailUrl = body.data.thumbnailUrl
                    )
                )
            } else {
                // The message carries the raw error body text, or the word "null" when there is no
                // error body.
                Result.failure(Exception("Upload failed: ${response.errorBody()?.string()}"))
            }
        } catch (e: Exception) {
            // Exceptions from building the request or the call come back as a failure value
            // instead of being thrown.
            Result.failure(e)
        }
    }

    suspend fun uploadProfileImage(bytes: ByteArray, fileName: String, mimeType: String): Result<String> {
        return try {
            val media = mimeType.toMediaTypeOrNull()
            val requestBody = bytes.toRequestBody(media)
            val part = MultipartParts.create(fileName, requestBody)

            val response = uploadClient.uploadProfileImage(part)
            val body = response.body()

            if (response.raw().isSuccessful && body != null && body.success) {
                val url = body.url
                // A successful response with a null or blank url falls through to the failure path
                // below.
                if (url != null && url.isNotBlank()) {
                    return Result.success(url)
                }
            }

            val rawError = response.errorBody()?.string().orEmpty()

            // Message priority: the body's non-blank error, then Arabic-script text from the raw
            // error body, then the fixed fallback.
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

    companion object {
        const val INITIAL_INDEX = 0

        // Picks the first "error"/"message" value written in Arabic script (U+0600..U+06FF)
        private fun extractPersianMessage(json: String?): String? {
            if (json.isNullOrBlank()) return null

            return try {
                val errorMsg = JSONObject(json)

                // optString gives "" for a missing key, so the blank filter drops it; "error" is
                // checked before "message".
                listOf("error", "message")
                    .mapNotNull { key -> errorMsg.optString(key).takeIf { it.isNotBlank() } }
                    .firstOrNull { message ->
                        message.any { it.code in 0x0600..0x06FF }
                    }
            } catch (e: Exception) {
                // When the text is not a JSON object, the raw text itself is returned if it
                // contains Arabic-script characters.
                json.takeIf { str ->
                    str.any { it.code in 0x0600..0x06FF }
                }
            }
        }
    }
}
