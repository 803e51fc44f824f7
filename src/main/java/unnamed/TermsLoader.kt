/*
 * Loads the terms-and-conditions static page into the fragment and switches to an error view if
 * loading throws. Kind 1 runs repeatOnLifecycle on the view lifecycle and starts a kind 0 instance
 * each time, so the load runs again on every return to STARTED. Kind 0 does the load itself. The
 * class is also a suspend function of CoroutineScope, so it can be passed straight to launch.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.cancellation.CancellationException
import ir.fentatra.cartech.presentation.ui.profile.terms.TermsAndConditionFragment

class TermsLoader(
    private val fragment: TermsAndConditionFragment,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The fragment's form: the middle argument is the unused continuation of its launch. */
    constructor(fragment: TermsAndConditionFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(fragment, kind)

    /**
     * The scope argument is ignored, and the call goes to the no-argument invoke.
     */
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                try {
                    // getTermsAndConditions: its editor.js content into the page's list (StaticPages).
                    StaticPages.load(fragment, StaticPageQuery("GetTermsAndConditions", "getTermsAndConditions"), { fragment.binding },
                        { fragment.imageUrls = it }, { fragment.galleryAdapter = it }, TermsAdapterCallback(fragment, 0))
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that leaving STARTED cancels the load instead of
                    // showing the error view.
                    throw e
                } catch (e: Exception) {
                    // Loading failed: show only the error view
                    fragment.binding?.let { binding ->
                        binding.loadingView.visibility = View.GONE
                        binding.contentView.visibility = View.GONE
                        binding.errorView.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    TermsLoader(fragment, 0)()
                }
            }
        }
    }
}
