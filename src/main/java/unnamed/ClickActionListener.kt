/*
 * Routes clicks from many screens through one View.OnClickListener: clickType picks a branch in
 * onClick, and that branch casts target to the type it expects and acts on it. Several branches
 * share a filter-editing sequence: read the selection from an adapter or checkboxes, call
 * prepareUpdate on the filter manager, copy the selection into the filter state flow, call
 * applyFilters, then close the screen. Other branches navigate back, dismiss dialogs, clear text
 * fields, toggle password visibility, or change popup parameters on a controller. The casts are
 * not checked ahead of time, so a listener built with a clickType and target that do not match
 * throws ClassCastException on its first click.
 */
package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import ir.fentatra.cartech.presentation.ui.MainActivity
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectImagesFragment
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdressAndDescriptionFragment
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectBrandsFragment
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectModelsFragment
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment
import ir.fentatra.cartech.presentation.ui.news.FavoritesListNewsFragment
import ir.fentatra.cartech.presentation.ui.profile.fragments.UserTransactionsFragment
import kotlinx.coroutines.flow.update

/**
 * clickType and target must be chosen as a pair, because the branch that clickType picks decides
 * which type target is cast to.
 */
class ClickActionListener(val clickType: Int, val target: Any) : View.OnClickListener {

    /**
     * Sets clickType to 26 with the vx5 as target, so clicks go to the vx5 branch of onClick.
     */
    constructor(messageBar: vx5, callback: ActionCallback) : this(26, messageBar)

    /**
     * Each click runs exactly one branch; any clickType not matched by 0 to 26 falls into the else
     * branch, which treats target as a UserTransactionsFragment.
     */
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val selectImagesFragment = target as AdCreationSelectImagesFragment
                selectImagesFragment.showImageSourceOptions()
            }
            1 -> {
                // Calls the stored callback lambda directly; this listener adds no behaviour of
                // its own.
                val userCarsFragment = target as ClickCallbackHolder
                userCarsFragment.onClickCallback.invoke()
            }
            2 -> {
                val messageDialogFragment = target as MessageDialogFragment
                messageDialogFragment.close()
            }
            3 -> {
                // Empties the address field's existing Editable in place; if the field has no
                // text, the safe call skips the clear.
                val adressFragment = target as AdressAndDescriptionFragment
                (adressFragment.binding.addressInput as TextInputEditText).text?.clear()
            }
            4 -> {
                val messageDialogButtonHandler = target as DialogButtonHandler
                messageDialogButtonHandler.onClick.invoke()
            }
            5 -> {
                val aboutUsFragmentBase = target as AboutUsFragmentBase
                // The view model is obtained lazily, so the first click may create it.
                val filterViewModel = aboutUsFragmentBase.viewModelLazy.value.filterManager
                val selectedSubtypes = aboutUsFragmentBase.adapter.selectedItems
                // prepareUpdate is called before the state is changed and applyFilters after, so
                // the filter manager sees the change as a single update.
                filterViewModel.prepareUpdate()
                // update copies the previous state and replaces only subtypes, so all other filter
                // fields keep their values; if the state changes concurrently, the lambda is run
                // again on the newer value.
                filterViewModel.filterStateFlow().update { prev ->
                    prev.copy(subtypes = selectedSubtypes)
                }
                filterViewModel.applyFilters()
                aboutUsFragmentBase.close()
            }
            6 -> {
                val adCreationFragment = target as AdCreationFragmentBaseTwo
                val bodyStatusAdapter = adCreationFragment.bodyStatusAdapter
                val selectedBodyStatus = bodyStatusAdapter.selectedItems
                val filterViewModel = adCreationFragment.viewModelLazy.value.filterManager
                // Unlike the subtype branch, this branch hands the selection to setBodyStatuses
                // and skips the prepareUpdate and applyFilters calls.
                filterViewModel.setBodyStatuses(selectedBodyStatus)
                adCreationFragment.close()
            }
            7 -> {
                val clearTextHandler = target as ClearTextHandler
                val editText = clearTextHandler.editText
                // With no attached EditText the click does nothing, and refreshState is not called
                // either.
                if (editText != null) {
                    val editable = editText.getText()
                    // Focus moves to the field only when the clicked view currently holds focus.
                    if (v.hasFocus()) {
                        clearTextHandler.editText!!.requestFocus()
                    }
                    editable?.clear()
                    // Called after clearing, so the handler's state matches the now-empty text.
                    clearTextHandler.refreshState()
                }
            }
            8 -> {
                val credit24SelectImagesFragment = target as SelectImagesHandler
                credit24SelectImagesFragment.handleClick()
            }
            9 -> {
                // Gets the navigation controller for the fragment and goes back one step.
                val savedAdsList = AudioTables.navControllerOf(target as FavoritesListNewsFragment)
                savedAdsList.navigateBack()
            }
            10 -> {
                val userCarsFragment = target as ShareableFragment
                val filterViewModel = userCarsFragment.viewModelLazy.value.filterManager
                // The adapter's selection is written to the fuelTypes field of the filter state.
                val selectedBrands = userCarsFragment.adapter.selectedItems
                filterViewModel.prepareUpdate()
                filterViewModel.filterStateFlow().update { prev ->
                    prev.copy(fuelTypes = selectedBrands)
                }
                filterViewModel.applyFilters()
                userCarsFragment.close()
            }
            11 -> {
                val marketingFragmentBase = target as FuelTypeDialog
                val fuelTypeAdapter = marketingFragmentBase.fuelTypeAdapter
                val selectedFuelTypes = fuelTypeAdapter.selectedItems
                val filterViewModel = marketingFragmentBase.viewModelLazy.value.filterManager
                // Only the state flow is changed here: there is no prepareUpdate or applyFilters
                // call, so nothing beyond the state update runs before the dialog closes.
                filterViewModel.filterStateFlow().update { prev ->
                    prev.copy(fuelTypes = selectedFuelTypes)
                }
                marketingFragmentBase.close()
            }
            12 -> {
                val emailDialogButtonHandler = target as EmailDialogButtonHandler
                emailDialogButtonHandler.onClick.invoke()
            }
            13 -> {
                val mainActivity = target as MainActivity
                val selectedItemId = MainActivity.DEFAULT_INDEX
                // Only removeOverlay has an effect in this branch.
                mainActivity.removeOverlay()
            }
            14 -> {
                val passwordVisibilityToggle = target as PasswordVisibilityToggle
                if (passwordVisibilityToggle.editText != null) {
                    // The selection end is saved before the transformation method is swapped so
                    // the cursor can be put back afterwards; a negative value means there was no
                    // selection, so nothing is restored in that case.
                    val selectionEnd = passwordVisibilityToggle.editText!!.getSelectionEnd()
                    // Text counts as hidden only while a PasswordTransformationMethod is set; a
                    // null method shows plain text, and the shared instance hides it again.
                    val hiddenPassword = passwordVisibilityToggle.editText != null && passwordVisibilityToggle.editText!!.getTransformationMethod() is PasswordTransformationMethod
                    if (hiddenPassword) {
                        passwordVisibilityToggle.editText!!.setTransformationMethod(null)
                    } else {
                        val instance = PasswordTransformationMethod.getInstance()
                        passwordVisibilityToggle.editText!!.setTransformationMethod(instance)
                    }
                    if (selectionEnd >= 0) {
                        passwordVisibilityToggle.editText!!.setSelection(selectionEnd)
                    }
                    passwordVisibilityToggle.refreshState()
                }
            }
            15 -> {
                val themedDialogFragment = target as ThemedDialogFragment
                // Each click flips the toggled state.
                themedDialogFragment.setToggled(!themedDialogFragment.isToggled)
            }
            16 -> {
                val keyAdapter = target as ItemAdapter
                val fragment = keyAdapter.fragment
                val carFilterViewModel = fragment.controller
                // Only runs when a controller is attached and reports command 29 as available;
                // otherwise the click does nothing and the popup stays open.
                if (carFilterViewModel != null && (carFilterViewModel as CarFilterViewModel).isCommandAvailable(29)) {
                    val state = (fragment.controller!! as CarFilterViewModel).currentParameters() as ProfileLoaderProps
                    val carFilterViewModel2 = fragment.controller
                    // New parameters are built from the current ones, with slot 1 cleared and
                    // re-enabled, and then pushed back to the controller; afterwards, subtitle 1
                    // in the settings adapter is replaced with a string resource and the popup is
                    // dismissed.
                    val mileageBindings = MileageBindings(state)
                    mileageBindings.clearOverrides(1)
                    mileageBindings.setTypeDisabled(1, false)
                    (carFilterViewModel2 as CarFilterViewModel).applyParameters(mileageBindings.build())
                    val settingsAdapter = fragment.settingsAdapter
                    (settingsAdapter.subtitles as Array<String>)[1] = fragment.getResources().getString(2132017356)
                    fragment.popupWindow.dismiss()
                }
            }
            17 -> {
                val itemViewHolder = target as ItemViewHolder
                val adapter = itemViewHolder.adapter
                // Position 0 shows optionsAdapter and position 1 shows itemAdapter, both anchored
                // to anchorView; any other position, including one with no valid position,
                // dismisses the popup.
                val adapterPosition = itemViewHolder.position()
                val onDateSelectedListener = adapter.anchorView
                if (adapterPosition == 0) {
                    adapter.showPopup(adapter.optionsAdapter, onDateSelectedListener)
                } else if (adapterPosition == 1) {
                    adapter.showPopup(adapter.itemAdapter, onDateSelectedListener)
                } else {
                    adapter.popupWindow.dismiss()
                }
            }
            18 -> {
                val keyAdapter2 = target as ItemAdapter
                val fragment2 = keyAdapter2.fragment
                // Uses the same gate as branch 16, but clears the overrides at index 3 along with
                // the languages, roles and flags before applying the parameters.
                if (fragment2.controller != null && (fragment2.controller as CarFilterViewModel).isCommandAvailable(29)) {
                    val state2 = (fragment2.controller!! as CarFilterViewModel).currentParameters() as ProfileLoaderProps
                    val carFilterViewModel3 = fragment2.controller
                    val mileageBindings2 = MileageBindings(state2)
                    mileageBindings2.clearOverrides(3)
                    mileageBindings2.clearLanguages()
                    mileageBindings2.clearRoles()
                    mileageBindings2.clearFlags()
                    (carFilterViewModel3 as CarFilterViewModel).applyParameters(mileageBindings2.build())
                    fragment2.popupWindow.dismiss()
                }
            }
            19 -> {
                val animatedControls = target as AnimatedControls
                // Running animations are cancelled first so the two animators never run at once;
                // the clicked view's id picks forward or reverse, and any other id only cancels.
                animatedControls.cancelAnimations()
                if (v.getId() == 2131362383) {
                    animatedControls.forwardAnimator.start()
                } else if (v.getId() == 2131362382) {
                    animatedControls.reverseAnimator.start()
                }
            }
            20 -> {
                val saleTypeFragment = target as SaleTypeFilterFragment
                // LinkedHashSet keeps the checkbox order (cash, installment, negotiable) and
                // cannot hold duplicates.
                val selectedSaleTypes = LinkedHashSet<SaleType>()

                if ((saleTypeFragment.binding.cashCheckBox as MaterialCheckBox).isChecked) {
                    selectedSaleTypes.add(SaleType.CASH)
                }
                if ((saleTypeFragment.binding.installmentCheckBox as MaterialCheckBox).isChecked) {
                    selectedSaleTypes.add(SaleType.INSTALLMENT)
                }
                if ((saleTypeFragment.binding.negotiableCheckBox as MaterialCheckBox).isChecked) {
                    selectedSaleTypes.add(SaleType.NEGOTIABLE)
                }

                // Price bounds only apply while the cash option is checked
                val minPrice = if ((saleTypeFragment.binding.cashCheckBox as MaterialCheckBox).isChecked) saleTypeFragment.minPrice else null
                val maxPrice = if ((saleTypeFragment.binding.cashCheckBox as MaterialCheckBox).isChecked) saleTypeFragment.maxPrice else null

                // cashSelected always equals the cash checkbox state, so the price bounds read
                // above are null exactly when this flag is false.
                val filterViewModel = saleTypeFragment.viewModelLazy.value.filterManager
                filterViewModel.prepareUpdate()
                val cashSelected = selectedSaleTypes.contains(SaleType.CASH)
                // The range is strict, and a missing bound counts as valid: for example, min 100
                // and max 50 are invalid, min 100 and max 100 are also invalid, and min 100 with
                // max null is valid.
                val validPriceRange = minPrice == null || maxPrice == null || minPrice < maxPrice

                filterViewModel.filterStateFlow().update { prev ->
                    (if (cashSelected) {
                        // With cash selected, minPrice is kept as entered, and maxPrice is dropped
                        // to null when it does not exceed minPrice; without cash, both bounds are
                        // cleared.
                        prev.copy(saleTypes = selectedSaleTypes, minPrice = minPrice, maxPrice = if (validPriceRange) maxPrice else null)
                    } else {
                        prev.copy(saleTypes = selectedSaleTypes, minPrice = null, maxPrice = null)
                    })
                }

                filterViewModel.applyFilters()
                saleTypeFragment.close()
            }
            21 -> {
                val selectBrandsFragment = target as SelectBrandsFragment
                // Like the other selection screens, this branch only navigates back one step.
                val adapter = AudioTables.navControllerOf(selectBrandsFragment)
                adapter.navigateBack()
            }
            22 -> {
                val sharableAdFragment = target as ShareActionHolder
                // Runs the click action stored on the holder.
                val onClickListener = sharableAdFragment.clickAction as () -> Unit
                onClickListener.invoke()
            }
            23 -> {
                val selectModelsFragment = target as SelectModelsFragment
                val adapter = AudioTables.navControllerOf(selectModelsFragment)
                adapter.navigateBack()
            }
            24 -> {
                val dialog = target as AppDialog
                dialog.dismiss()
            }
            25 -> {
                val selectTrimsFragment = target as SelectTrimsFragment
                val adapter = AudioTables.navControllerOf(selectTrimsFragment)
                adapter.navigateBack()
            }
            26 -> {
                // This is the target set by the secondary constructor.
                val messageBar = target as vx5
                messageBar.a(1)
            }
            else -> {
                val userTransactionsFragment = target as UserTransactionsFragment
                // activity is null when the fragment is not attached, and the safe calls then skip
                // the back handling.
                val activity = userTransactionsFragment.activity
                val dispatcher = activity?.onBackPressedDispatcher
                dispatcher?.backHandler()?.execute()
            }

        }
    }
}
