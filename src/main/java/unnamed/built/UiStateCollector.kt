/*
 * Routes each value a flow emits to one screen's handler, chosen by kind, and casts target to the
 * type that handler expects on every emission, so a mismatched kind and target pair fails with
 * ClassCastException at the first value. Kind 14 turns a billing result into a purchase
 * verification task or a payment event on a PaymentViewModel. Kind 20 renders a vehicle overview
 * state into VehicleOverviewDetailFragment's views, using fields the fragment keeps between
 * emissions (overviewDetail, detailItems) to skip rebuilding views for data it already shows. Kind
 * 18 renders a seller profile state into SellerProfileFragment, and any other kind throws
 * IllegalStateException.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import ir.fentatra.cartech.data.remote.models.BlockDataParsed
import ir.fentatra.cartech.data.remote.models.EditorJsContentKt
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewDetailFragment
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import ir.fentatra.cartech.presentation.ui.profile.fragments.SellerProfileFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * kind picks the branch in emit and target is the object that branch casts and updates; both are
 * fixed at construction, so one collector serves exactly one screen.
 */
class UiStateCollector(
    val kind: Int,
    val target: Any?
) : FlowCollector<Any?> {

    // Each kind routes the emitted value to a different screen or component.
    override suspend fun emit(value: Any?) {
        when (kind) {

            14 -> {
                // Kind 14 needs a BillingResult value and a PaymentViewModel target; failure and
                // cancellation only emit an event on the view model's events flow, while success
                // may start a coroutine.
                val result = value as BillingResult
                val viewModel = target as PaymentViewModel
                val events = viewModel.events
                when (result) {
                    is BillingSuccess -> {
                        val token = result.token
                        // The product is taken from the ui state's selected tab when the result
                        // arrives, not when the purchase began.
                        val product = (viewModel.uiState.value as PaymentUiState).selectedTab
                        // Verification starts only with a non-null product whose id is not blank
                        // and a token that is not blank; any other combination launches
                        // PurchaseErrorTask instead.
                        if (product != null && !product.id.isBlank() && !token.isBlank()) {
                            // The amount sits in a Ref.ObjectRef handed to the task. It starts as
                            // the price truncated to a whole number and is replaced by the
                            // discount price only when hasDiscount is true and discountPrice is
                            // not null: price 150000.0 with discount 120000.5 gives "120000", and
                            // price 99.9 with no discount gives "99".
                            val amount = Ref.ObjectRef<String>()
                            amount.element = product.price.toInt().toString()
                            if (product.hasDiscount) {
                                val discountPrice = product.discountPrice
                                if (discountPrice != null) {
                                    amount.element = discountPrice.toInt().toString()
                                }
                            }
                            val storeName = "Myket".lowercase(Locale.ROOT)
                            // productId may be null; the verification object then gets an empty
                            // string, while the task still receives the nullable value.
                            val productId = if (storeName == "bazaar") product.bazaarProductId else product.myketProductId
                            val verification = PurchaseVerification(token, productId ?: "", viewModel.orderId.toString())
                            // The task runs in viewModelScope, so it stops if the view model is
                            // cleared; the trailing null and 2 go to its constructor as they
                            // stand.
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

            // vehicle overviews area: the first commit's default branch (OverviewState of VehicleOverviewDetailFragment),
            // with the names of the built screen's binding (HomeLayoutBinding) and fragment.
            20 -> {
                // Kind 20 needs an OverviewState value and a VehicleOverviewDetailFragment target,
                // and returns without touching anything when the fragment's binding is null.
                val state = value as OverviewState
                val fragment = target as VehicleOverviewDetailFragment
                val binding = fragment.binding ?: return
                when (state) {
                    // Loading and error each show only their own layout and hide the scroll
                    // container and the badge card; a loaded state shows content through
                    // showContent instead.
                    OverviewLoading -> {
                        binding.loadingLayout.visibility = View.VISIBLE
                        binding.errorLayout.visibility = View.GONE
                        binding.scrollContainer.visibility = View.GONE
                        binding.badgeCard.visibility = View.GONE
                    }
                    is OverviewError -> {
                        binding.loadingLayout.visibility = View.GONE
                        binding.errorLayout.visibility = View.VISIBLE
                        binding.scrollContainer.visibility = View.GONE
                        binding.badgeCard.visibility = View.GONE
                    }
                    is OverviewLoaded -> {
                        val detail = state.detail
                        fragment.showContent()
                        // An equal detail keeps the views as they are.
                        if (fragment.overviewDetail != detail) {
                            fragment.overviewDetail = detail
                            binding.priceText.text = detail.title
                            binding.locationText.text = detail.title
                            fragment.shareTitle = detail.title
                            fragment.shareLink = detail.canonicalPath
                            // Null parts are dropped, then blank ones. Example: manufacturer "A",
                            // body type null, origin " " gives the text "A"; when all three are
                            // missing or blank the text is empty and the view is hidden.
                            val subtitleParts = listOfNotNull(detail.manufacturerName, detail.bodyType, detail.originLabel)
                            val visibleParts = subtitleParts.filter { !it.isBlank() }
                            binding.dateText.text = visibleParts.joinToString(" \u00b7 ")
                            binding.dateText.visibility = if (visibleParts.isEmpty()) View.GONE else View.VISIBLE
                            val images = detail.images
                            val empty = images.isEmpty()
                            // The scroll effect is on only when the detail has at least one image.
                            fragment.scrollEffectEnabled = !empty
                            // Without images, the sticky header is shown fully opaque.
                            if (empty) {
                                fragment.detailItems = null
                                binding.pager.adapter = null
                                binding.contentLayout.visibility = View.GONE
                                binding.badgeCard.visibility = View.VISIBLE
                                binding.badgeCard.alpha = 1.0f
                                binding.locationText.visibility = View.VISIBLE
                            } else {
                                binding.contentLayout.visibility = View.VISIBLE
                                // With images, the sticky header starts hidden and its tracked state is
                                // reset, so the scroll handling derives it again from the top.
                                fragment.overlayVisible = false
                                fragment.toolbarVisible = false
                                binding.badgeCard.visibility = View.GONE
                                binding.badgeCard.alpha = 0.0f
                                binding.locationText.visibility = View.INVISIBLE
                                // The URLs are copied into an ArrayList so the comparison with
                                // detailItems is by content: the same URLs in the same order keep
                                // the current pager adapter and indicator binding, and any
                                // difference builds a new adapter and attaches the indicator
                                // again. ImageClickAction gets this same list.
                                val imageUrls = ArrayList(images.map { it.src })
                                if (fragment.detailItems != imageUrls) {
                                    fragment.detailItems = imageUrls
                                    binding.pager.adapter = GenericListAdapter(images, ImageClickAction(2, fragment, imageUrls))
                                    binding.pageIndicator.attachTo(binding.pager)
                                }
                                // The indicator is shown only for two or more images, and this
                                // runs even when the adapter is kept.
                                binding.pageIndicator.visibility = if (images.size > 1) View.VISIBLE else View.GONE
                            }
                            // At most the first 10 key specs are listed, and the header section is
                            // hidden when there are none.
                            val keySpecs = detail.keySpecs.take(10)
                            fragment.introAdapter.submitList(keySpecs)
                            binding.headerSection.visibility = if (keySpecs.isEmpty()) View.GONE else View.VISIBLE
                            val introContent = detail.introContent
                            // Rich intro means introContent is present with a non-empty block
                            // list; the intro section shows when either rich blocks or a plain
                            // intro that is not blank exist, and rich blocks take priority when
                            // both are present.
                            val hasRichIntro = !introContent?.blocks.isNullOrEmpty()
                            val plainIntro = detail.plainIntro
                            val noPlainIntro = plainIntro == null || plainIntro.isBlank()
                            val showIntro = hasRichIntro || !noPlainIntro
                            binding.footerSection.visibility = if (showIntro) View.VISIBLE else View.GONE
                            if (showIntro) {
                                // The heading is a format string resource filled with the detail's
                                // title.
                                binding.subtitleText.text = fragment.getString(2132017716, detail.title)
                                if (hasRichIntro) {
                                    binding.gridList.visibility = View.VISIBLE
                                    binding.introText.visibility = View.GONE
                                    // The outgoing adapter's players are released before that
                                    // adapter is replaced by a new one below.
                                    fragment.itemAdapter.releasePlayers()
                                    // The non-null assertion holds here because hasRichIntro is
                                    // true only when introContent is not null.
                                    val blocks = detail.introContent!!.blocks
                                    val introImages = fragment.adapterItems
                                    // overviews: the image blocks' URLs are the gallery list the adapter's
                                    // image tap looks the tapped URL up in (ClickDispatcher2 kind 11).
                                    introImages.clear()
                                    // The list is cleared first because addAll appends and the
                                    // same list is reused across loads; only blocks whose parsed
                                    // data is an image with a non-null file URL add an entry.
                                    introImages.addAll(blocks.mapNotNull { (EditorJsContentKt.parsedData(it) as? BlockDataParsed.Image)?.file?.url })
                                    fragment.itemAdapter = EditorBlockAdapter(blocks, introImages, ItemClickListener(fragment, 1))
                                    binding.gridList.adapter = fragment.itemAdapter
                                } else {
                                    binding.gridList.visibility = View.GONE
                                    binding.introText.visibility = View.VISIBLE
                                    binding.introText.text = detail.plainIntro
                                }
                                // The expand state is recomputed after the rich list or plain text
                                // has been set.
                                fragment.updateIntroExpandState()
                            }
                            // Posting queues the task on the scroll container's thread, so it runs
                            // after this emission has finished updating the views.
                            binding.scrollContainer.post(TaskRunnable(28, fragment, detail))
                        }
                    }
                }
            }

            // The other kinds (home, seller, car details, login states, paging events) join with
            // their screens.
            18 -> onSellerState(value)
            else -> throw IllegalStateException("UiStateCollector kind $kind is not in the build")
        }
    }

    /**
     * Needs a SellerState value and a SellerProfileFragment target; loading and error each show
     * only their own view, and error also sets the message text.
     */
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
                // The name is trimmed, becomes null when missing or blank, and then falls back to
                // a fixed string, so fallbackName and the titles are never empty: "  abc " shows
                // as "abc".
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
                val sellerType = if (seller.role.equals("shop", ignoreCase = true)) {
                    "\u0646\u0645\u0627\u06cc\u0634\u06af\u0627\u0647"
                } else {
                    "\u0641\u0631\u0648\u0634\u0646\u062f\u0647 \u0634\u062e\u0635\u06cc"
                }
                // memberSince is a fixed prefix followed by the year converted through
                // toPersianDigits when the trimmed year is not empty, and the prefix alone when
                // the year is missing or empty.
                val joinedAt = seller.memberSinceYear
                val memberSince: String
                if (joinedAt != null) {
                    var trimmed: String? = joinedAt.trim()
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
                val publishedAds = listOf(profile).filter { it.status.value == "PUBLISHED" }
                (fragment.binding.toolbarTitle as TextView).text = displayName
                fragment.binding.sellerName.text = displayName
                (fragment.binding.toolbarTitle as TextView).isSelected = true
                // The toolbar title's selected flag is set at once, while the seller name's is set
                // in a posted runnable that runs after this update.
                fragment.binding.sellerName.post { fragment.binding?.sellerName?.isSelected = true }
                // The badge is visible only when verified is true.
                fragment.binding.verifiedBadge.visibility = if (verified) View.VISIBLE else View.GONE
                // The summary joins seller type, member-since text and the converted ad count with
                // " · " separators.
                fragment.binding.summary.text = sellerType + " \u00b7 " + memberSince + " \u00b7 " +
                    SellerProfileFragment.toPersianDigits(publishedAds.size.toString()) +
                    " \u0622\u06af\u0647\u06cc \u0641\u0639\u0627\u0644"
                // A URL that is not blank is loaded into the avatar through Glide with ic_profile
                // as both placeholder and error image; otherwise the avatar is hidden and the
                // placeholder view shown.
                if (avatarUrl != null && !avatarUrl.isBlank()) {
                    (fragment.binding.avatar as ShapeableImageView).visibility = View.VISIBLE
                    fragment.binding.avatarPlaceholder.visibility = View.GONE
                    val request = Glide.with(fragment).load(avatarUrl).placeholder(ir.fentatra.cartech.R.drawable.ic_profile).error(ir.fentatra.cartech.R.drawable.ic_profile)
                    request.into(fragment.binding.avatar as ShapeableImageView)
                } else {
                    (fragment.binding.avatar as ShapeableImageView).visibility = View.GONE
                    fragment.binding.avatarPlaceholder.visibility = View.VISIBLE
                }
                // sellerAdsAdapter must be set before a loaded state arrives, or the non-null
                // assertion throws NullPointerException.
                fragment.sellerAdsAdapter!!.submitList(publishedAds)
            }
        }
    }
}
