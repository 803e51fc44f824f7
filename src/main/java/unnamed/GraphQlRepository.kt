package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException
import androidx.annotation.RequiresApi
import ir.fentatra.cartech.data.remote.models.BaseConfigs
import ir.fentatra.cartech.data.remote.models.BaseConfigsMapper
import ir.fentatra.cartech.data.remote.models.CursorNewsResponse
import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.ResponseVersionCheck
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.Duration
import java.util.Locale
import ir.fentatra.cartech.data.remote.models.comments.CommentReactionType
import ir.fentatra.cartech.data.remote.models.comments.CommentsPage
import ir.fentatra.cartech.data.remote.models.comments.ToggleReactionResult

class GraphQlRepository (
    override val apolloClient: ApolloClient
) : CarLocalRepository, FcmTokenApi {
    companion object {
        /** The version this app reports to the server. */
        const val APP_VERSION = "1.4.0"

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
                        e is ApolloException ||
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
                        e is IOException || e is ApolloException ||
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
    @SuppressLint("DurationToSeconds")
    @RequiresApi(Build.VERSION_CODES.O)
    suspend fun scheduleDelayedFetch(id: Int)  {
        withContext(Dispatchers.IO) {
            val delayMs = Duration.ofDays(3).toMillis()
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
            val delayMs = Duration.ofDays(3).toMillis()
            CoroutineScope(Dispatchers.Default).launch {
                delay(delayMs)
                scheduleDelayedFetchWithFlag(id)
            }
        }
    }

    /** The callers also call this repository their "api". */
    override val api: GraphQlRepository get() = this

    /**
     * Runs one operation. A server error wins even when data came back with it; a failed
     * transport gives the connection-error text; an empty answer gives the no-data error.
     */
    private suspend fun <D : Operation.Data, T> fetch(call: ApolloCall<D>, read: (D) -> T?): Resource<T> {
        return try {
            val response = call.execute()
            val errorMessage = response.errors?.firstOrNull()?.message
            val value = response.data?.let(read)
            val failure = response.exception
            when {
                errorMessage != null -> Resource.Error(errorMessage)
                value != null -> Resource.Success(value)
                failure != null -> Resource.Error(toErrorMessage(failure.message, failure), failure)
                else -> Resource.Error("هیچ دیتایی یافت نشد!")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Error(e.message ?: "خطای نامشخص", e)
        }
    }

    /** The status of this app version ("active", "update", "force_update", ...) and its download link. */
    override suspend fun checkVersion(): Resource<ResponseVersionCheck> = checkVersion(APP_VERSION)

    suspend fun checkVersion(version: String): Resource<ResponseVersionCheck> =
        fetch(apolloClient.query(CheckVersionQuery(version))) { data -> data.checkVersion?.let { ResponseVersionCheck(it) } }

    /** The remote feature configs, inactive days clamped to 1..365. */
    override suspend fun getBaseConfigs(): Resource<BaseConfigs> =
        fetch(apolloClient.query(GetBaseConfigsQuery())) { data -> data.getBaseConfigs?.let { BaseConfigsMapper.INSTANCE.from(it) } }

    /** Registers the push token for the signed-in user; true only when the server accepted it. */
    override suspend fun syncFcmToken(token: String, appVersion: String): Boolean {
        val response = apolloClient.mutation(SyncFcmTokenMutation(token, appVersion)).execute()
        response.exception?.let { throw it }
        return !response.hasErrors() && response.data?.syncFcmToken == true
    }

    /**
     * The "last action" ping of the signed-in user; true when the server recorded it. The server
     * stamps its own time, so [lastActionTime] is not sent.
     */
    override suspend fun updateUserLastTimeAction(lastActionTime: Long): Boolean {
        val response = apolloClient.mutation(UpdateUserLastTimeActionMutation()).execute()
        response.exception?.let { throw it }
        return !response.hasErrors() && response.data?.updateUserLastTimeAction == true
    }

    /**
     * The profile check of UpdateUserProfileWorker: true when the server returns the profile of
     * the user signed in with [token].
     */
    override suspend fun verifyAdExists(token: String): Boolean {
        val response = apolloClient.query(GetUserProfileQuery())
            .addHttpHeader("Authorization", "Bearer $token")
            .execute()
        response.exception?.let { throw it }
        return !response.hasErrors() && response.data?.userId != null
    }

    /** The lookup tables that changed since the versions stored on this device (getLookups). */
    suspend fun getSyncVersions(versions: SyncVersions): Resource<LookupsData> =
        fetch(apolloClient.query(GetLookupsQuery(versions))) { it }

    // news area
    /** One page of a category's news (NewsPagingSource), through [NewsByCategoryFetcher]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getNewsByCategory(categoryId: Int, cursor: Int, limit: Int): Resource<CursorNewsResponse> =
        NewsByCategoryFetcher(this, categoryId, cursor, limit).fetch() as Resource<CursorNewsResponse>

    /** Ends the session on the server; throws when the server could not be reached or refused. */
    suspend fun logout(refreshToken: String): String? {
        val response = apolloClient.mutation(LogoutMutation(refreshToken)).execute()
        response.exception?.let { throw it }
        response.errors?.firstOrNull()?.let { throw IllegalStateException(it.message) }
        return response.data?.logout
    }

    // ---- ads area ----

    /** Q1: one page of ads ([first] after the cursor [after]) that match [filter]. */
    suspend fun fetchAds(first: Int, after: String?, filter: AdFilterInput): Resource<AdsPage> =
        fetch(apolloClient.query(AdsQuery(first, after, filter))) { it.ads }

    // profile area: sign-in and the user's profile (LoginViewModel, PhoneLoginRequest,
    // ProfileViewModel, ProfileSaveTask). A refused call gives the server's message.
    suspend fun requestOtp(phoneNumber: String): Resource<String> =
        fetch(apolloClient.mutation(OtpRequestMutation(phoneNumber))) { it.requestOtp ?: "" }

    suspend fun login(phoneNumber: String, code: String, verificationId: String?, appVersion: String): Resource<VerifyOtpMutation.Data> =
        fetch(apolloClient.mutation(VerifyOtpMutation(phoneNumber, code, verificationId, appVersion))) { it }

    suspend fun getUserProfile(): Resource<GetProfileQuery.Data> =
        fetch(apolloClient.query(GetProfileQuery())) { it.takeIf { data -> data.profile != null } }

    suspend fun updateProfile(fullName: String, email: String?, avatarUrl: String?): Resource<String?> =
        fetch(apolloClient.mutation(SaveProfileMutation(fullName, email, avatarUrl))) { it.updateUserProfile ?: "" }

    suspend fun getUserTransactions(): Resource<TransactionsResponse> =
        fetch(apolloClient.query(UserTransactionsQuery())) { it.response }

    // my-ads area: the signed-in user's ads, their stats, deactivation and notifications.
    /** The signed-in user's ads, every status, newest first. */
    // ad wizard: post and edit an ad
    suspend fun submitAd(input: CreateAdInput): Resource<AdData> =
        kotlinx.coroutines.coroutineScope { CreateAdFetchCoroutine(this@GraphQlRepository, input).invoke(this) }

    suspend fun editAd(input: AdInput): Resource<AdData> =
        fetch(apolloClient.mutation(EditAdMutation(input))) { data -> data.editAd }

    suspend fun getAdForEdit(adId: String): Resource<Map<String, Any?>> =
        fetch(apolloClient.query(EditAdQuery(adId))) { data -> data.ad }

    suspend fun getUserAds(): Resource<List<UserAd>> =
        fetch(apolloClient.query(GetUserAdsQuery())) { it.ads }

    /** One of the user's ads' totals and daily views (the owner only). */
    suspend fun getAdStats(adId: String): Resource<AdStatsData> =
        fetch(apolloClient.query(GetAdStatsQuery(adId))) { it as AdStatsData }

    /** Deactivates one of the user's ads with the reason chosen; true when the server did. */
    suspend fun deactivateAd(adId: String, reason: String): Resource<Boolean> =
        fetch(apolloClient.mutation(DeactivateAdMutation(adId, reason))) { it.value }
    suspend fun getNotifications(): Resource<List<UserNotification>> {
        return try {
            // No response cache: every call goes to the network.
            val response = apolloClient.query(NotificationsQuery())
                .execute()

            @Suppress("UNCHECKED_CAST")
            val comments = response.data?.userNotifications as List<UserNotification>?
            val errorMessage = response.errors?.firstOrNull()?.message
            Log.i("TAG", "getUserNotifications: ${response.data}")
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Error(e.message ?: "خطای نامشخص", e)
        }
    }

    /** Marks the user's notifications read; false when the server could not be told. */
    suspend fun markNotificationsRead(): Boolean =
        fetch(apolloClient.mutation(MarkNotificationsReadMutation())) { it.markNotificationsRead } is Resource.Success

    // Ad details area: contact, bookmark, counters, report, saved and related ads.
    suspend fun getAdContactNumber(adId: String): Resource<String> =
        fetch(apolloClient.query(GetAdContactNumberQuery(adId))) { (it as AdContactNumberData).adContactNumber }

    suspend fun saveAd(input: ToggleSavedAdInput): Resource<Boolean> =
        fetch(apolloClient.mutation(SaveAdMutation(input))) { (it as SaveAdData).saved }

    suspend fun reportAdView(input: AdIdInput): Resource<AdCounterMutation.Data> =
        fetch(apolloClient.mutation(AdCounterMutation("incrementViews", input))) { it }

    suspend fun reportAdCall(input: AdIdInput): Resource<AdCounterMutation.Data> =
        fetch(apolloClient.mutation(AdCounterMutation("incrementContactClicks", input))) { it }

    suspend fun reportAd(adId: String, reason: String, description: String): Resource<Boolean> =
        fetch(apolloClient.mutation(ReportAdMutation(adId, reason, description))) { it.reportAd }

    suspend fun getSavedAds(): Resource<List<AdListRow>> =
        fetch(apolloClient.query(SavedAdsQuery())) { it.savedAds }

    suspend fun getRelatedAds(root: String, adId: String): Resource<List<AdListRow>> =
        fetch(apolloClient.query(RelatedAdsQuery(root, adId))) { it.ads }

    suspend fun fetchAdByCode(adCode: String): Resource<ListingDetails2> =
        fetch(apolloClient.query(AdByCodeQuery(adCode))) { it.ad }

    suspend fun fetchAd(adId: String): Resource<CarAd> =
        fetch(apolloClient.query(AdQuery(adId))) { it.ad }
    // comments area: a page of an entity's comments, a page of a comment's replies, a new comment.
    suspend fun getComments(entityType: CommentEntityType, entityId: String, sort: SortOrder, cursor: String?, limit: Int): Resource<CommentsPage> =
        fetch(apolloClient.query(GetCommentsQuery(entityType, entityId, sort, cursor, limit))) { it.page }

    suspend fun getCommentReplies(commentId: String, cursor: String?, limit: Int): Resource<CommentsPage> =
        fetch(apolloClient.query(GetCommentRepliesQuery(commentId, cursor, limit))) { it.page }

    suspend fun createComment(entityType: CommentEntityType, entityId: String, content: String, parentCommentId: String?): Resource<String> =
        fetch(apolloClient.mutation(CreateCommentMutation(entityType, entityId, content, parentCommentId))) { it.id }

    suspend fun reportComment(commentId: String, reportReason: String, description: String? = null): Result<Boolean> {
      return try {
          val response = apolloClient.mutation(ReportCommentMutation(commentId, reportReason, description)).execute()
          response.exception?.let { throw it }
          if (response.hasErrors()){
              val errorMessage = response.errors?.firstOrNull()?.message ?: "An unknown GraphQL error occurred"
              Result.failure(Exception(errorMessage))
          } else {
              // Any response without errors counts as success; no payload is read.
              Result.success(true)
          }
      }catch (e : ApolloException){
          Result.failure(e)
      }
    }

    suspend fun toggleReaction(input: ReactionInput): Result<ToggleReactionResult> {
        try {
            val response = apolloClient.mutation(ToggleReactionMutation(input.commentId, input.reaction))
                .execute()

            // Returns as soon as the response reports errors, so a partial payload is never
            // mapped.
            if (response.hasErrors()) {
                val errorMessage = response.errors?.firstOrNull()?.message ?: "Unknown error"
                return Result.failure(Exception(errorMessage))
            }

            val result = response.data?.toggleReaction
            return if (result != null) {
                Result.success(result)
            } else {
                // This text lowercases to "no data found", which toNetworkError treats as a
                // connection problem.
                Result.failure(Exception("No data found"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
    suspend fun deleteComment(id: String) : Result<Boolean>{
        try {
            val response = apolloClient.mutation(DeleteCommentMutation(id))
                .execute()
            if (response.hasErrors()){
                val message = response.errors?.firstOrNull()?.message ?: "حذف نظر با خطا مواجه شد."
                return Result.failure(Exception(message))
            }else{
                val result = response.data?.deleteComment
                // Only an explicit true counts as deleted; null and false both give the same
                // failure message.
                return if (result == true){
                    Result.success(true)
                } else {
                    Result.failure(Exception("حذف نظر با خطا مواجه شد."))
                }
            }
        }catch (e : CancellationException) {
            throw e
        }catch (e : Exception) {
            return Result.failure(e)
        }
    }
}
