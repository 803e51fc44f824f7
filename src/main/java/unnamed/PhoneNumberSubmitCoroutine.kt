/*
 * Requests a login code for a phone number through the view model's repository and publishes the
 * outcome on the view model's state. On success the number is kept in memory and in preferences,
 * LoginSuccess is posted and an event is tracked; on error LoginError carries the message.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import java.util.Collections
import kotlinx.coroutines.CoroutineScope

class PhoneNumberSubmitCoroutine(
    val viewModel: LoginViewModel,
    val phoneNumber: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val str = this.phoneNumber
        val vm = this.viewModel
        vm.loading.value = true
        val resp = vm.carRepository.requestCode(str)
        if (resp is Resource.Success) {
            vm.savedPhone = str
            try {
                vm.authSession.preferences.saveString(PreferenceKey.PHONE_NUMBER, str)
            } catch (e: Exception) {
                // A failed save does not stop the login flow.
            }
            vm.loginResult.value = LoginSuccess(str)
            EventTracker.track("aay7su", Collections.singletonMap("phone_number", str), null, null, null)
        } else if (resp is Resource.Error) {
            vm.loginResult.value = LoginError(resp.message)
        } else {
            // A Resource that is neither Success nor Error throws here, before loading is reset.
            throw NoWhenBranchMatchedException()
        }
        vm.loading.value = false
    }
}
