/*
 * Shows car prices grouped by manufacturer in three places: a vertical list with one section per
 * manufacturer, a horizontal strip of manufacturers, and a separate search list. onCreateView
 * builds the binding, and onViewCreated asks the view model to load and wires the buttons, the
 * search field and the app bar listener. View-model states are drawn by renderState, which hands
 * successful data to showHome. showHome fills manufacturerItems, searchItems and sectionPositions,
 * which scrollToSection and showLastUpdated later read by section index. The binding exists only
 * between onCreateView and onDestroyView, and onDestroyView detaches every adapter and listener
 * before clearing it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.razzaghimahdi78.dotsloading.linear.LoadingWavy;

import ir.fentatra.cartech.data.remote.models.ManufacturersItem;
import ir.fentatra.cartech.data.remote.models.ResponseHome;
import ir.fentatra.cartech.data.remote.models.Times;
import ir.fentatra.cartech.presentation.ui.pricesnews.PricesNewsFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ManufacturersFragment extends Fragment {
    public ManufacturersAdapter manufacturersAdapter;
    public ItemListAdapter listAdapter;
    public HeaderAdapter headerAdapter;
    public ConcatAdapter concatAdapter;
    public ManufacturersItemsBinding binding;
    public boolean isLoading;
    public final LinkedHashMap sectionOffsets = new LinkedHashMap();
    /**
     * All cars from the last successful load. setupAdapters builds the search list from it.
     */
    public List searchItems = EmptyList.INSTANCE;
    /**
     * Maps a section index to the adapter position of that section's header row in the
     * concatenated main list. It is rebuilt on each showHome.
     */
    public final LinkedHashMap sectionPositions = new LinkedHashMap();
    /**
     * Kept so onDestroyView can remove the same listener instance that onViewCreated added.
     */
    public AppBarLayout.OnOffsetChangedListener layoutListener;

    /**
     * The view model is created on the first getViewModel call with no locking
     * (LazyThreadSafetyMode.NONE), so it should be read only from the main thread. The provider
     * hands it the hosting activity.
     */
    public final Lazy viewModel;
    /**
     * Manufacturers that have at least one car, in the order they arrived. The same index
     * addresses a section, a strip item and an entry in sectionPositions.
     */
    public List manufacturerItems = EmptyList.INSTANCE;

    public ManufacturersFragment() {
        final Function0 provider = () -> requireActivity();
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(7, this, provider));
    }

    public final ManufacturersViewModel getViewModel() {
        return (ManufacturersViewModel) this.viewModel.getValue();
    }

    /**
     * Navigates to the car details destination with the car id stored under the key "carID". The
     * same animation pair is used both when pushing the screen and when popping it.
     */
    public final void openCarDetails(String str) {
        str.getClass();
        NavController findNavController = NavHostFragment.findNavController(this);
        Bundle bundleOf = BundleKt.bundleOf(new Pair("carID", str));
        NavOptions.Builder spec = new NavOptions.Builder();
        spec.setEnterAnim(2130771998);
        spec.setExitAnim(2130771999);
        spec.setPopEnterAnim(2130771998);
        spec.setPopExitAnim(2130771999);
        findNavController.navigate(2131362277, bundleOf, spec.build());
    }

    /**
     * Puts the header of section i at the top of the main list. An index with no recorded position
     * falls back to 0, the top of the list. For example, with sections of 3 and 2 cars, section 1
     * maps to position 4.
     */
    public final void scrollToSection(int i) {
        Integer num = (Integer) this.sectionPositions.get(i);
        int intValue = num != null ? num.intValue() : 0;
        ManufacturersItemsBinding manufacturersItemsBinding = this.binding;
        manufacturersItemsBinding.getClass();
        RecyclerView.LayoutManager layoutManager = manufacturersItemsBinding.manufacturersRecycler.getLayoutManager();
        layoutManager.getClass();
        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(intValue, 0);
    }

    /**
     * Builds the search list as one ConcatAdapter: a header row followed by every car in
     * searchItems. When done, the search list and its layout are both set to GONE (8).
     */
    public final void setupAdapters() {
        this.manufacturersAdapter = new ManufacturersAdapter(this.searchItems, new ManufacturerItemListener(this, 0));
        HeaderAdapter headerAdapter = new HeaderAdapter();
        headerAdapter.title = "نتایج جستجو";
        this.headerAdapter = headerAdapter;
        ManufacturersItemsBinding manufacturersItemsBinding = this.binding;
        manufacturersItemsBinding.getClass();
        RecyclerView recyclerView = manufacturersItemsBinding.searchRecycler;
        Context requireContext = requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext));

        ManufacturersItemsBinding manufacturersItemsBinding2 = this.binding;
        manufacturersItemsBinding2.getClass();
        RecyclerView recyclerView2 = manufacturersItemsBinding2.searchRecycler;
        HeaderAdapter headerAdapter2 = this.headerAdapter;
        headerAdapter2.getClass();
        ManufacturersAdapter manufacturersAdapter2 = this.manufacturersAdapter;
        manufacturersAdapter2.getClass();
        recyclerView2.setAdapter(new ConcatAdapter(new RecyclerView.Adapter[]{headerAdapter2, manufacturersAdapter2}));

        ManufacturersItemsBinding manufacturersItemsBinding3 = this.binding;
        manufacturersItemsBinding3.getClass();
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the list's own
        // size, so it can skip a relayout on updates.
        manufacturersItemsBinding3.searchRecycler.setHasFixedSize(true);

        this.binding.getClass();
        this.binding.searchRecycler.setVisibility(8);
        this.binding.getClass();
        this.binding.searchLayout.setVisibility(8);
    }

    /**
     * Uses the IR time from responseHome when manufacturer i has country code "IR", and the other
     * time otherwise. A missing manufacturer at index i also selects the other time.
     */
    public final void showLastUpdated(final ResponseHome responseHome, int i) {
        ManufacturersItem manufacturersItem = (ManufacturersItem) CollectionsKt.getOrNull(this.manufacturerItems, i);
        boolean areEqual = Intrinsics.areEqual(manufacturersItem != null ? manufacturersItem.getCountryCode() : null, "IR");
        final Times times = responseHome.getTimes();
        // A missing times object or time becomes the text "null". That text has no " - "
        // separator, so the label keeps its previous text.
        final String obj = String.valueOf(areEqual ? (times != null ? times.getIR() : null) : (times != null ? times.getOthers() : null));
        final String[] parts = obj.split(" - ");
        // Only the first two parts are shown, joined by two spaces: "A - B - C" shows A and B.
        if (parts.length >= 2) {
            ManufacturersItemsBinding manufacturersItemsBinding = this.binding;
            manufacturersItemsBinding.getClass();
            manufacturersItemsBinding.lastUpdatedText.setText("آخرین بروزرسانی: " + parts[0] + "  " + parts[1]);
        }
    }

    /**
     * Inflates the layout and looks up each required view in turn. The first missing view stops
     * the chain, and the method throws with that view's resource name, so a layout that drops a
     * view fails here and not later.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View inflate = inflater.inflate(2131558523, container, false);
        // id of the view being looked up, reported if it is missing
        int id = 2131361958;
        AppBarLayout appBarLayout = (AppBarLayout) inflate.findViewById(2131361958);
        if (appBarLayout != null) {
            id = 2131362068;
            Button button = (Button) inflate.findViewById(2131362068);
            if (button != null) {
                id = 2131362133;
                RecyclerView manufacturersRecycler = (RecyclerView) inflate.findViewById(2131362133);
                if (manufacturersRecycler != null) {
                    id = 2131362176;
                    ImageView imageView = (ImageView) inflate.findViewById(2131362176);
                    if (imageView != null) {
                        id = 2131362191;
                        // Some views are only checked for presence and are not kept in the
                        // binding.
                        if (((CollapsingToolbarLayout) inflate.findViewById(2131362191)) != null) {
                            id = 2131362214;
                            LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(2131362214);
                            if (linearLayout2 != null) {
                                id = 2131362328;
                                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131362328);
                                if (linearLayout != null) {
                                    id = 2131362477;
                                    if (((LinearLayout) inflate.findViewById(2131362477)) != null) {
                                        id = 2131362585;
                                        TextView textView = (TextView) inflate.findViewById(2131362585);
                                        if (textView != null) {
                                            id = 2131362611;
                                            LoadingWavy loadingWavy = (LoadingWavy) inflate.findViewById(2131362611);
                                            if (loadingWavy != null) {
                                                // The inflated root is itself the CoordinatorLayout,
                                                // and it becomes the binding's root.
                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                id = 2131362958;
                                                if (((FrameLayout) inflate.findViewById(2131362958)) != null) {
                                                    id = 2131362962;
                                                    EditText editText = (EditText) inflate.findViewById(2131362962);
                                                    if (editText != null) {
                                                        id = 2131362966;
                                                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131362966);
                                                        if (recyclerView != null) {
                                                            id = 2131363087;
                                                            FrameLayout frameLayout = (FrameLayout) inflate.findViewById(2131363087);
                                                            if (frameLayout != null) {
                                                                id = 2131363088;
                                                                RecyclerView recyclerView2 = (RecyclerView) inflate.findViewById(2131363088);
                                                                if (recyclerView2 != null) {
                                                                    id = 2131363139;
                                                                    if (((TextView) inflate.findViewById(2131363139)) != null) {

                                                                        this.binding = new ManufacturersItemsBinding(coordinatorLayout, appBarLayout, button, manufacturersRecycler, imageView, linearLayout2, linearLayout, textView, loadingWavy, editText, recyclerView, frameLayout, recyclerView2);
                                                                        coordinatorLayout.getClass();
                                                                        return coordinatorLayout;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Releases what belongs to the destroyed view. Each RecyclerView drops its adapter and the
     * fragment drops its adapter references, so the old views are not held while the fragment
     * lives on.
     */
    @Override
    public final void onDestroyView() {
        ManufacturersItemsBinding manufacturersItemsBinding = this.binding;
        manufacturersItemsBinding.getClass();
        manufacturersItemsBinding.manufacturersRecycler.setAdapter(null);
        this.concatAdapter = null;
        ManufacturersItemsBinding manufacturersItemsBinding2 = this.binding;
        manufacturersItemsBinding2.getClass();
        manufacturersItemsBinding2.sectionRecycler.setAdapter(null);
        this.listAdapter = null;
        ManufacturersItemsBinding manufacturersItemsBinding3 = this.binding;
        manufacturersItemsBinding3.getClass();
        manufacturersItemsBinding3.searchRecycler.setAdapter(null);
        this.manufacturersAdapter = null;
        this.headerAdapter = null;
        // The listener is removed before binding is cleared, because removal goes through the
        // binding's app bar.
        AppBarLayout.OnOffsetChangedListener appBarOffsetListener = this.layoutListener;
        if (appBarOffsetListener != null) {
            ManufacturersItemsBinding manufacturersItemsBinding4 = this.binding;
            manufacturersItemsBinding4.getClass();
            manufacturersItemsBinding4.appBarLayout.removeOnOffsetChangedListener(appBarOffsetListener);
        }
        this.layoutListener = null;
        super.onDestroyView();
        // Cleared after super.onDestroyView. renderState and restoreAppBarOffset check for null,
        // so a late call after this point does nothing.
        this.binding = null;
    }

    /**
     * Starts a load and wires the view. The back button reloads, the search button empties the
     * search text, and typing is watched by ManufacturersSearchWatcher.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        ViewLifecycleCollectorKt.viewLifecycleCollector(this);

        getViewModel().loadManufacturers();

        ManufacturersItemsBinding manufacturersItemsBinding = this.binding;
        manufacturersItemsBinding.getClass();
        manufacturersItemsBinding.backButton.setOnClickListener(v -> getViewModel().loadManufacturers());
        ManufacturersItemsBinding manufacturersItemsBinding2 = this.binding;
        manufacturersItemsBinding2.getClass();
        manufacturersItemsBinding2.searchButton.setOnClickListener(v -> this.binding.searchEditText.setText(""));
        ManufacturersItemsBinding manufacturersItemsBinding3 = this.binding;
        manufacturersItemsBinding3.getClass();
        manufacturersItemsBinding3.searchEditText.addTextChangedListener(new ManufacturersSearchWatcher(this));

        // Read before the listener below is added, because that listener overwrites scrollPosition
        // with the live offset.
        int i = getViewModel().scrollPosition;
        ManufacturersItemsBinding manufacturersItemsBinding4 = this.binding;
        manufacturersItemsBinding4.getClass();
        // Posting runs the restore on a later pass of the main thread, after the current layout
        // work.
        manufacturersItemsBinding4.appBarLayout.post(() -> restoreAppBarOffset(i));

        // Every app bar move stores its vertical offset in the view model, so the next
        // onViewCreated can read it back.
        this.layoutListener = (appBar, offset) -> getViewModel().scrollPosition = offset;
        ManufacturersItemsBinding manufacturersItemsBinding5 = this.binding;
        manufacturersItemsBinding5.getClass();
        manufacturersItemsBinding5.appBarLayout.addOnOffsetChangedListener(this.layoutListener);

        // z is false when the parent fragment is a PricesNewsFragment and true otherwise. It is
        // passed with the root view to setVisibleAnimated.
        boolean z = !(getParentFragment() instanceof PricesNewsFragment);
        ManufacturersItemsBinding manufacturersItemsBinding6 = this.binding;
        manufacturersItemsBinding6.getClass();
        CoordinatorLayout coordinatorLayout = manufacturersItemsBinding6.root;
        coordinatorLayout.getClass();
        ViewVisibility.setVisibleAnimated(coordinatorLayout, z, false, 13);
    }

    /**
     * Shows a state of the view model: the loading view, the error with its retry button, or the
     * prices by manufacturer.
     */
    public final void renderState(Object state) {
        // A state may arrive after onDestroyView has cleared binding. Such a state is dropped.
        ManufacturersItemsBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        // Loading, error and content are each VISIBLE (0) only for their own state and GONE (8)
        // otherwise. A state of any other kind hides all three.
        this.isLoading = state instanceof UiLoading;
        binding.loadingView.setVisibility(this.isLoading ? 0 : 8);
        binding.errorLayout.setVisibility(state instanceof UiError ? 0 : 8);
        if (state instanceof UiError) {
            binding.errorText.setText(((UiError) state).getMessage());
        }
        binding.mainContent.setVisibility(state instanceof UiSuccess ? 0 : 8);
        if (state instanceof UiSuccess) {
            showHome(((UiSuccess) state).getData());
        }
    }

    /**
     * Fills the main list with one section per manufacturer (a title row, then its cars), the
     * strip of manufacturers that scrolls to a section, and the cars the search looks through.
     */
    public final void showHome(ResponseHome home) {
        // A null car list or a null manufacturer list counts as empty.
        List cars = home.getCars() != null ? home.getCars() : EmptyList.INSTANCE;
        // Only manufacturers with at least one car get a section.
        ArrayList withCars = new ArrayList();
        // The break stops after the first matching car, so each manufacturer is added at most
        // once. Null manufacturers and null cars never match.
        for (Object item : home.getManufacturers() != null ? home.getManufacturers() : EmptyList.INSTANCE) {
            for (Object car : cars) {
                if (item != null && car != null && Intrinsics.areEqual(((ir.fentatra.cartech.data.remote.models.CarsItem) car).getManufacturerId(), ((ManufacturersItem) item).getId())) {
                    withCars.add(item);
                    break;
                }
            }
        }
        this.manufacturerItems = withCars;
        this.searchItems = cars;
        // Positions are rebuilt from scratch, so sections from an earlier load do not linger.
        this.sectionPositions.clear();
        ArrayList<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> sections = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < this.manufacturerItems.size(); i++) {
            ManufacturersItem manufacturer = (ManufacturersItem) this.manufacturerItems.get(i);
            ArrayList sectionCars = new ArrayList();
            for (Object car : cars) {
                if (Intrinsics.areEqual(((ir.fentatra.cartech.data.remote.models.CarsItem) car).getManufacturerId(), manufacturer.getId())) {
                    sectionCars.add(car);
                }
            }
            // position counts the rows before this section. If A has 3 cars and B has 2, A's
            // header is at 0 and B's header is at 4 (1 header plus 3 cars).
            this.sectionPositions.put(i, position);
            HeaderAdapter header = new HeaderAdapter();
            header.title = "خودروهای " + manufacturer.getName();
            sections.add(header);
            sections.add(new ManufacturersAdapter(sectionCars, new ManufacturerItemListener(this, 0)));
            position += 1 + sectionCars.size();
        }
        this.concatAdapter = new ConcatAdapter(sections);
        this.binding.manufacturersRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.manufacturersRecycler.setAdapter(this.concatAdapter);
        // The strip shares manufacturerItems, so strip position i and section i name the same
        // manufacturer.
        this.listAdapter = new ItemListAdapter(this.manufacturerItems, this);
        this.binding.sectionRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        this.binding.sectionRecycler.setAdapter(this.listAdapter);
        // If setupAdapters has already built the search adapter, it gets the full car list to
        // search.
        if (this.manufacturersAdapter != null) {
            this.manufacturersAdapter.allItems = cars;
        }
        // The last-updated label follows the first manufacturer's country.
        showLastUpdated(home, 0);
    }

    /** Puts the app bar back where it was left: expanded at offset 0, else collapsed. */
    public final void restoreAppBarOffset(int offset) {
        if (this.binding != null) {
            // Only an offset of zero counts as expanded. Any partial offset, such as -120,
            // restores to fully collapsed, with no animation.
            this.binding.appBarLayout.setExpanded(offset == 0, false);
        }
    }
}
