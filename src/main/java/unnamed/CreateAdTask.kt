package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Submits the new ad (the body is [AdSubmissionTask]). */
class CreateAdTask(
    private val viewModel: AdCreationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdSubmissionTask(viewModel).run()
    }
}

/** Submits the edited ad (the body is editAdSubmitJob). */
class UpdateAdTask(
    private val viewModel: AdCreationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.editAdSubmitJob()
    }
}
