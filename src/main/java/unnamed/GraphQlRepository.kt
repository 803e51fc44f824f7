package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.comments.toToggleReactionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.Duration
import java.util.Locale

class GraphQlRepository (
    val apolloClient: uk
) {
    companion object {
        /**
         * Pager calls the factory again on every invalidation, so each refresh gets a new
         * PagerSource built from the same providers and user id.
         */
        fun createPager(
            comments: FlowProvider<CommentEntity>,
            commentLikes: FlowProvider<CommentLikeEntity>,
            callback: Callback,
            userId: String
        ): Flow<PagingData<CommentWithUI>> {
            return Pager(
                config = PagingConfig(
                    pageSize = 6,
                    enablePlaceholders = false,
                    initialLoadSize = 3
                ),
                pagingSourceFactory = {
                    PagerSource(
                        comments,
                        commentLikes,
                        callback,
                        userId
                    )
                }
            ).flow
        }

        // Maps connection problems to a generic server error text, otherwise keeps the trimmed message.
        fun toErrorMessage(message: String?, e: Exception?): String {
            // A null or blank message becomes an empty string, so it falls through to the generic
            // unknown-error text.
            val text = message?.trim() ?: ""
            // Locale.ROOT keeps lowercasing the same on every device locale, so the lowercase keys
            // below match whatever case the message used.
            val msg = text.lowercase(Locale.ROOT)
            return when {
                // UnknownHostException and SocketTimeoutException are IOException subclasses, so
                // every IOException takes this branch. The "هیچ دیتایی" key means the no-data text
                // passed by getAllInfo and getItemDetails also maps to the connection error.
                e is UnknownHostException ||
                        e is SocketTimeoutException ||
                        e is IOException ||
                        e is vk ||
                        msg.contains("unable to resolve host") ||
                        msg.contains("failed to connect") ||
                        msg.contains("timeout") ||
                        msg.contains("network") ||
                        msg.contains("هیچ دیتایی") -> {
                    "خطا در اتصال به سرور"
                }
                else -> text.takeIf { it.isNotBlank() } ?: "خطای نامشخص"
            }
        }

        // Builds an error resource with a user-facing message for loading comments.
        fun toNetworkError(message: String?, e: Exception?): Resource.Error {
            val text = message?.trim() ?: ""
            val msg = text.lowercase(Locale.ROOT)
            val userMessage = when {
                // "no data found" and "unknown error" match the "No data found" and "Unknown
                // error" texts built in this class, so those failures are shown as connection
                // problems too.
                e is UnknownHostException || e is SocketTimeoutException ||
                        e is IOException || e is vk ||
                        msg.contains("unable to resolve host") ||
                        msg.contains("failed to connect") ||
                        msg.contains("timeout") || msg.contains("canceled") ||
                        msg.contains("network") || msg.contains("no data found") ||
                        msg.contains("unknown error") -> {
                    "ارتباط با سرور برقرار نشد. لطفا اتصال اینترنت را بررسی کنید."
                }
                else -> text.takeIf { it.isNotBlank() } ?: "خطایی در دریافت نظرات رخ داد. لطفا دوباره تلاش کنید."
            }
            return Resource.Error(userMessage, e)
        }
    }
    suspend fun getUserData() : Resource<UserData> {
        return try {
            val response = um(apolloClient, UserDataQuery())
                .j(qv1.NetworkOnly)
                .k()

            val userData = response.c?.userData
            val errorMessage = response.d?.firstOrNull()?.a

            // A server error wins even when data came back with it; an empty data field without an
            // error becomes the no-data error.
            when {
                errorMessage != null -> {
                    Resource.Error(errorMessage)
                }
                userData != null -> {
                    Resource.Success(userData)
                }
                else -> {
                    Resource.Error("هیچ دیتایی یافت نشد!")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.message ?: "خطای نامشخص", e)
        }
    }
    suspend fun updateComment(
        commentId: String,
        input: CommentInput,
        username: String?
    ): Result<Boolean> {
        return try {
            val variables = UpdateCommentVariables(
                commentId = commentId,
                input = input,
                updatedBy = if (username == null) pj4 else qj4(username)
            )
            val response = um(apolloClient, UpdateCommentMutation(variables)).k()
            if (response.a()) {
                val errorMessage = response.d?.firstOrNull()?.a ?: "An unknown GraphQL error occurred"
                Result.failure(Exception(errorMessage))
            } else {
                // A missing updateComment field counts as a false result, not as a failure.
                val success = response.c?.updateComment ?: false
                Result.success(success)
            }
        } catch (e: vk) {
            Result.failure(e)
        }
    }
    suspend fun getNotifications(): Resource<List<NotificationData>> {
        return try {
            val response = um(apolloClient, NotificationsQuery())
                .j(qv1.NetworkOnly)
                .k()

            val comments = response.c?.userNotifications
            val errorMessage = response.d?.firstOrNull()?.a
            Log.i("TAG", "getUserNotifications: ${response.c}")
            when {
                errorMessage != null -> {
                    Resource.Error(errorMessage)
                }
                comments != null -> {
                    Resource.Success(comments)
                }
                else -> {
                    Resource.Error("پاسخی از سرور دریافت نشد.")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.message ?: "خطای نامشخص", e)
        }
    }
    @SuppressLint("DurationToSeconds")
    @RequiresApi(Build.VERSION_CODES.O)
    suspend fun scheduleDelayedFetch(id: Int)  {
        withContext(Dispatchers.IO) {
            val delayMs = Duration.ofDays(3).toSeconds()
            CoroutineScope(Dispatchers.Default).launch {
                delay(delayMs)
                scheduleDelayedFetch(id)
            }
        }
    }
    @SuppressLint("DurationToSeconds")
    @RequiresApi(Build.VERSION_CODES.O)
    suspend fun scheduleDelayedFetchWithFlag(id: Int)  {
        withContext(Dispatchers.IO) {
            val delayMs = Duration.ofDays(3).toSeconds()
            CoroutineScope(Dispatchers.Default).launch {
                delay(delayMs)
                scheduleDelayedFetchWithFlag(id)
            }
        }
    }
     suspend fun saveItem(saveItem: SaveItemInput): Result<Boolean> {
        return try {
            val response = um(apolloClient, SaveItemMutation(saveItem))
                .j(qv1.NetworkOnly).k()
            if (response.a()) {
                Result.failure(Exception(response.d?.firstOrNull()?.a ?: "Unknown error"))
            } else {
                // Reports true whenever the success field is present, whatever its value.
                val success = response.c?.saveItem?.success
                Result.success(success != null)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    suspend fun checkSuccess(input: CheckInput): Result<Boolean> {
        return try {
            val response = um(apolloClient, CheckQuery(input))
                .j(qv1.NetworkOnly).k()
            if (response.a()) {
                Result.failure(Exception(response.d?.firstOrNull()?.a ?: "Unknown error"))
            } else {
                // Success means the response carried a barcode; the barcode itself is not
                // returned.
                val success = response.c?.checkBarcodeProduct?.barcode
                Result.success(success != null)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    suspend fun submitVote(input: CheckInput): Result<Boolean> {
        return try {
            val response = um(apolloClient, VoteInput(input))
                .j(qv1.NetworkOnly).k()
            if (response.a()) {
                Result.failure(Exception(response.d?.firstOrNull()?.a ?: "Unknown error"))
            } else {
                val success = response.c?.vote?.barcode
                Result.success(success != null)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    suspend fun reportComment(commentId: String, reportReason: String): Result<Boolean> {
      return try {
          val response = um(apolloClient, ReportCommentVariables(commentId, reportReason)).k()
          if (response.a()){
              val errorMessage = response.d?.firstOrNull()?.a ?: "An unknown GraphQL error occurred"
              Result.failure(Exception(errorMessage))
          } else {
              // Any response without errors counts as success; no payload is read.
              Result.success(true)
          }
      }catch (e : vk){
          Result.failure(e)
      }
    }

    suspend fun toggleReaction(input: ReactionInput): Result<ToggleReactionResult> {
        try {
            val response = um(apolloClient, ToggleReactionMutation(input))
                .j(qv1.NetworkOnly)
                .k()

            // Returns as soon as the response reports errors, so a partial payload is never
            // mapped.
            if (response.a()) {
                val errorMessage = response.d?.firstOrNull()?.a ?: "Unknown error"
                return Result.failure(Exception(errorMessage))
            }

            val result = response.c?.toggleReaction
            return if (result != null) {
                Result.success(result.toToggleReactionResult())
            } else {
                // This text lowercases to "no data found", which toNetworkError treats as a
                // connection problem.
                Result.failure(Exception("No data found"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
    suspend fun deleteComment(id: String) : Result<Boolean>{
        try {
            val response = um(apolloClient, DeleteCommentVariables(id))
                .j(qv1.NetworkOnly).k()
            if (response.a()){
                val message = response.d?.firstOrNull()?.a ?: "حذف نظر با خطا مواجه شد."
                return Result.failure(Exception(message))
            }else{
                val result = response.c?.deleteComment
                // Only an explicit true counts as deleted; null and false both give the same
                // failure message.
                return if (result == true){
                    Result.success(true)
                } else {
                    Result.failure(Exception("حذف نظر با خطا مواجه شد."))
                }
            }
        }catch (e : Exception) {
            return Result.failure(e)
        }
    }

    suspend fun getAllInfo(): Resource<ProductInfo> {
        return try {
            val response = um(apolloClient, ProfileQuery())
                .j(qv1.NetworkOnly)
                .k()

            val productInfo = response.c?.profileResponse
            val errorMessage = response.d?.firstOrNull()?.a

            when {
                errorMessage != null -> {
                    Resource.Error(errorMessage)
                }
                productInfo != null -> {
                    Resource.Success(productInfo)
                }
                else -> {
                    // This text contains "هیچ دیتایی", so toErrorMessage turns it into the
                    // connection-error text.
                    Resource.Error(toErrorMessage("هیچ دیتایی یافت نشد!", null))
                }
            }
        } catch (e: Exception) {
            // Exceptions go through toErrorMessage, so network failures reach the UI as the
            // connection-error text and not as the raw message.
            Resource.Error(toErrorMessage(e.message, e), e)
        }
    }
    suspend fun getItemDetails(id: String): Resource<ItemDetails> {
        return try {
            val response = um(apolloClient, ItemDetailsQuery(ItemDetailsInput(id)))
                .j(qv1.NetworkOnly)
                .k()

            val itemDetails = response.c?.itemDetails
            val errorMessage = response.d?.firstOrNull()?.a

            when {
                errorMessage != null -> {
                    Resource.Error(errorMessage)
                }
                itemDetails != null -> {
                    Resource.Success(itemDetails)
                }
                else -> {
                    Resource.Error(toErrorMessage("هیچ دیتایی یافت نشد!", null))
                }
            }
        } catch (e: Exception) {
            Resource.Error(toErrorMessage(e.message, e), e)
        }
    }
    suspend fun getComments(page: Int, multiBarcode: String?, sorting : CommentFilter?): Resource<CommentsPage> {
        return try {
            val response = um(apolloClient,
                FetchCommentsQuery(
                multiBarcode ?: "", page, if (sorting == null) pj4 else qj4(sorting)
            )).j(qv1.NetworkOnly).k()
            val  commentsPage = response.c?.comments
            val errorMessage = response.d?.firstOrNull()?.a
            when {
                errorMessage != null -> {
                    Resource.Error(errorMessage)
                }
                commentsPage != null -> {
                    Resource.Success(commentsPage)
                }
                else -> {
                    Resource.Error("هیچ دیتایی یافت نشد!")
                }
            }
        } catch (e : Exception){
            // The "Unknown error" fallback matches the "unknown error" key in toNetworkError if
            // this message is passed there.
            Resource.Error(e.message ?: "Unknown error", e)
        }
    }
}
