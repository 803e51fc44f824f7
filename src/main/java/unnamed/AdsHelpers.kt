package unnamed

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.presentation.ui.ads.AdsFragment

/** The ads list's buttons: 0 retry, 1 back to the top, 2 places, 3 search, 4 the full filter screen. */
class AdsClickHandler(private val fragment: AdsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.getListAdapter().retry()
            1 -> {
                val binding = fragment.binding ?: return
                binding.recyclerView.stopScroll()
                binding.recyclerView.scrollToPosition(0)
                binding.appBar.setExpanded(true, true)
                binding.fab.hide()
            }
            2 -> fragment.navigateToDestination(R.id.selectProvinceFragment, null)
            3 -> fragment.navigateToDestination(R.id.searchFragment, null)
            else -> fragment.navigateToDestination(R.id.action_nav_ads_to_selectFiltersFragment, null)
        }
    }
}

/** Shows the back-to-top button once the list is scrolled past its first cards. */
class AdsScrollListener(private val kind: Int, private val fragment: AdsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (fragment.binding != null) fragment.updateFabVisibility(recyclerView)
    }
}

/** Posted after a new list has loaded: puts the list at its first card. */
class AdsScrollRunnable(private val fragment: AdsFragment, private val recyclerView: RecyclerView, private val kind: Int) : Runnable {
    override fun run() {
        recyclerView.scrollToPosition(0)
    }
}

/** Puts a recreated list back where it was. */
class ScrollStateRestorer(private val kind: Int, private val fragment: AdsFragment, private val state: Parcelable) : Runnable {
    override fun run() {
        val binding = fragment.binding ?: return
        binding.recyclerView.layoutManager?.onRestoreInstanceState(state)
        fragment.getViewModel().listState = null
    }
}

/** A vehicle card: the card at [index] (in the order car, motorcycle, heavy) picks that vehicle type. */
class VehicleCardClickListener(private val index: Int, private val kind: Int, private val fragment: AdsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.getViewModel().filters.setVehicleType(VehicleType.entries[index])
    }
}
