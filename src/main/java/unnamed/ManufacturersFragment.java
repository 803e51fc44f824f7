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

/**
 * Manufacturers screen with a main list, a section list and a search list. binding exists only
 * from onCreateView to onDestroyView. Each getClass() call on it throws NullPointerException when
 * it is used outside that window.
 */
public final class ManufacturersFragment extends Fragment {
    public ManufacturersAdapter manufacturersAdapter;
    public ItemListAdapter listAdapter;
    public HeaderAdapter headerAdapter;
    public ConcatAdapter concatAdapter;
    public ManufacturersItemsBinding binding;
    public boolean isLoading;
    /**
     * Keys must be boxed Integer. The int passed to get() autoboxes to Integer, so keys stored as
     * another numeric type never match.
     */
    public final LinkedHashMap sectionOffsets = new LinkedHashMap();
    /**
     * Starts as an empty list so the adapters and getOrNull work before any data arrives.
     */
    public List searchItems = EmptyList.INSTANCE;
    public final LinkedHashMap sectionPositions = new LinkedHashMap();
    public AppBarOffsetListener layoutListener;

    public final Lazy viewModel;
    /**
     * Empty until loaded. While empty, showLastUpdated finds no item and falls back to the non-IR
     * time.
     */
    public List manufacturerItems = EmptyList.INSTANCE;

    public ManufacturersFragment() {
        final DependencyProvider provider = new DependencyProvider(23, this);
        this.viewModel = ByteUtil.lazy(LazyMode.NONE, new ViewModelCreator(7, this, provider));
    }

    public final ManufacturersViewModel getViewModel() {
        return (ManufacturersViewModel) this.viewModel.getValue();
    }

    /**
     * Opens the car details destination with carID as its argument. Push and pop use the same
     * enter/exit pair, so going back replays those animations.
     */
    public final void openCarDetails(String str) {
        // A null id throws here, before any navigation starts.
        str.getClass();
        NavController findNavController = CoroutineLauncher.findNavController(this);
        Bundle bundleOf = BundleBuilder.bundleOf(new ArgPair("carID", str));
        NavOptionsBuilder navOptionsBuilder = new NavOptionsBuilder();
        NavOptionsSpec spec = navOptionsBuilder.spec;
        spec.enterAnim = 2130771998;
        spec.exitAnim = 2130771999;
        spec.popEnterAnim = 2130771998;
        spec.popExitAnim = 2130771999;
        // The builder's singleTop, restoreState and popUpTo settings are copied through unchanged,
        // so only the animations differ from its defaults.
        spec.singleTop = navOptionsBuilder.singleTop;
        spec.restoreState = navOptionsBuilder.restoreState;
        int popUpToId = navOptionsBuilder.popUpToId;
        boolean popUpToInclusive = navOptionsBuilder.popUpToInclusive;
        spec.popUpToId = popUpToId;
        spec.popUpToInclusive = popUpToInclusive;
        findNavController.navigate(2131362277, bundleOf, spec.build());
    }

    /**
     * A section with no recorded position scrolls to position 0 instead of failing.
     */
    public final void scrollToSection(int i) {
        Integer num = (Integer) this.sectionPositions.get(i);
        int intValue = num != null ? num.intValue() : 0;
        ManufacturersItemsBinding manufacturersItemsBinding = this.binding;
        manufacturersItemsBinding.getClass();
        RecyclerView.LayoutManager layoutManager = manufacturersItemsBinding.manufacturersRecycler.getLayoutManager();
        // Throws if no layout manager is set yet. The cast requires a LinearLayoutManager.
        layoutManager.getClass();
        ((LinearLayoutManager) layoutManager).d1(intValue);
    }

    /**
     * The search list is a header row followed by the results. It starts hidden along with its
     * container.
     */
    public final void setupAdapters() {
        // Built from searchItems as it is at this moment.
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
        // Header adapter comes first, so the title row sits above the results.
        recyclerView2.setAdapter(new ConcatAdapter(new PagerAdapterBase[]{headerAdapter2, manufacturersAdapter2}));

        ManufacturersItemsBinding manufacturersItemsBinding3 = this.binding;
        manufacturersItemsBinding3.getClass();
        // Lets RecyclerView skip relayout of itself when only item contents change.
        manufacturersItemsBinding3.searchRecycler.setHasFixedSize(true);

        // 8 is View.GONE. Both the search list and its layout stay hidden until made visible
        // elsewhere.
        this.binding.getClass();
        this.binding.searchRecycler.setVisibility(8);
        this.binding.getClass();
        this.binding.searchLayout.setVisibility(8);
    }

    /**
     * Picks the update time by the country of the manufacturer at index i. "IR" uses the IR time
     * and every other code uses the others time. An index out of range gives no item and so uses
     * the others time.
     */
    public final void showLastUpdated(final ResponseHome responseHome, int i) {
        ManufacturersItem manufacturersItem = (ManufacturersItem) CollectionsKt.getOrNull(this.manufacturerItems, i);
        boolean areEqual = Intrinsics.areEqual(manufacturersItem != null ? manufacturersItem.getCountryCode() : null, "IR");
        final Times times = responseHome.getTimes();
        // String.valueOf turns a missing time into the text "null", which is still passed to
        // splitParts.
        final String obj = String.valueOf(areEqual ? (times != null ? times.getIR() : null) : (times != null ? times.getOthers() : null));
        final String[] parts = ItemTouchCallback.splitParts(obj);
        // The label changes only when at least two parts come back. Otherwise the previous text is
        // left in place.
        if (parts.length >= 2) {
            ManufacturersItemsBinding manufacturersItemsBinding = this.binding;
            manufacturersItemsBinding.getClass();
            manufacturersItemsBinding.lastUpdatedText.setText("آخرین بروزرسانی: " + parts[0] + "  " + parts[1]);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View inflate = inflater.inflate(2131558523, container, false);
        // id of the view being looked up, reported if it is missing
        int id = 2131361958;
        AppBarLayout appBarLayout = (AppBarLayout) StreamCloser.findChildViewById(inflate, 2131361958);
        if (appBarLayout != null) {
            id = 2131362068;
            Button button = (Button) StreamCloser.findChildViewById(inflate, 2131362068);
            if (button != null) {
                id = 2131362133;
                RecyclerView manufacturersRecycler = (RecyclerView) StreamCloser.findChildViewById(inflate, 2131362133);
                if (manufacturersRecycler != null) {
                    id = 2131362176;
                    ImageView imageView = (ImageView) StreamCloser.findChildViewById(inflate, 2131362176);
                    if (imageView != null) {
                        id = 2131362191;
                        // Some views are only checked for presence and are not kept in the
                        // binding.
                        if (((CollapsingToolbarLayout) StreamCloser.findChildViewById(inflate, 2131362191)) != null) {
                            id = 2131362214;
                            LinearLayout linearLayout2 = (LinearLayout) StreamCloser.findChildViewById(inflate, 2131362214);
                            if (linearLayout2 != null) {
                                id = 2131362328;
                                LinearLayout linearLayout = (LinearLayout) StreamCloser.findChildViewById(inflate, 2131362328);
                                if (linearLayout != null) {
                                    id = 2131362477;
                                    if (((LinearLayout) StreamCloser.findChildViewById(inflate, 2131362477)) != null) {
                                        id = 2131362585;
                                        TextView textView = (TextView) StreamCloser.findChildViewById(inflate, 2131362585);
                                        if (textView != null) {
                                            id = 2131362611;
                                            LoadingWavy loadingWavy = (LoadingWavy) StreamCloser.findChildViewById(inflate, 2131362611);
                                            if (loadingWavy != null) {
                                                // The layout root must be a CoordinatorLayout for
                                                // this cast.
                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                id = 2131362958;
                                                if (((FrameLayout) StreamCloser.findChildViewById(inflate, 2131362958)) != null) {
                                                    id = 2131362962;
                                                    EditText editText = (EditText) StreamCloser.findChildViewById(inflate, 2131362962);
                                                    if (editText != null) {
                                                        id = 2131362966;
                                                        RecyclerView recyclerView = (RecyclerView) StreamCloser.findChildViewById(inflate, 2131362966);
                                                        if (recyclerView != null) {
                                                            id = 2131363087;
                                                            FrameLayout frameLayout = (FrameLayout) StreamCloser.findChildViewById(inflate, 2131363087);
                                                            if (frameLayout != null) {
                                                                id = 2131363088;
                                                                RecyclerView recyclerView2 = (RecyclerView) StreamCloser.findChildViewById(inflate, 2131363088);
                                                                if (recyclerView2 != null) {
                                                                    id = 2131363139;
                                                                    if (((TextView) StreamCloser.findChildViewById(inflate, 2131363139)) != null) {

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
        // id still holds the id of the lookup that failed, so the message names that view's
        // resource.
        ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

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
        AppBarOffsetListener appBarOffsetListener = this.layoutListener;
        // Removal is only attempted when a listener was registered.
        if (appBarOffsetListener != null) {
            ManufacturersItemsBinding manufacturersItemsBinding4 = this.binding;
            manufacturersItemsBinding4.getClass();
            ArrayList arrayList = manufacturersItemsBinding4.appBarLayout.y;
            if (arrayList != null) {
                arrayList.remove(appBarOffsetListener);
            }
        }
        this.layoutListener = null;
        super.onDestroyView();
        // From here on, any binding access through getClass() throws.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        // The collector is launched in the view lifecycle owner's scope, not the fragment's.
        CoroutineLauncher.launch(SharedUtils.getOrCreateScope(viewLifecycleOwner), null, null, new ViewLifecycleCollector(this, null, 1), 3);

        // Runs every time the view is created, including when returning from the back stack.
        getViewModel().loadManufacturers();

        ManufacturersItemsBinding manufacturersItemsBinding = this.binding;
        manufacturersItemsBinding.getClass();
        manufacturersItemsBinding.backButton.setOnClickListener(new ButtonClickListener(this, 0));
        ManufacturersItemsBinding manufacturersItemsBinding2 = this.binding;
        manufacturersItemsBinding2.getClass();
        manufacturersItemsBinding2.searchButton.setOnClickListener(new ButtonClickListener(this, 1));
        ManufacturersItemsBinding manufacturersItemsBinding3 = this.binding;
        manufacturersItemsBinding3.getClass();
        manufacturersItemsBinding3.searchEditText.addTextChangedListener(new TextWatcherAdapter(8, this));

        int i = getViewModel().scrollPosition;
        ManufacturersItemsBinding manufacturersItemsBinding4 = this.binding;
        manufacturersItemsBinding4.getClass();
        // Posted so the saved scroll position is applied after this method returns, not while the
        // view is still being set up.
        manufacturersItemsBinding4.appBarLayout.post(new ScrollRunnable(i, 3, this));

        // Kept in a field so onDestroyView can remove this same instance.
        this.layoutListener = new AppBarOffsetListener(this, 2);
        ManufacturersItemsBinding manufacturersItemsBinding5 = this.binding;
        manufacturersItemsBinding5.getClass();
        manufacturersItemsBinding5.appBarLayout.a(this.layoutListener);

        // The root is shown unless this fragment is hosted inside PricesNewsFragment.
        boolean z = !(getParentFragment() instanceof PricesNewsFragment);
        ManufacturersItemsBinding manufacturersItemsBinding6 = this.binding;
        manufacturersItemsBinding6.getClass();
        CoordinatorLayout coordinatorLayout = manufacturersItemsBinding6.root;
        coordinatorLayout.getClass();
        ViewVisibility.setVisibleAnimated(coordinatorLayout, z, false, 13);
    }
}
