package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.profile.fragments.ProfileFragment
import kotlinx.coroutines.flow.combine

class ProfileObserver(private val fragment: ProfileFragment) {

    suspend fun collectRequests() {
        try {
            val graphQl = fragment.sessionViewModel.value.graphQl
            graphQl.load(
                { graphQl.apolloClient.query(GetProfileQuery()) },
                { graphQl.apolloClient.query(GetMyCarsQuery()) },
                ErrorMapper { it?.message },
                fallbackError = "پاسخی از سرور دریافت نشد"
            ).collect(ProfileCollector(fragment))
        } finally {
            // This runs even when loading fails or the coroutine is cancelled.
            fragment.loadRequested = false
        }
    }

    suspend fun observeProfile() {
        // The pair is emitted only once both flows have emitted, then again whenever either
        // changes.
        combine(fragment.profileViewModel.profileState, fragment.profileViewModel.authState) { profile, auth -> profile to auth }
            .collect { fragment.uiStateCollector.renderProfileState(it) }
    }

    suspend fun observeLifecycle() {
        // Collection stops below STARTED and restarts on each return to STARTED.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { observeProfile() }
    }
}
