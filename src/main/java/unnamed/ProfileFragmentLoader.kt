/*
 * Fetches profile flags from the session's remote source and copies them into the fragment on
 * success; an error leaves the previous values in place.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.presentation.ui.profile.fragments.ProfileFragment

class ProfileFragmentLoader(val fragment: ProfileFragment) {


    suspend fun invokeSuspend() {
        val resource = fragment.sessionViewModel.value.remoteSource.fetchRemote()

        when (resource) {
            is Resource.Success -> {
                fragment.canEditProfile = resource.data.canEditProfile
                fragment.retryCount = resource.data.retryCount
            }
            is Resource.Error -> {}
        }
        // Runs after both outcomes, so the profile is marked complete and rebound even when the
        // fetch fails.
        fragment.isProfileComplete = true
        fragment.bindProfile()
    }
}
