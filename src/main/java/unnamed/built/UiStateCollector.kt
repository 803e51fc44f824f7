package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import ir.fentatra.cartech.presentation.ui.profile.fragments.SellerProfileFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Locale

class UiStateCollector(
    val kind: Int,
    val target: Any?
) : FlowCollector<Any?> {

    // Each kind routes the emitted value to a different screen or component.
    override suspend fun emit(value: Any?) {
        // target must be of the type each branch casts to. A mismatch throws ClassCastException
        // when the first value arrives.
        when (kind) {

            14 -> {
                val result = value as BillingResult
                val viewModel = target as PaymentViewModel
                val events = viewModel.events
                when (result) {
                    is BillingSuccess -> {
                        val token = result.token
                        val product = (viewModel.uiState.value as PaymentUiState).selectedTab
                        // A missing product, blank id or blank token goes to the error task
                        // instead of verification.
                        if (product != null && !product.id.isBlank() && !token.isBlank()) {
                            // The amount is held in a Ref so the launched task receives the final
                            // value after the discount check.
                            val amount = Ref.ObjectRef<String>()
                            amount.element = product.price.toInt().toString()
                            // The discount price replaces the amount only when hasDiscount is set
                            // and the discount price is non-null.
                            if (product.hasDiscount) {
                                val discountPrice = product.discountPrice
                                if (discountPrice != null) {
                                    amount.element = discountPrice.toInt().toString()
                                }
                            }
                            // The store name is fixed here, so the "bazaar" comparison is always
                            // false and myketProductId is used.
                            val storeName = "Myket".lowercase(Locale.ROOT)
                            val productId = if (storeName == "bazaar") product.bazaarProductId else product.myketProductId
                            // A null product id is sent as an empty string in the verification but
                            // passed as null to the task.
                            val verification = PurchaseVerification(token, productId ?: "", viewModel.orderId.toString())
                            viewModel.viewModelScope.launch(
                                block = VerifyPurchaseTask(viewModel, verification, productId, token, amount, null, 2)
                            )
                        } else {
                            viewModel.viewModelScope.launch(block = PurchaseErrorTask(viewModel, null, 2))
                        }
                    }
                    is BillingFailure -> events.emit(PaymentError(result.message))
                    is BillingCanceled -> events.emit(PaymentCancelled)
                }
            }

            // The other kinds (home, seller, car details, login states, paging events) join with
            // their screens.
            18 -> onSellerState(value)
            else -> throw IllegalStateException("UiStateCollector kind $kind is not in the build")
        }
    }

    private fun onSellerState(value: Any?) {
        val state = value as SellerState
        val fragment = target as SellerProfileFragment
        when (state) {
            is SellerLoading -> {
                (fragment.binding.loadingView as LinearLayout).visibility = View.VISIBLE
                (fragment.binding.errorView as LinearLayout).visibility = View.GONE
                (fragment.binding.contentScroll as NestedScrollView).visibility = View.GONE
            }
            is SellerError -> {
                (fragment.binding.loadingView as LinearLayout).visibility = View.GONE
                (fragment.binding.errorView as LinearLayout).visibility = View.VISIBLE
                (fragment.binding.contentScroll as NestedScrollView).visibility = View.GONE
                fragment.binding.errorMessage.text = state.message
            }
            is SellerLoaded -> {
                (fragment.binding.loadingView as LinearLayout).visibility = View.GONE
                (fragment.binding.errorView as LinearLayout).visibility = View.GONE
                (fragment.binding.contentScroll as NestedScrollView).visibility = View.VISIBLE
                val profile = state.profile
                val seller = profile.user
                val avatarUrl = seller.avatar
                val rawName = seller.name
                // A null, empty or whitespace-only name falls back to a fixed label.
                var displayName: String? = rawName?.trim()
                if (displayName == null || displayName.isBlank()) {
                    displayName = null
                }
                if (displayName == null) {
                    displayName = "\u06a9\u0627\u0631\u0628\u0631 \u06a9\u0627\u0631\u062a\u0650\u06a9"
                }
                fragment.fallbackName = displayName
                // The badge shows if the seller is verified.
                val verified = seller.verified
                // The type is compared with "shop" ignoring case. Any other value, including null,
                // uses the second label.
                val sellerType = if (seller.role.equals("shop", ignoreCase = true)) {
                    "\u0646\u0645\u0627\u06cc\u0634\u06af\u0627\u0647"
                } else {
                    "\u0641\u0631\u0648\u0634\u0646\u062f\u0647 \u0634\u062e\u0635\u06cc"
                }
                val joinedAt = seller.memberSinceYear
                val memberSince: String
                if (joinedAt != null) {
                    var trimmed: String? = joinedAt.trim()
                    // trim never returns null, so this check only catches a date that is empty
                    // after trimming, which then drops the date from the label.
                    if (trimmed != null && trimmed.length <= 0) {
                        trimmed = null
                    }
                    memberSince = if (trimmed != null) {
                        "\u0639\u0636\u0648 \u06a9\u0627\u0631\u062a\u0650\u06a9 \u0627\u0632 " +
                            SellerProfileFragment.toPersianDigits(trimmed)
                    } else {
                        "\u0639\u0636\u0648 \u06a9\u0627\u0631\u062a\u0650\u06a9"
                    }
                } else {
                    memberSince = "\u0639\u0636\u0648 \u06a9\u0627\u0631\u062a\u0650\u06a9"
                }
                // This list holds at most the one profile, kept only when its status code is
                // exactly "PUBLISHED". The shown count is therefore 0 or 1.
                val publishedAds = listOf(profile).filter { it.status.value == "PUBLISHED" }
                (fragment.binding.toolbarTitle as TextView).text = displayName
                fragment.binding.sellerName.text = displayName
                (fragment.binding.toolbarTitle as TextView).isSelected = true
                // Posted so it runs after the name text has been laid out.
                fragment.binding.sellerName.post { fragment.binding?.sellerName?.isSelected = true }
                fragment.binding.verifiedBadge.visibility = if (verified) View.VISIBLE else View.GONE
                fragment.binding.summary.text = sellerType + " \u00b7 " + memberSince + " \u00b7 " +
                    SellerProfileFragment.toPersianDigits(publishedAds.size.toString()) +
                    " \u0622\u06af\u0647\u06cc \u0641\u0639\u0627\u0644"
                // A blank URL is treated as no avatar. Glide uses the same drawable both while
                // loading and on failure.
                if (avatarUrl != null && !avatarUrl.isBlank()) {
                    (fragment.binding.avatar as ShapeableImageView).visibility = View.VISIBLE
                    fragment.binding.avatarPlaceholder.visibility = View.GONE
                    val request = Glide.with(fragment).load(avatarUrl).placeholder(ir.fentatra.cartech.R.drawable.ic_profile).error(ir.fentatra.cartech.R.drawable.ic_profile)
                    request.into(fragment.binding.avatar as ShapeableImageView)
                } else {
                    (fragment.binding.avatar as ShapeableImageView).visibility = View.GONE
                    fragment.binding.avatarPlaceholder.visibility = View.VISIBLE
                }
                fragment.sellerAdsAdapter!!.submitList(publishedAds)
            }
        }
    }
}
