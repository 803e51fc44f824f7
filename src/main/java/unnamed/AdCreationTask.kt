package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The ad wizard's start-up work on its view model's scope: kind 9 fills the contact number with the
 * account's phone (the profile's), kind 0 loads the ad being edited into the form.
 */
class AdCreationTask(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: AdCreationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> {
                val phone = viewModel.userRepository.getPhoneNumber() ?: return
                val form = viewModel.form.value as TemporaryAd?
                if (form?.contactNumber.isNullOrEmpty()) {
                    viewModel.updateState { it.contactNumber = phone; null }
                }
            }
            else -> EditAdLoader(viewModel).load()
        }
    }
}
