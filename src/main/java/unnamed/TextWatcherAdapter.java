/*
 * Routes the TextWatcher callbacks of many text fields to per-screen logic. The integer type fixed
 * at construction picks a switch branch in each callback, and that branch casts the stored target
 * to the class it expects. afterTextChanged mostly clears error markers, refreshes character
 * counters or passes the text to a view model, and beforeTextChanged acts only for type 5.
 * onTextChanged drives live search: it updates state by compare-and-set, cancels and relaunches
 * coroutine jobs, toggles clear buttons and filters adapter lists. A type paired with the wrong
 * target fails with ClassCastException on the first edit that reaches a casting branch.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.fentatra.cartech.data.local.models.FilterState;
import ir.fentatra.cartech.data.remote.models.CarsItem;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectBrandAndModelFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectBrandsFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectModelsFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment;
import ir.fentatra.cartech.presentation.ui.ads.search.SearchFragment;
import ir.fentatra.cartech.presentation.ui.comments.CommentsFragment;
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shared TextWatcher; {@code type} selects which screen's behaviour runs on {@code target}.
 */
public final class TextWatcherAdapter implements TextWatcher {
    /**
     * Branch selector shared by all three callbacks. Wherever a branch casts, a given number maps
     * to the same target class; for example, 5 is the change handler in both beforeTextChanged and
     * afterTextChanged. In onTextChanged, any value outside 0 to 15 takes the default branch.
     */
    public final int type;
    /**
     * Object the selected branch works on. It is held untyped and cast inside each branch, so its
     * class must match the type it was constructed with.
     */
    public final Object target;

    // Unused no-op callbacks.
    private final void onTextChangedFilterSheet(int start, int before, int count, CharSequence s) {
    }

    private final void onTextChangedProfileEdit(int start, int before, int count, CharSequence s) {
    }

    private final void onTextChangedComments(int start, int before, int count, CharSequence s) {
    }

    private final void onTextChangedHandler(int start, int before, int count, CharSequence s) {
    }

    private final void onTextChangedPaymentConfirm(int start, int before, int count, CharSequence s) {
    }

    private final void onTextChangedEditAvatar(int start, int before, int count, CharSequence s) {
    }

    private final void onTextChangedSearch(int start, int before, int count, CharSequence s) {
    }

    private final void afterTextChangedAdCreation(Editable s) {
    }

    private final void afterTextChangedCarSelection(Editable s) {
    }

    private final void afterTextChangedVisitedNews(Editable s) {
    }

    private final void afterTextChangedManufacturers(Editable s) {
    }

    private final void afterTextChangedSelectBrands(Editable s) {
    }

    private final void afterTextChangedItemSearch(Editable s) {
    }

    private final void afterTextChangedProvince(Editable s) {
    }

    private final void afterTextChangedSelectModels(Editable s) {
    }

    private final void afterTextChangedSelectTrims(Editable s) {
    }

    private final void afterTextChangedVehicleOverviews(Editable s) {
    }

    private final void beforeTextChangedAdCreation(int start, int before, int count, CharSequence s) {
    }

    private final void beforeTextChangedFilterSheet(int start, int before, int count, CharSequence s) {
    }

    private final void beforeTextChangedCarSelection(int start, int before, int count, CharSequence s) {
    }

    private final void beforeTextChangedProfileEdit(int start, int before, int count, CharSequence s) {
    }

    private final void beforeTextChangedComments(int start, int before, int count, CharSequence s) {
    }

    private final void beforeTextChangedPaymentConfirm(int start, int before, int count, CharSequence s) {
    }

    private final void beforeTextChangedVisitedNews(int start, int before, int count, CharSequence s) {
    }

    private final void beforeTextChangedManufacturers(int start, int before, int count, CharSequence s) {
    }

    private final void beforeTextChangedEditAvatar(int start, int before, int count, CharSequence s) {
    }

    private final void beforeTextChangedSearch(int start, int before, int count, CharSequence s) {
    }

    private final void beforeTextChangedSelectBrands(int start, int before, int count, CharSequence s) {
    }

    private final void beforeTextChangedItemSearch(int start, int before, int count, CharSequence s) {
    }

    private final void beforeTextChangedProvince(int start, int before, int count, CharSequence s) {
    }

    private final void beforeTextChangedSelectModels(int start, int before, int count, CharSequence s) {
    }

    private final void beforeTextChangedSelectTrims(int start, int before, int count, CharSequence s) {
    }

    private final void beforeTextChangedVehicleOverviews(int start, int before, int count, CharSequence s) {
    }

    /**
     * Stores the pair without checking it, so a mismatch only surfaces later as a
     * ClassCastException inside a callback.
     */
    public TextWatcherAdapter(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Runs after the edit is applied. Types 0, 2, 7 and 8, and every value without its own case,
     * do nothing here.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        String str = "";
        String valueOf = null;
        Object obj = this.target;
        switch (i) {
            case 0:
                return;
            case 1:
                ActionDialogBinding actionDialogBinding = ((FilterBottomSheetFragment) obj).binding;
                // Calling getClass() on the binding acts as a null check: a null binding throws
                // NullPointerException here, before any view is touched. The same pattern recurs
                // throughout both switches.
                actionDialogBinding.getClass();
                ((TextInputEditText) actionDialogBinding.inputEditText).setError(null);
                return;
            case 2:
                return;
            case 3:
                // Counter example: after typing "hello" the counter reads "5 / 40", and a null
                // editable falls back to the empty string and shows "0 / 40". The input layout's
                // error is cleared on every change.
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) obj;
                if (editable != null) {
                    valueOf = editable.toString();
                }
                if (valueOf != null) {
                    str = valueOf;
                }
                ProfileBinding binding = profileEditFragment.binding;
                binding.getClass();
                ((TextView) binding.counterText).setText(str.length() + " / 40");
                ProfileBinding binding2 = profileEditFragment.binding;
                binding2.getClass();
                ((TextInputLayout) binding2.inputLayout).setError(null);
                return;
            case 4:
                CommentsFragment commentsFragment = (CommentsFragment) obj;
                CommentsFragmentBinding commentsFragmentBinding = commentsFragment.binding;
                commentsFragmentBinding.getClass();
                ((TextView) commentsFragmentBinding.commentInput.counterText).setText((editable != null ? editable.length() : 0) + " / 2500");
                CommentsFragmentBinding commentsFragmentBinding2 = commentsFragment.binding;
                commentsFragmentBinding2.getClass();
                ((TextInputLayout) commentsFragmentBinding2.commentInput.inputLayout).setError(null);
                commentsFragment.updateSubmitButton((CommentsUiState) commentsFragment.getViewModel().uiState.stateFlow.getValue());
                return;
            case 5:
                ((TextChangeHandler) obj).getChangeListener().afterChange();
                return;
            case 6:
                ProfileBinding binding3 = ((PaymentConfirmSheet) obj).binding;
                binding3.getClass();
                ((TextView) binding3.errorText).setVisibility(8);
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                EditAvatarFragment editAvatarFragment = (EditAvatarFragment) obj;
                EditAvatarBinding editAvatarBinding = editAvatarFragment.binding;
                editAvatarBinding.getClass();
                // Clears both error indicators first and only then recomputes the submit button
                // state.
                editAvatarBinding.inputLayout.setError(null);
                EditAvatarBinding editAvatarBinding2 = editAvatarFragment.binding;
                editAvatarBinding2.getClass();
                editAvatarBinding2.errorText.setVisibility(8);
                editAvatarFragment.updateSubmitButton();
                return;
            case 10:
                MessageSender viewModel = ((SearchFragment) obj).getViewModel();
                if (editable != null) {
                    valueOf = editable.toString();
                }
                if (valueOf != null) {
                    str = valueOf;
                }
                // A null editable becomes an empty query, so setQuery never receives null.
                viewModel.setQuery(str);
                return;
            default:
                return;
        }
    }

    /**
     * Only type 5 reacts before an edit; every other type returns immediately.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int i = this.type;
        switch (i) {
            case 5:
                ((TextChangeHandler) this.target).getChangeListener().beforeChange();
                return;
            default:
                return;
        }
    }

    /**
     * Runs while the text changes and carries most of the search behaviour. Unlike
     * afterTextChanged, its default branch does work: it treats the target as the vehicle
     * overviews screen.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int i = this.type;
        String str = "";
        // i2 holds View.GONE (8) for the visibility toggles below. i3 holds 1, which serves both
        // as the models ordinal and as the has-items flag.
        int i2 = 8;
        int i3 = 1;
        String str2 = null;
        Object obj = this.target;
        switch (i) {
            case 0:
                AdCreationBrandViewModel viewModel = ((AdCreationSelectBrandAndModelFragment) obj).getViewModel();
                // String.valueOf maps a null s to the text "null", which is not blank, so that
                // case takes the search path below.
                String valueOf = String.valueOf(s);
                viewModel.getClass();
                MutableUiState mutableUiState = viewModel.uiState;
                // Compare-and-set loop: it reads the current state, builds a copy carrying the
                // typed text, and retries if another writer replaced the state in between, so a
                // concurrent update is not overwritten.
                while (true) {
                    Object value = mutableUiState.getValue();
                    CarSelectionValue carSelectionValue = (CarSelectionValue) value;
                    CarSelectionValue updated = CarSelectionValue.copy(carSelectionValue, null, null, false, valueOf, null, null, null, false, 247);
                    if (mutableUiState.compareAndSet(value, updated)) {
                        break;
                    }
                }
                // The job started by the previous keystroke is cancelled before deciding whether a
                // new one starts.
                CoroutineJob job = viewModel.searchJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Blank text restores a stored list for the current kind instead of searching.
                // Ordinal 0 picks allBrands, 1 picks allModels and 2 picks allTrims; any other
                // ordinal calls throwInvalidKind and returns.
                if (StringUtils.isBlank(valueOf)) {
                    int ordinal = ((CarSelectionValue) mutableUiState.getValue()).kind.ordinal();
                    List list;
                    if (ordinal != 0) {
                        if (ordinal != i3) {
                            if (ordinal != 2) {
                                KindDispatcher.throwInvalidKind();
                                return;
                            }
                            list = viewModel.allTrims;
                        } else {
                            list = viewModel.allModels;
                        }
                    } else {
                        list = viewModel.allBrands;
                    }
                    // A second compare-and-set loop writes the chosen list into a fresh copy of
                    // the state; the typed text was already stored by the first loop.
                    while (true) {
                        Object value2 = mutableUiState.getValue();
                        CarSelectionValue carSelectionValue2 = (CarSelectionValue) value2;
                        CarSelectionValue updated2 = CarSelectionValue.copy(carSelectionValue2, null, list, false, null, null, null, null, false, 253);
                        if (mutableUiState.compareAndSet(value2, updated2)) {
                            break;
                        }
                    }
                    return;
                }
                // Non-blank text launches a new coroutine in the view model's scope. Its job is
                // kept in searchJob so the next call can cancel it.
                viewModel.searchJob = CoroutineLauncher.launch(ViewModelScope.get(viewModel), null, null, new DebouncedEmitLambda(viewModel, null, 0), 3);
                return;
            case 1:
                return;
            case 2:
                // Null text falls back to "". The deepest selection wins: with a model selected it
                // searches trims, otherwise with a brand selected it searches models, otherwise it
                // searches brands.
                if (s != null) {
                    str2 = s.toString();
                }
                if (str2 != null) {
                    str = str2;
                }
                CarSelectionFragment carSelectionFragment = (CarSelectionFragment) obj;
                if (carSelectionFragment.selectedModel != null) {
                    carSelectionFragment.searchTrims(str, true);
                    return;
                } else if (carSelectionFragment.selectedBrand != null) {
                    carSelectionFragment.searchModels(str, true);
                    return;
                } else {
                    carSelectionFragment.searchBrands(str, true);
                    return;
                }
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                VisitedNewsFragment visitedNewsFragment = (VisitedNewsFragment) obj;
                if (s != null) {
                    str2 = s.toString();
                }
                if (str2 == null) {
                    str2 = "";
                }
                ResultsLayoutBinding resultsLayoutBinding = visitedNewsFragment.binding;
                resultsLayoutBinding.getClass();
                AppCompatImageView appCompatImageView = (AppCompatImageView) resultsLayoutBinding.clearButton;
                // The clear button is VISIBLE (0) for any non-empty text and GONE otherwise.
                appCompatImageView.setVisibility(str2.length() != 0 ? 0 : i2);
                // The reset only runs when the text becomes empty while the chips view model still
                // holds a non-empty query. It clears that query and marks the fragment as
                // refreshing, so repeated empty events after the reset do nothing.
                if (str2.length() == 0 && ((ChipsState) visitedNewsFragment.getChipsViewModel().uiState.getValue()).query.length() > 0) {
                    visitedNewsFragment.getChipsViewModel().setQuery("");
                    visitedNewsFragment.isRefreshing = true;
                    // The binding is checked again before scrolling back to the top. When it is
                    // null, the query reset and the isRefreshing flag still stand.
                    if (visitedNewsFragment.binding == null) {
                        return;
                    }
                    visitedNewsFragment.resetListToTop();
                    return;
                }
                return;
            case 8:
                ManufacturersFragment manufacturersFragment = (ManufacturersFragment) obj;
                if (s != null) {
                    str2 = s.toString();
                }
                if (str2 != null) {
                    str = str2;
                }
                ManufacturersBinding manufacturersBinding = manufacturersFragment.binding;
                manufacturersBinding.getClass();
                // Example: typing "a" shows the clear button; deleting back to "" hides it and
                // takes the empty-text branch below.
                manufacturersBinding.clearButton.setVisibility(str.length() == 0 ? 8 : 0);
                // Empty text returns to the normal layout: main content and section header are
                // shown, and the search list and empty view are hidden. No filtering happens on
                // this path.
                if (str.length() == 0) {
                    ManufacturersBinding manufacturersBinding2 = manufacturersFragment.binding;
                    manufacturersBinding2.getClass();
                    manufacturersBinding2.mainContent.setVisibility(0);
                    ManufacturersBinding manufacturersBinding3 = manufacturersFragment.binding;
                    manufacturersBinding3.getClass();
                    manufacturersBinding3.sectionHeader.setVisibility(0);
                    ManufacturersBinding manufacturersBinding4 = manufacturersFragment.binding;
                    manufacturersBinding4.getClass();
                    manufacturersBinding4.searchList.setVisibility(8);
                    ManufacturersBinding manufacturersBinding5 = manufacturersFragment.binding;
                    manufacturersBinding5.getClass();
                    manufacturersBinding5.emptyView.setVisibility(8);
                    return;
                }
                // The adapter is set up lazily on the first non-empty query. The layout then
                // switches to search mode, with the empty view hidden until the result count is
                // known.
                if (manufacturersFragment.manufacturersAdapter == null) {
                    manufacturersFragment.setupAdapters();
                }
                ManufacturersBinding manufacturersBinding6 = manufacturersFragment.binding;
                manufacturersBinding6.getClass();
                manufacturersBinding6.mainContent.setVisibility(8);
                ManufacturersBinding manufacturersBinding7 = manufacturersFragment.binding;
                manufacturersBinding7.getClass();
                manufacturersBinding7.sectionHeader.setVisibility(8);
                ManufacturersBinding manufacturersBinding8 = manufacturersFragment.binding;
                manufacturersBinding8.getClass();
                manufacturersBinding8.searchList.setVisibility(0);
                ManufacturersBinding manufacturersBinding9 = manufacturersFragment.binding;
                manufacturersBinding9.getClass();
                manufacturersBinding9.emptyView.setVisibility(8);
                ManufacturersAdapter manufacturersAdapter = manufacturersFragment.manufacturersAdapter;
                if (manufacturersAdapter != null) {
                    int length = str.length();
                    List filtered = (List) manufacturersAdapter.allItems;
                    if (length != 0) {
                        // Keep only the cars whose model name contains the query, ignoring case.
                        ArrayList matches = new ArrayList();
                        Iterator iterator = filtered.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            CarsItem carsItem = (CarsItem) next;
                            if (carsItem != null) {
                                String modelName = carsItem.getModelName();
                                if (modelName != null && StringUtils.contains(modelName, str, true)) {
                                    matches.add(next);
                                }
                            }
                        }
                        filtered = matches;
                    }
                    // The diff is computed before currentItems is replaced, and its result is then
                    // dispatched to the adapter through an update callback.
                    DiffOutcome diffOutcome = DiffCalculator.calculate(new ItemsDiffCallback(manufacturersAdapter, filtered));
                    manufacturersAdapter.currentItems = filtered;
                    diffOutcome.dispatchTo(new AdapterUpdateCallback(4, manufacturersAdapter));
                }
                ManufacturersAdapter manufacturersAdapter2 = manufacturersFragment.manufacturersAdapter;
                // The empty view shows when the adapter is missing or the filtered list is empty.
                // For example, a query matching no model name gives size 0, so hasItems is 0 and
                // the empty view becomes VISIBLE.
                int size = manufacturersAdapter2 != null ? ((List) manufacturersAdapter2.currentItems).size() : 0;
                int hasItems = size <= 0 ? 0 : i3;
                ManufacturersBinding manufacturersBinding10 = manufacturersFragment.binding;
                manufacturersBinding10.getClass();
                manufacturersBinding10.emptyView.setVisibility(hasItems == 0 ? 0 : i2);
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                SelectBrandsFragment selectBrandsFragment = (SelectBrandsFragment) obj;
                // Same cancel-then-decide pattern as type 0, but the job lives on the fragment and
                // runs in the view lifecycle owner's scope.
                String valueOf2 = String.valueOf(s);
                CoroutineJob job2 = selectBrandsFragment.searchJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                // Blank text rebuilds the adapter's items from every stored brand, each wrapped in
                // a new item object. It then hands the adapter the current filter state and
                // refreshes it. brandAdapter must already be set, or an exception is thrown.
                if (StringUtils.isBlank(valueOf2)) {
                    BrandListAdapter brandListAdapter = selectBrandsFragment.brandAdapter;
                    if (brandListAdapter == null) {
                        LateinitChecks.throwUninitialized("brandAdapter");
                        throw null;
                    }
                    Iterable brands = selectBrandsFragment.brands;
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(brands, 10));
                    Iterator it = brands.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new ArticleFeedItem((BrandSelection) it.next()));
                    }
                    FilterState filterState = selectBrandsFragment.filterState;
                    filterState.getClass();
                    brandListAdapter.items = arrayList;
                    brandListAdapter.filterState = filterState;
                    brandListAdapter.refresh();
                    return;
                }
                // Non-blank text starts a coroutine tied to the view lifecycle and passes it the
                // query. The stored job is what the next keystroke cancels.
                LifecycleHost viewLifecycleOwner = selectBrandsFragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                selectBrandsFragment.searchJob = CoroutineLauncher.launch(SharedUtils.getOrCreateScope(viewLifecycleOwner), null, null, new SuspendLambdaDispatcher(selectBrandsFragment, valueOf2, null, 3), 3);
                return;
            case 12:
                // Forwards the text, or "" when null, to the callback held in the adapter's items
                // field.
                SearchTextCallback searchTextCallback = (SearchTextCallback) ((MultiTypeAdapter) obj).items;
                if (s != null) {
                    str2 = s.toString();
                }
                if (str2 != null) {
                    str = str2;
                }
                searchTextCallback.invoke(str);
                return;
            case 13:
                // Same as type 12, but the callback is read from the adapter's textCallback field.
                ProvinceSelectionCallback provinceSelectionCallback = (ProvinceSelectionCallback) ((ManufacturersAdapter) obj).textCallback;
                if (s != null) {
                    str2 = s.toString();
                }
                if (str2 != null) {
                    str = str2;
                }
                provinceSelectionCallback.invoke(str);
                return;
            case 14:
                // Types 14 and 15 delegate filtering to their adapter with String.valueOf(s). An
                // adapter that was never set throws through the uninitialised-property check
                // instead of being skipped.
                SelectModelsFragment selectModelsFragment = (SelectModelsFragment) obj;
                TrimAdapterHost trimAdapterHost = selectModelsFragment.modelAdapter;
                if (trimAdapterHost != null) {
                    trimAdapterHost.filter(String.valueOf(s));
                    return;
                } else {
                    LateinitChecks.throwUninitialized("modelAdapter");
                    throw null;
                }
            case 15:
                SelectTrimsFragment selectTrimsFragment = (SelectTrimsFragment) obj;
                TrimSelectionAdapter trimSelectionAdapter = selectTrimsFragment.trimAdapter;
                if (trimSelectionAdapter != null) {
                    trimSelectionAdapter.filter(String.valueOf(s));
                    return;
                } else {
                    LateinitChecks.throwUninitialized("trimAdapter");
                    throw null;
                }
            default:
                // Any type outside 0 to 15 lands here and mirrors type 7: the clear button tracks
                // whether the text is empty, and clearing the text resets the search only while
                // the view model's search query is non-empty.
                VehicleOverviewsFragment vehicleOverviewsFragment = (VehicleOverviewsFragment) obj;
                if (s != null) {
                    str2 = s.toString();
                }
                if (str2 == null) {
                    str2 = "";
                }
                ResultsLayoutBinding resultsLayoutBinding2 = vehicleOverviewsFragment.binding;
                resultsLayoutBinding2.getClass();
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) resultsLayoutBinding2.clearButton;
                appCompatImageView2.setVisibility(str2.length() != 0 ? 0 : i2);
                if (str2.length() == 0 && ((CharSequence) vehicleOverviewsFragment.getViewModel().searchQuery.stateFlow.getValue()).length() > 0) {
                    UiStateFlow uiStateFlow = vehicleOverviewsFragment.getViewModel().queryFlow;
                    // Resets the query flow to the trimmed empty string, then refreshes the
                    // adapter.
                    uiStateFlow.setValue(StringUtils.trim("").toString());
                    vehicleOverviewsFragment.getAdapter().refresh();
                    return;
                }
                return;
        }
    }
}
