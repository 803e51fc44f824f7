package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.profile.terms.TermsAndConditionFragment

class TermsLoader(
    private val fragment: TermsAndConditionFragment,
    private val kind: Int
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                try {
                    val repository = fragment.viewModel.value.repository
                    val terms = GraphQlRepository.resourceFlow(
                        RepositoryRequest(repository, 8),
                        RepositoryRequest(repository, 9),
                        ResponseTransform(14),
                        "پاسخی از سرور دریافت نشد"
                    )
                    StartActionFlow(terms, ScreenAction(9, null, fragment)).collect(TermsCollector(fragment))
                } catch (e: Exception) {
                    // Loading failed: show only the error view
                    fragment.binding?.let { binding ->
                        binding.loadingView.visibility = View.GONE
                        // If the binding is already null, the failure is dropped without touching
                        // any view.
                        binding.contentView.visibility = View.GONE
                        binding.errorView.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // Loading restarts every time the view reaches STARTED and is cancelled when it
                // stops. Kind 0 performs the actual load.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    TermsLoader(fragment, 0)()
                }
            }
        }
    }
}
