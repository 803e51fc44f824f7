package unnamed

import android.graphics.Typeface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.card.MaterialCardView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.presentation.ui.ads.AdsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * The ads list's collectors, launched from AdsFragment.onViewCreated with odd kinds; each runs
 * [runCase] of the even index below it while the view is started.
 */
class AdsFragmentSuspendLambda(
    private val fragment: AdsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.runCase(kind)
    }
}

/**
 * Even indices collect one flow each. Any other index reruns the preceding even case under
 * repeatOnLifecycle, and indices outside 1..15 fall back to case 16.
 */
suspend fun AdsFragment.runCase(index: Int) {
    if (index == 0) {
        // collectLatest cancels the running action when a newer summary arrives.
        getViewModel().summaryFlow.collectLatest { items ->
            val chipGroup = binding?.chipGroup ?: return@collectLatest
            chipGroup.removeAllViews()
            items.forEach { chipGroup.addView(createFilterChip(it)) }
        }
    } else if (index == 2) {
        // A new filter brings a new pager; its pages replace the list.
        getViewModel().adsState.collectLatest { getListAdapter().submitData(it) }
    } else if (index == 8) {
        // The chosen vehicle type's card is highlighted.
        getViewModel().filters.category.collect { type ->
            val cards = vehicleCards ?: return@collect
            cards.forEachIndexed { i, card ->
                val selected = i == type.ordinal
                val context = requireContext()
                (card as MaterialCardView).strokeColor = context.getColor(if (selected) R.color.primary_dark_blue else R.color.vehicle_card_stroke)
                (vehicleLabels[i] as android.widget.TextView).setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
                (vehicleIcons[i] as android.widget.ImageView).setColorFilter(context.getColor(if (selected) R.color.primary_dark_blue else R.color.vehicle_icon))
            }
        }
    } else if (index == 16) {
        // location area: the places bar shows the chosen places (all of Iran, N cities or the city).
        getViewModel().cityFilter.allIranFlow.collect { label -> binding?.secondTextView?.text = label as CharSequence }
    } else if (index % 2 == 0) {
        // Cases 4, 6, 10, 12 and 14 (the list's save-ad effects, the per-type vehicle flows) have nothing to collect here.
        return
    } else {
        // Odd indices rerun the preceding case while the view is at least STARTED
        val inner = if (index in 1..15) index - 1 else 16
        // Collection is cancelled below STARTED and restarted on return. This call suspends until
        // the view lifecycle is destroyed.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            runCase(inner)
        }
    }
}
