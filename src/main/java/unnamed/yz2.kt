/*
 * Asks the payment sheet's view model whether an ad exists for a link. Depending on the answer, it
 * opens the payment page in a browser, reports a verification result to the parent fragment, or
 * shows an error. Each failure path shows its message in errorView and clears the submitting and
 * loading state, so the user can try again.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import ir.fentatra.cartech.data.remote.models.Resource

class VerificationLinkOpener(
    private val owner: PaymentConfirmSheet,
    private val link: String,
) {
    suspend operator fun invoke() {
        when (val result = owner.viewModel.value.verifyAdExists(link)) {
            is Resource.Success -> {
                // This is positional destructuring, so the order of the result's component
                // functions decides which value lands in each name.
                val (exists, paymentLink, verificationSessionId, message, verifiedByLink) = result.data
                if (exists) {
                    if (verifiedByLink && !paymentLink.isNullOrBlank() && !verificationSessionId.isNullOrBlank()) {
                        // runCatching turns a failed startActivity, for example when no app can
                        // handle the link, into launched being false.
                        val launched = runCatching {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(paymentLink)).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            owner.startActivity(intent)
                        }.isSuccess
                        if (!launched) {
                            owner.binding?.errorView?.text = "خطا در باز کردن درگاه پرداخت."
                            owner.binding?.errorView?.isVisible = true
                            owner.isSubmitting = false
                            owner.setLoading(false)
                        }
                        // The sheet is dismissed only after a successful launch, so on failure the
                        // error stays visible.
                        if (launched) owner.dismiss()
                    } else {
                        owner.binding?.errorView?.text = if (message.isNotBlank()) message else "خطا در ایجاد لینک پرداخت."
                        owner.binding?.errorView?.isVisible = true
                        owner.isSubmitting = false
                        owner.setLoading(false)
                    }
                } else {
                    // **مسیر جایگزین**: بازگشت موفقیت به صفحه قبل و بستن دیالوگ
                    owner.parentFragmentManager.setFragmentResult(
                        "identity_verification_request",
                        bundleOf(
                            "bundle_key_success" to verifiedByLink,
                            "bundle_key_message" to message,
                            "bundle_key_verified" to verifiedByLink
                        )
                    )
                    owner.dismiss()
                }
            }
            is Resource.Error -> {
                val binding = owner.binding
                // With no binding, the error is dropped and the submitting flag is left unchanged.
                if (binding != null) {
                    binding.errorView?.text = result.message
                    binding.errorView?.isVisible = true
                    owner.isSubmitting = false
                    owner.setLoading(false)
                }
            }
        }
    }
}
