/*
 * Runs one of several callbacks, picked by kind, over an untyped target and argument. Kind 5
 * starts the ad creation activity for a picked category. Kind 3 handles a tap in the brand, model
 * and variant picker. Kind 11 configures Koin for the app. Kind 4 reloads an ad's stats after a
 * payment result, and kind 23 turns the delete button back on. Each kind casts target and p1 to
 * its own types, so a kind paired with the wrong target type throws ClassCastException; any other
 * kind does nothing.
 */
package unnamed

import androidx.work.WorkManager
import androidx.navigation.fragment.findNavController
import ir.fentatra.cartech.App
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AdStatsFragment
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.DeleteAdFragment
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.KoinApplication
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ActionDispatchLambda(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Returns Unit for every kind that finishes without throwing, so callers only get a side
     * effect.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            5 -> {
                // ad wizard area: the category picked on the user's ads screen starts the wizard.
                val fragment = target as ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment
                val categoryId = p1 as String
                val context = fragment.requireContext()
                val intent = android.content.Intent(
                    context,
                    ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationActivity::class.java
                )
                // The category id goes into the intent as a string extra under this key, and the
                // activity that reads it must use the same key.
                intent.putExtra("EXTRA_CATEGORY_ID", categoryId)
                fragment.activityLauncher.launch(intent)
                val activity = fragment.requireActivity()
                // The start transition (the wizard's own finish() plays the matching one).
                activity.overridePendingTransition(0, 0)
            }
            3 -> {
                // ad wizard area: a row of the brand step: a row with children opens the next
                // level, a leaf completes the pick.
                val fragment = target as ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectBrandAndModelFragment
                val ce = p1 as DisplayableItem
                val binding = fragment.binding
                val root = binding.root
                // The keyboard is closed using the root's window token before the list changes,
                // and flag 0 adds no extra conditions.
                val imm = root.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                imm.hideSoftInputFromWindow(root.windowToken, 0)
                val vm = fragment.getViewModel()
                val hasChildren = ce.hasChildren
                val title = ce.text
                val id = ce.id
                val selected = vm.stateFlow.value
                // The picker's level is read from the state's kind ordinal: 0 brand, 1 model, 2
                // variant. For example, tapping brand "12" when it has children marks only id 12
                // as selected and sets isComplete to false. It then stores brandId 12 and loads
                // models for 12. A leaf brand sets isComplete to true and runs onBrandSelected
                // instead.
                when (selected.kind.ordinal) {
                    0 -> {
                        vm.brands = vm.brands.map { DisplayableItem.withSelected(it, it.id == id) }
                        // update rebuilds the state from its current value, and the current search
                        // query keeps filtering the re-marked list.
                        vm.stateFlow.update { state ->
                            state.copy(
                                items = vm.filterItems(state.searchQuery, vm.brands),
                                selectedBrand = SelectedOption(id, title),
                                isComplete = !hasChildren,
                            )
                        }
                        if (!hasChildren) {
                            vm.viewModelScope.launch { vm.onBrandSelected() }
                        }
                        if (hasChildren) {
                            // toInt throws NumberFormatException for an id that is not numeric,
                            // and this happens only on a row that has children.
                            val brandId = id.toInt()
                            vm.brandId = brandId
                            vm.viewModelScope.launch { vm.loadModels(brandId) }
                        }
                    }

                    1 -> {
                        vm.models = vm.models.map { DisplayableItem.withSelected(it, it.id == id) }
                        vm.stateFlow.update { state ->
                            state.copy(
                                items = vm.filterItems(state.searchQuery, vm.models),
                                selectedModel = SelectedOption(id, title),
                                isComplete = !hasChildren,
                            )
                        }
                        if (!hasChildren) {
                            vm.viewModelScope.launch { vm.onModelSelected() }
                        }
                        if (hasChildren) {
                            val modelId = id.toInt()
                            vm.modelId = modelId
                            vm.viewModelScope.launch { vm.loadVariants(modelId) }
                        }
                    }

                    // A variant is always the last level, so it completes the pick with no further
                    // load.
                    2 -> {
                        vm.variants = vm.variants.map { DisplayableItem.withSelected(it, it.id == id) }
                        vm.stateFlow.update { state ->
                            state.copy(
                                items = vm.filterItems(state.searchQuery, vm.variants),
                                selectedVariant = SelectedOption(id, title),
                                isComplete = true,
                            )
                        }
                        vm.viewModelScope.launch { vm.onVariantSelected() }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            11 -> {
                val app = target as App
                val koinApplication = p1 as KoinApplication
                koinApplication.androidContext(app)
                koinApplication.modules(listOf(appModule, dataModule))
                // Koin's workManagerFactory initializes WorkManager, which rejects a second
                // initialization, so it runs only when WorkManager is not set up yet.
                if (!WorkManager.isInitialized()) {
                    koinApplication.workManagerFactory()
                }
            }

            4 -> {
                val fragment = target as AdStatsFragment
                // Both null and false do nothing, and only an explicit true reloads the stats.
                if (p1 as Boolean? == true) {
                    val adId = fragment.adId
                    // If adId is null, no stats load, but the result flag below is still cleared.
                    if (adId != null) fragment.loadStats(adId)
                    val entry = fragment.findNavController().currentBackStackEntry
                    if (entry != null) {
                        val handle = entry.savedStateHandle
                        // Removing the key clears the delivered result from the current back stack
                        // entry's saved state.
                        handle.remove<Boolean>("payment_success")
                    }
                }
            }

            23 -> {
                val fragment = target as DeleteAdFragment
                (p1 as String)
                val binding = fragment.binding
                // The delete button is enabled again whenever this callback runs, whatever string
                // it receives.
                binding.deleteButton.isEnabled = true
            }
        }
        return Unit
    }
}
