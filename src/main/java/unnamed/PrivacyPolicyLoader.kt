package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.profile.terms.PrivacyPolicyFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 loads and shows the policy once. Any other variant re-runs variant 0 each time the
 * view lifecycle reaches STARTED, and cancels it on stop.
 */
class PrivacyPolicyLoader(private val fragment: PrivacyPolicyFragment, private val variant: Int) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                try {
                    val graphQlRepository = fragment.repository.graphQlRepository
                    val res = GraphQlRepository.fetchResource(
                        RepositoryCall(graphQlRepository, 4),
                        RepositoryCall(graphQlRepository, 5),
                        ResultMapper(9),
                        "پاسخی از سرور دریافت نشد"
                    )

                    ChainedFlow(res, FragmentSuspendBlock(6, null, fragment))
                        .collect(PrivacyPolicyCollector(fragment))

                } catch (e: Exception) {
                    showError(fragment)
                }
            }
            else -> {
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    PrivacyPolicyLoader(fragment, 0)
                )
            }
        }
    }

    private fun showError(f: PrivacyPolicyFragment) {
        // binding may be null once the view is gone; in that case nothing is changed.
        f.binding?.let {
            it.loadingView.visibility = View.GONE
            it.contentView.visibility = View.GONE
            it.errorView.visibility = View.VISIBLE
        }
    }
}
