/*
 * Runs one of about thirty unrelated suspend bodies behind a single two-argument suspend lambda,
 * chosen by taskId. The bodies cover session lifecycle setup, flow collection, filter lists, image
 * copying and upload, preference storage, news state, logout and settings parsing. A call to
 * invoke makes a fresh instance through create, which decides whether the receiver is copied or
 * replaced by the invoke argument, and then drives invokeSuspend. On its first pass invokeSuspend
 * sets label to 1, builds the body and starts it with this instance as its continuation. When a
 * suspended body later resumes, the second pass hands the body's result on to the completion. Each
 * body reads its inputs by casting the shared receiver and argument fields, so the caller must
 * pass types that match the taskId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import ir.fentatra.cartech.data.local.models.FilterState
import ir.fentatra.cartech.data.remote.models.News
import ir.fentatra.cartech.data.remote.models.NewsItem
import ir.fentatra.cartech.data.remote.uploader.AdImageUploadResult
import ir.fentatra.cartech.presentation.ui.news.NewsDetailsFragment
import ir.fentatra.cartech.presentation.ui.profile.fragments.ProfileFragment
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Both receiver and argument are untyped, and each body casts them to its own types, so a
 * mismatched taskId surfaces as a ClassCastException at the start of that body.
 */
class SuspendTask(
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
    completion: Continuation<Any?>?,
    @JvmField val taskId: Int
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Holds 0 before the body starts and 1 after. The second value routes a resume straight to
     * returning the body's result.
     */
    @JvmField
    var label: Int = 0

    /**
     * Leaves receiver null. Tasks 3 and 4 rely on this, and the other tasks that use it set
     * receiver right after construction.
     */
    constructor(taskId: Int, completion: Continuation<Any?>?, argument: Any?) :
        this(null, argument, completion, taskId)

    /**
     * Always ends with the local session cleared, even when the server call fails or is cancelled,
     * because the clearing sits in finally.
     */
    private suspend fun logout(profileFragment: ProfileFragment, context: Context): Unit {
        var message = "شما از حساب کاربری خود خارج شدید."
        try {
            // With no stored token the server call is skipped, and only the local state is cleared
            // under the default message.
            val token = profileFragment.profileViewModel.getSessionToken()
            if (token != null) {
                val repository = profileFragment.sessionViewModel.value as CarRepository
                withContext(Dispatchers.IO, ApiRequestTask(token, repository.apiService, null, 29))
            }
        } catch (e: Exception) {
            // Rethrowing keeps cancellation from being reported as a failed logout. The finally
            // block still runs before the exception leaves.
            if (e is CancellationException) throw e
            // Replaces the default message, so the snackbar shows the failure text instead.
            message = "خروج از حساب با خطا مواجه شد. لطفا دوباره تلاش کنید."
        } finally {
            // The local session is cleared whether or not the server call succeeded.
            val storage = AuthStorage.getInstance(context)
            storage.put(AuthKey.ACCESS_TOKEN, null)
            storage.put(AuthKey.REFRESH_TOKEN, null)
            storage.put(AuthKey.USER_ID, null)
            profileFragment.profileViewModel.clearSession()

            profileFragment.session = null
            profileFragment.isIdentityVerified = false
            profileFragment.isProfileComplete = false
            profileFragment.canEditProfile = false

            // The UI is touched only while the fragment is attached and has a binding, because the
            // coroutine may outlive the view.
            if (profileFragment.isAdded && profileFragment.binding != null) {
                profileFragment.updateUi()
                profileFragment.showSnackbar(message)
            }
        }
    }

    /**
     * Tasks in the first group keep this instance's receiver. Tasks 3 and 4 keep a null receiver,
     * and the third group takes the invoke argument as receiver, such as the CoroutineScope that
     * tasks 13 and 20 read. Any unlisted id is mapped to 29, which runs the final flow-collecting
     * body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        return when (taskId) {
            0, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 16, 17, 19, 22, 23, 24, 25, 26, 27 ->
                SuspendTask(receiver, argument, continuation, taskId)
            3, 4 -> SuspendTask(taskId, continuation, argument)
            1, 2, 13, 18, 20, 21, 28 -> SuspendTask(taskId, continuation, argument).also { it.receiver = value }
            else -> SuspendTask(29, continuation, argument).also { it.receiver = value }
        }
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val task = create(p1, p2) as SuspendTask
        // The body is still started here, so its work and suspension happen before the marker is
        // returned.
        if (taskId == 1 || taskId == 12) {
            // These bodies never complete normally, so the caller always sees a suspension.
            task.invokeSuspend(Result.success(Unit))
            return COROUTINE_SUSPENDED
        }
        return task.invokeSuspend(Result.success(Unit))
    }

    /**
     * A resume that arrives before invoke finds label 0 and runs the body. After that, every
     * resume finds label 1 and just unwraps the result, rethrowing a failure.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> result.getOrThrow()
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Set before the body starts, so a resume caused by the body's own suspension takes the
        // return branch instead of starting it again.
        label = 1
        val body: suspend () -> Any? = when (taskId) {
            0 -> suspend {
                val sessions = receiver as nz1
                val settings = sessions.b
                val subscribers = (wz1.a.b() as Map<*, *>).values
                // Returns early when no subscriber has data collection enabled. This includes an
                // empty map, since none is true on an empty collection.
                if (subscribers.none { (it as CrashlyticsAppQualitySessionsSubscriber).isDataCollectionEnabled }) {
                    dn6.i(Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events."))
                    return@suspend Unit
                }
                settings.b()
                // Takes the first non-null of settings.a.a() and settings.b.a(), defaulting to
                // true. For example, null then false gives false, and null then null gives true.
                val enabled = settings.a.a() ?: settings.b.a() ?: true
                if (!enabled) {
                    dn6.i(Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events."))
                } else {
                    val app = sessions.a
                    val listener = zy1(4)
                    app.a()
                    app.j.add(listener)
                }
                Unit
            }
            1 -> suspend {
                val owner = argument as gl3
                val listener = ao3(3, receiver as fz4)
                try {
                    // Runs the step with value 10 on the main thread, then waits until the
                    // coroutine is cancelled.
                    withContext(Dispatchers.Main.immediate, ca(owner, listener, null, 10))
                    awaitCancellation()
                } finally {
                    // NonCancellable lets this withContext run inside an already cancelled
                    // coroutine, where it would otherwise throw at once, so the step with value 11
                    // always follows.
                    withContext(Dispatchers.Main.immediate + NonCancellable, ca(owner, listener, null, 11))
                }
            }
            2 -> suspend {
                (argument as Flow<Any?>).collect(w9(7, receiver as hl3))
                Unit
            }
            3 -> suspend {
                val fragment = argument as FuelTypeSelectionFragment
                // Reads one snapshot of each flow with first, so later changes in either flow do
                // not reach the adapter.
                val fuelTypes = fragment.viewModel.filterRepository.fuelTypes.first() as List<*>
                val filterState = fragment.viewModel.filterRepository.pendingFilterState.first() as FilterState
                val selectedFuelTypeIds = filterState.selectedFuelTypeIds
                val adapter = fragment.adapter
                // Both lists are cleared before filling, so repeated runs replace the contents
                // instead of appending duplicates.
                adapter.items.clear()
                adapter.items.addAll(fuelTypes)
                adapter.selectedIds.clear()
                adapter.selectedIds.addAll(selectedFuelTypeIds)
                adapter.notifyDataSetChanged()
                Unit
            }
            4 -> suspend {
                val fragment = argument as FuelTypeFilterFragment
                val fuelTypes = fragment.viewModel.filterRepository.fuelTypes.first() as List<*>
                val filterState = fragment.viewModel.filterRepository.filterState.first() as FilterState
                val selectedFuelTypeIds = filterState.selectedFuelTypeIds
                val adapter = fragment.fuelTypeAdapter
                adapter.items.clear()
                adapter.items.addAll(fuelTypes)
                adapter.selectedIds.clear()
                adapter.selectedIds.addAll(selectedFuelTypeIds)
                adapter.notifyDataSetChanged()
                Unit
            }
            5 -> suspend {
                val uploader = receiver as ImageUploader
                val uri = argument as Uri
                val appContext = uploader.context
                // The temp file is created before the try, so every failure path below can delete
                // it.
                val file = File.createTempFile("original_", ".tmp", appContext.cacheDir)
                try {
                    val input = appContext.contentResolver.openInputStream(uri)
                    if (input == null) {
                        file.delete()
                        // A null stream yields null, just as an empty copy or a failed copy does,
                        // so callers only need to test for null.
                        null
                    } else {
                        input.use { stream ->
                            FileOutputStream(file).use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    // Checked before each read of up to 8192 bytes, so
                                    // cancellation stops the copy between chunks and goes to the
                                    // cancellation handler, which deletes the file.
                                    this@SuspendTask.context.ensureActive()
                                    val read = stream.read(buffer)
                                    if (read == -1) break
                                    output.write(buffer, 0, read)
                                }
                            }
                        }
                        // An input that produced no bytes is treated as a failed copy.
                        if (file.length() == 0L) {
                            file.delete()
                            null
                        } else {
                            file
                        }
                    }
                } catch (e: CancellationException) {
                    file.delete()
                    // Cancellation is rethrown instead of being turned into null. The generic
                    // handler below would otherwise absorb it.
                    throw e
                } catch (e: Throwable) {
                    file.delete()
                    Log.e("ImageUpload", "Failed to copy URI: $uri", e)
                    null
                }
            }
            6 -> suspend {
                val repository = (receiver as ImageUploader).repository
                val file = (argument as Ref.ObjectRef<*>).element as File
                val bytes = file.readBytes()
                // getOrThrow turns a failed upload result into an exception thrown to the caller
                // of this task.
                val uploadResult = repository.uploadAdImage(bytes, "image.webp", "image/webp")
                    .getOrThrow() as AdImageUploadResult
                UploadedImage(uploadResult.originalUrl, uploadResult.thumbnailUrl)
            }
            7 -> suspend {
                val storage = receiver as r83
                val isEditing = storage.b
                // A true flag means an edit is already running in this context, and that is
                // rejected before any work starts.
                if (isEditing.get() == true) {
                    throw IllegalStateException(
                        "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
                    )
                }
                isEditing.set(true)
                try {
                    lt3.o(storage.c, ca(16, null, argument as c92)) as h44
                } finally {
                    // Cleared in finally, so a failed edit does not block later edits.
                    isEditing.set(false)
                }
            }
            8 -> suspend {
                val preferences = (receiver as r83).c.data.firstOrNull() as h44?
                preferences?.c(argument as ow4) ?: -1L
            }
            9 -> suspend {
                dn6.g(receiver as ev4, gg3(argument as y51, null))
                Unit
            }
            10 -> suspend {
                val holder = receiver as hl3
                holder.a.c()
                // Calls holder.a.c() before storing the new value.
                holder.a.setValue(argument)
                Unit
            }
            11 -> suspend {
                (receiver as cu3).a.T(argument as Uri)
                Unit
            }
            12 -> suspend {
                (receiver as z16).collect(w9(9, argument as b14))
                z21.c()
                null
            }
            13 -> suspend {
                val state = argument as t14
                val scope = receiver as CoroutineScope
                try {
                    // Repeats until the scope is cancelled. Each pass first waits for the next
                    // event and then passes offsets computed at 6.0f and 1.0f.
                    while (scope.isActive) {
                        val event = i70.H(state.g) as o14
                        val largeOffset = state.c.J(6.0f)
                        val smallOffset = state.c.J(1.0f)
                        t14.c(state, state.a, event, largeOffset, smallOffset)
                    }
                } finally {
                    // Runs on normal exit and on cancellation, so state.h never keeps a stale
                    // value after the loop ends.
                    state.h = null
                }
                Unit
            }
            14 -> suspend {
                // If the task is cancelled during this delay, neither the log line nor the signal
                // below is sent.
                delay(1000L)
                xn3.g().a(
                    p07.a,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (argument as fz4).g(nt0(7))
                Unit
            }
            15 -> suspend {
                val fragment = receiver as NewsFeedFragment
                // The lookup runs on the task's current dispatcher, and only the UI update moves
                // to Main.
                val isStored = fragment.newsStore.contains((argument as NewsItem).id)
                withContext(Dispatchers.Main, NewsStateUpdate(isStored, fragment, null))
                Unit
            }
            16 -> suspend {
                (receiver as NewsDetailsFragment).loadNewsDetails(argument as String)
                Unit
            }
            17 -> suspend {
                (receiver as NewsDetailsFragment).loadNewsDetails((argument as News).id.toString())
                Unit
            }
            18 -> suspend {
                val target = receiver as nn4
                val handler = (argument as yb4).j()
                // Cleared before the handler runs, so this task holds no reference to the target
                // while D executes.
                receiver = null
                handler.D(target)
                Unit
            }
            19 -> suspend {
                (receiver as ld4).a.g(a54.UserInput, argument as Function2<*, *, *>)
                Unit
            }
            20 -> suspend {
                val job = (receiver as CoroutineScope).launch(block = md4(2, null, 0))
                try {
                    (argument as yd0).f()
                } finally {
                    // Cancelled whether f() returns or throws, so the launched child never
                    // outlives this call.
                    job.cancel()
                }
            }
            21 -> suspend {
                val owner = argument as ol4
                val scope = receiver as cw5
                val source = owner.c.t as w90
                val mapped = b22(source, md4(2, null, 1))
                val combined = ik(mapped, ml4(owner, null), null, 9)
                val flow = b17.w(vq(w90(6, combined), 7))
                // Builds a chain of flow operators over owner.c.t and then collects it into the
                // scope. It ends only when that flow completes.
                val collected = tq2.Z(s12(flow, bb(3, null, owner), null, 1))
                collected.collect(sq(1, scope))
                Unit
            }
            22 -> suspend {
                b17.q((receiver as bm4).h).collect(w9(12, argument as cw5))
                Unit
            }
            23 -> suspend {
                (receiver as bm4).d.collect(w9(13, argument as i70))
                Unit
            }
            24 -> suspend {
                val fragment = receiver as NewsListFragment
                val isStored = fragment.newsStore.contains((argument as NewsItem).id)
                // Same lookup as task 15, but NewsStateUpdate receives the fragment first and the
                // flag second.
                withContext(Dispatchers.Main, NewsStateUpdate(fragment, isStored, null))
                Unit
            }
            25 -> suspend {
                val image = argument as CompressedImage
                val fragment = receiver as EditProfileFragment
                // The state and the progress bar are set before the upload suspends, and
                // updateSaveButton reflects the uploading state.
                fragment.uploadState = UploadState.Uploading
                val uploadingBinding = fragment.binding
                if (uploadingBinding != null) {
                    uploadingBinding.progressBar.visibility = View.VISIBLE
                }
                fragment.updateSaveButton()
                val repository = fragment.repository
                val uploadResult = repository.uploadProfileImage(image.bytes, "profile.webp", "image/webp")
                // The binding is read again after the upload, because it may have become null
                // while the call was suspended.
                val finishedBinding = fragment.binding
                if (finishedBinding != null) {
                    finishedBinding.progressBar.visibility = View.GONE
                }
                val error = uploadResult.exceptionOrNull()
                if (error == null) {
                    // On success the stored URL is the result value. On failure showError receives
                    // the exception message, or an empty string when there is none.
                    fragment.profileImageUrl = uploadResult.getOrNull()
                    fragment.uploadState = UploadState.Success
                    val successBinding = fragment.binding
                    if (successBinding != null) {
                        successBinding.uploadErrorText.visibility = View.GONE
                    }
                } else {
                    fragment.uploadState = UploadState.Error
                    fragment.showError(error.message ?: "")
                }
                // Runs on both paths, so the view always matches the final upload state.
                fragment.renderUploadState()
                fragment.updateSaveButton()
                Unit
            }
            26 -> suspend {
                logout(receiver as ProfileFragment, argument as Context)
            }
            27 -> suspend {
                n45.a(receiver as n45, argument as v03, 1)
            }
            28 -> suspend {
                val settings = argument as p85
                val json = receiver as JSONObject
                Log.d("FirebaseSessions", "Fetched settings: $json")
                var sessionsEnabled: Boolean? = null
                var samplingRate: Double? = null
                var sessionTimeoutSeconds: Int? = null
                var cacheDuration: Int? = null
                // Without an app_quality object every value stays null and the cache duration
                // falls back to p85.g.
                if (json.has("app_quality")) {
                    val appQuality = json.get("app_quality") as JSONObject
                    try {
                        sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                            appQuality.get("sessions_enabled") as Boolean
                        } else {
                            null
                        }
                        samplingRate = if (appQuality.has("sampling_rate")) {
                            appQuality.get("sampling_rate") as Double
                        } else {
                            null
                        }
                        sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) {
                            appQuality.get("session_timeout_seconds") as Int
                        } else {
                            null
                        }
                        if (appQuality.has("cache_duration")) {
                            cacheDuration = appQuality.get("cache_duration") as Int
                        }
                    } catch (e: JSONException) {
                        dn6.i(Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e))
                    }
                }
                val cache = settings.e
                // A missing cache_duration key, for example, stores p85.g together with the
                // current fetch time from kc6.a().c.
                val duration = cacheDuration ?: p85.g
                val fetchTime = kc6.a().c
                cache.c(tq5(sessionsEnabled, samplingRate, sessionTimeoutSeconds, duration, fetchTime))
                Unit
            }
            else -> suspend {
                val scope = receiver as CoroutineScope
                val owner = argument as ai
                val source = owner.F.a
                // Collects owner.F.a, passing gr both the owner and the scope taken from the
                // invoke argument.
                source.collect(gr(4, owner, scope))
                Unit
            }
        }
        // Runs the body on the current thread with this instance as its completion. The result is
        // either the body's value or the suspension marker, and a later resume comes back through
        // invokeSuspend with label 1.
        val outcome = body.startCoroutineUninterceptedOrReturn(this)
        // The last task collects a flow that never completes, so it always reports a suspension.
        return if (taskId in 0..28) outcome else COROUTINE_SUSPENDED
    }
}
