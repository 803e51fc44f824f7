package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.Continuation

/**
 * A my-ads page's work, by kind: 0 reloads the list (after a payment); 2 scrolls to the top when a
 * load sends its event; 4 shows the shared list state filtered by the page's "filter_type"
 * (FilterStateCoroutine kind 20's body: "inactive" keeps INACTIVE and USER_DEACTIVATED,
 * "inProgress" the payment and approval pending states, "active" PUBLISHED only).
 */
class AdsCollectTask(
    private val fragment: AdsFragment2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private val viewModel: AddAdViewModel get() = fragment.viewModel.value as AddAdViewModel

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.refresh()
            2 -> viewModel.adsEvents.receiveAsFlow().collect {
                (fragment.binding?.recycler as? RecyclerView)?.scrollToPosition(0)
            }
            4 -> viewModel.state.collect { render(it) }
            else -> throw IllegalStateException("AdsCollectTask kind $kind is not in the build")
        }
    }

    private fun render(state: AdsListState) {
        val binding = fragment.binding ?: return
        val ads = state.ads
        // Filtering reruns only when a different list instance arrives; otherwise the cached
        // result is reused.
        val visibleItems: List<AdItem> = if (fragment.adItems === ads) {
            @Suppress("UNCHECKED_CAST")
            fragment.adList as List<AdItem>
        } else {
            when (fragment.filterType) {
                "inactive" -> ads.filter { it.status == AdStatus2.INACTIVE || it.status == AdStatus2.USER_DEACTIVATED }
                "inProgress" -> ads.filter {
                    it.status == AdStatus2.PENDING_PAYMENT || it.status == AdStatus2.EXPIRED_PENDING_RENEWAL ||
                        it.status == AdStatus2.PENDING_APPROVAL || it.status == AdStatus2.EDITED_PENDING_APPROVAL
                }
                "active" -> ads.filter { it.status == AdStatus2.PUBLISHED }
                else -> ads
            }.also {
                fragment.adItems = ads
                fragment.adList = it
            }
        }
        val noAds = ads.isEmpty()
        // The loading view appears only while loading with no ads at all, the error view only
        // with an error and no ads at all.
        binding.fifthView.visibility = if (state.isLoading && noAds) View.VISIBLE else View.GONE
        binding.secondView.visibility = if (state.error != null && noAds) View.VISIBLE else View.GONE
        if (!noAds && fragment.adsAdapter?.currentList != visibleItems) fragment.adsAdapter?.submitList(visibleItems)
        val list = binding.sixthView
        val placeholder = binding.fourthView
        when {
            visibleItems.isNotEmpty() -> { list.visibility = View.VISIBLE; placeholder.visibility = View.GONE }
            (state.error != null || state.isLoading) && noAds -> { list.visibility = View.GONE; placeholder.visibility = View.GONE }
            else -> {
                list.visibility = View.GONE
                placeholder.visibility = View.VISIBLE
                // One image and message for having no ads at all, another for a tab the filter emptied.
                if (noAds) {
                    (binding.thirdView as ImageView).setImageResource(2131231121)
                    (binding.eighthView as TextView).text = "هنوز آگهی ثبت نکرده‌اید"
                    (binding.seventhView as TextView).text = "برای فروش سریع‌تر، اولین آگهی خود را ثبت کنید."
                } else {
                    (binding.thirdView as ImageView).setImageResource(2131231088)
                    (binding.eighthView as TextView).text = "موردی یافت نشد"
                    (binding.seventhView as TextView).text = "در این دسته‌بندی، آگهی برای نمایش وجود ندارد."
                }
            }
        }
    }
}
