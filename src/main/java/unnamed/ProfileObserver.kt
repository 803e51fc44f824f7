/*
 * Runs one of three coroutines for a ProfileFragment, chosen by kind in invoke. All three work on
 * the fragment's shared fields profile, profileLoaded, refreshing and loggedIn, and then
 * re-render.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.presentation.ui.profile.fragments.ProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

/**
 * The profile screen's coroutines, by kind: 0 loads the profile (refreshProfile), 1 signs out
 * (after the log-out confirmation), 2 follows the sign-in state and the profile while the view
 * is started and renders them.
 */
class ProfileObserver(
    private val fragment: ProfileFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Every kind other than 0 and 1 falls through to the lifecycle observer.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> collectRequests()
        1 -> logout()
        else -> observeLifecycle()
    }

    /**
     * refreshing is reset in finally, so it clears even when the load throws or is cancelled.
     * observeProfile reads it before calling refreshProfile.
     */
    suspend fun collectRequests() {
        try {
            when (val result = fragment.getProfileViewModel().loadProfile()) {
                is Resource.Success -> {
                    fragment.profile = result.data
                    fragment.profileLoaded = true
                    fragment.renderProfile()
                }
                is Resource.Error -> fragment.showMessage(result.message)
            }
        } finally {
            fragment.refreshing = false
        }
    }

    private suspend fun logout() {
        val message = fragment.getProfileViewModel().logout()
        // Local profile state is cleared whatever the message is. Rendering and the message are
        // skipped when the fragment is detached or has no binding.
        fragment.profile = null
        fragment.profileLoaded = false
        if (fragment.isAdded && fragment.binding != null) {
            fragment.renderProfile()
            fragment.showMessage(message)
        }
    }

    suspend fun observeProfile() {
        val viewModel = fragment.getProfileViewModel()
        // combine emits once both flows have a value and again whenever either changes, pairing
        // the latest profile with the latest sign-in state.
        combine(viewModel.profileState, viewModel.authState) { profile, auth -> profile to auth }
            .collect { (profile, loggedIn) ->
                if (loggedIn) {
                    // A null profile from the state leaves any profile already held in place.
                    if (profile != null) fragment.profile = profile
                    // Signed in without a profile yet: load it once.
                    if (fragment.profile == null && !fragment.refreshing) fragment.refreshProfile()
                } else {
                    fragment.profile = null
                    fragment.profileLoaded = false
                }
                fragment.renderProfile()
                ProfileMenu.build(fragment, loggedIn)
                fragment.loggedIn = loggedIn
            }
    }

    suspend fun observeLifecycle() {
        // The collection is cancelled when the view drops below STARTED and restarted when it is
        // started again.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { observeProfile() }
    }
}
