/*
 * Handles a click on one of the mileage filter sheet's controls, and the constructor's index picks
 * the action. Indices 0 to 3 set the owner's filter type. Indices 6 and 7 clear one mileage bound.
 * Each of these then refreshes the owner's UI. Indices 4 and 5 open a picker of preset mileages
 * trimmed against the opposite bound. Any other index writes the chosen type and bounds into the
 * view model's pending filters, saves them and closes the sheet.
 */
package unnamed

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.flow.update

class FilterClickListener3(
    val owner: FilterFragment,
    val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                owner.filterType = FilterType.ALL
                owner.refreshUi()
            }

            1 -> {
                owner.filterType = FilterType.ZERO
                owner.refreshUi()
            }

            2 -> {
                owner.filterType = FilterType.USED
                owner.refreshUi()
            }

            3 -> {
                owner.filterType = FilterType.REMITTANCE
                owner.refreshUi()
            }

            4 -> {
                // These are the presets for the lower bound. When an upper bound is set, only
                // presets strictly below it are kept, so a maxMileage of 20000 leaves 5000 and
                // 10000.
                var mileages = ArrayList(listOf(5000, 10000, 20000, 50000, 100000))
                if (owner.maxMileage != null) {
                    val maxMilage = owner.maxMileage!!.toInt()
                    val list = ArrayList<Int>()
                    mileages.forEach {
                        if (it < maxMilage)
                            list.add(it)
                    }
                    mileages = list
                }
                // If no preset remains, for example when maxMileage is 5000 or less, no dialog
                // opens and the click has no effect.
                if (mileages.isNotEmpty()) {
                    val dialog = MileagesFragment()
                    dialog.arguments = Bundle().apply {
                        putString("title", "از کارکرد")
                        putIntegerArrayList("mileages", mileages)
                    }
                    // The lower-bound dialog attaches StateUpdateLambda with 1, while the
                    // upper-bound dialog attaches it with 0.
                    dialog.onMileageSelected = StateUpdateLambda(owner, 1)
                    dialog.show(owner.parentFragmentManager, "QuickFromMileageDialog")
                }
            }

            5 -> {
                // These are the presets for the upper bound. Only presets strictly above the
                // current lower bound are kept, so a minMileage of 150000 leaves only 200000, and
                // 200000 or more leaves none.
                var mileages = ArrayList(listOf(20000, 50000, 100000, 150000, 200000))
                if (owner.minMileage != null) {
                    val minMilage = owner.minMileage!!.toInt()
                    val list = ArrayList<Int>()
                    mileages.forEach {
                        if (it > minMilage)
                            list.add(it)
                    }
                    mileages = list
                }
                if (mileages.isNotEmpty()) {
                    val dialog = MileagesFragment()
                    dialog.arguments = Bundle().apply {
                        putString("title", "تا کارکرد")
                        putIntegerArrayList("mileages", mileages)
                    }
                    dialog.onMileageSelected = StateUpdateLambda(owner, 0)
                    dialog.show(owner.parentFragmentManager, "QuickToMileageDialog")
                }
            }

            6 -> {
                // Clearing the lower bound lets the next upper-bound picker offer all of its
                // presets again.
                owner.minMileage = null
                owner.refreshUi()
            }

            7 -> {
                owner.maxMileage = null
                owner.refreshUi()
            }

            else -> {
                // The owner's selections are read into locals before reset, and the update lambda
                // uses only these locals.
                val filterManager = owner.filterViewModel.filters
                val type = owner.filterType
                val minMileage = owner.minMileage
                val maxMileage = owner.maxMileage
                // Reset runs before the pending update, so the copy below starts from whatever
                // state reset leaves.
                filterManager.reset()
                // An upper bound that is not above the lower bound is dropped.
                val validMaxMileage =
                    if (minMileage != null && maxMileage != null && maxMileage <= minMileage) null else maxMileage
                // update applies the lambda to the current value of the state flow. copy changes
                // only the three mileage fields and keeps the other fields.
                filterManager.pending.update { current ->
                    when (type) {
                        FilterType.ALL -> current.copy(
                            mileageStatus = null,
                            fromMileage = null,
                            toMileage = null
                        )

                        FilterType.ZERO -> current.copy(
                            mileageStatus = CarCondition.ZERO_KM,
                            fromMileage = null,
                            toMileage = null
                        )

                        // Only USED carries the bounds. With min 50000 and max 20000, fromMileage
                        // is 50000 and toMileage is null. The other types always clear both
                        // bounds.
                        FilterType.USED -> current.copy(
                            mileageStatus = CarCondition.USED,
                            fromMileage = minMileage,
                            toMileage = validMaxMileage
                        )

                        FilterType.REMITTANCE -> current.copy(
                            mileageStatus = CarCondition.REMITTANCE,
                            fromMileage = null,
                            toMileage = null
                        )
                    }
                }
                // Saving happens after the pending state is written, and the sheet closes last.
                filterManager.saveCurrentFilters()
                owner.closeSheet()
            }
        }
    }
}
