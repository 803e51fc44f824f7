/*
 * Loads the privacy policy page into PrivacyPolicyFragment. Variant 0 fetches the static page once
 * and fills the fragment's binding, image URLs and gallery adapter, showing the error view if that
 * throws. Any other variant reruns variant 0 each time the view lifecycle reaches STARTED.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.profile.terms.PrivacyPolicyFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class PrivacyPolicyLoader(private val fragment: PrivacyPolicyFragment, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    /** The fragment's form: the middle argument is the unused continuation of its launch. */
    constructor(fragment: PrivacyPolicyFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(fragment, variant)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                try {
                    // GetPrivacyPolicy: its editor.js content into the page's list (StaticPages).
                    StaticPages.load(fragment, StaticPageQuery("GetPrivacyPolicy", "getPrivacyPolicy"), { fragment.binding },
                        { fragment.imageUrls = it }, { fragment.galleryAdapter = it }, PrivacyPolicyAdapterCallback(fragment, 0))

                } catch (e: CancellationException) {
                    // Rethrown so that cancellation stops the load instead of showing the error
                    // view.
                    throw e
                } catch (e: Exception) {
                    showError(fragment)
                }
            }
            else -> {
                // repeatOnLifecycle cancels the load when the view drops below STARTED and starts
                // a new one when it returns.
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED
                ) { PrivacyPolicyLoader(fragment, 0)(this) }
            }
        }
    }

    private fun showError(f: PrivacyPolicyFragment) {
        // binding may be null once the view is gone; then nothing changes.
        f.binding?.let {
            it.loadingView.visibility = View.GONE
            it.contentView.visibility = View.GONE
            it.errorView.visibility = View.VISIBLE
        }
    }
}
