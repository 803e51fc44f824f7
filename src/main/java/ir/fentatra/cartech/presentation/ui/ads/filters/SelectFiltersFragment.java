/*
 * Shows a filter screen for ads and keeps its choices in a view model reached through
 * getViewModel. On first creation (no saved state) onCreate resets the view model's filters.
 * onCreateView inflates and checks the layout and stores the views in binding; onViewCreated
 * groups those views into lists and a map and gives each clickable view or input a listener object
 * that holds a reference to this fragment. It also starts a coroutine tied to the view lifecycle
 * and may scroll to a requested section. The mileage and year pickers narrow their choices against
 * the bound already chosen on the other side, and show a toast instead of a dialog when no choice
 * is left.
 */
package ir.fentatra.cartech.presentation.ui.ads.filters;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import ir.fentatra.cartech.data.local.models.FilterState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AccountViewModelHolder;
import unnamed.AdFormViewBinding;
import unnamed.ClickDispatcher3;
import unnamed.FilterClickListener;
import unnamed.FilterClickListener2;
import unnamed.FilterScrollRunnable;
import unnamed.FilterSection;
import unnamed.InputWatcher;
import unnamed.MaxDigitsInputFilter;
import unnamed.MileagesFragment;
import unnamed.PriceFilterInputHandler;
import unnamed.SaleType;
import unnamed.SelectFiltersCoroutine;
import unnamed.SelectFiltersLambda;
import unnamed.ViewInsets;
import unnamed.ViewModelCreator;
import unnamed.YearSelectionDialog;

/**
 * Views exist only between onCreateView and onDestroyView. Every method that reads binding or the
 * view lists must run inside that window, while the view model lives through view recreation.
 */
public final class SelectFiltersFragment extends Fragment {
    /**
     * Set by onCreateView and cleared by onDestroyView. Any code that touches binding.* after the
     * view is destroyed throws a NullPointerException.
     */
    public AdFormViewBinding binding;
    /**
     * The three vehicle cards in the order cardOne, cardThree, cardTwo. Each card's listener
     * receives its position in this list, so reordering the list changes which index a card
     * reports.
     */
    public List vehicleCards;
    /**
     * Icons paired by position with vehicleCards: iconOne, iconThree, iconTwo, in the same
     * shuffled order as the cards.
     */
    public List iconViews;
    /**
     * Three year text views in the order textEighteen, textTwenty, textNineteen. This order fixes
     * the index each view has when the list is passed to highlightSelected.
     */
    public List yearViews;
    /**
     * The four mileage-state buttons. Each button's click listener is built with its index in this
     * list, so the list order decides what each button reports.
     */
    public List mileageStateButtons;
    /**
     * These three lists start as the shared empty list rather than null. Iterating them, or
     * passing them to highlightSelected, does nothing until something assigns real views.
     */
    public List locationButtons = EmptyList.INSTANCE;
    public List conditionButtons = EmptyList.INSTANCE;
    public List priceButtons = EmptyList.INSTANCE;
    /**
     * Maps each SaleType to its chip. Each chip's listener is built with its key, so a click
     * reports the sale type, not a position.
     */
    public Map saleTypeChips;
    /**
     * The three gearbox buttons, textThree, textFour, textFive. Each button's listener gets its
     * index here.
     */
    public List gearboxButtons;
    /**
     * Built lazily with LazyThreadSafetyMode.NONE, so there is no locking. The first getViewModel
     * call creates the holder, and all access must stay on one thread, the main thread. The
     * creator is handed requireActivity as a supplier, so the first access throws if the fragment
     * is not attached to an activity.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(16, this, (kotlin.jvm.functions.Function0) this::requireActivity));

    public SelectFiltersFragment() {
    }

    /**
     * Resolves the lazy holder on each call. Only the first call does any work; later calls return
     * the same AccountViewModelHolder.
     */
    public final AccountViewModelHolder getViewModel() {
        return (AccountViewModelHolder) this.viewModel.getValue();
    }

    /**
     * Opens the mileage picker for the lower bound (isFrom true) or the upper bound (isFrom
     * false). The choices are narrowed against the opposite bound stored in the active filter
     * state. The selection comes back through a SelectFiltersLambda built with isFrom and kind 1.
     */
    public final void showMileageDialog(boolean isFrom) {
        // The dialog title depends only on isFrom. The two strings are passed through unchanged as
        // the "title" argument.
        String string = isFrom ? "\u0627\u0632 \u06a9\u0627\u0631\u06a9\u0631\u062f"
                : "\u062a\u0627 \u06a9\u0627\u0631\u06a9\u0631\u062f";
        // Reads the current FilterState for the active vehicle from the view model. Only its
        // opposite bound is used here, to filter the candidate list.
        FilterState filterState = (FilterState) getViewModel().filters.activeFilterForVehicle().getValue();
        // Candidates for the lower bound. They are also the default result when isFrom is true and
        // no upper bound is set.
        ArrayList<Integer> mileages = CollectionsKt.arrayListOf(new Integer[]{5000, 10000, 20000, 50000, 100000});
        // Candidates for the upper bound. They start higher (20000 up to 200000), so an upper
        // bound can exceed the largest lower choice.
        ArrayList<Integer> upperMileages = CollectionsKt.arrayListOf(new Integer[]{20000, 50000, 100000, 150000, 200000});
        // A lower bound must stay below the chosen upper bound, and the other way round
        if (isFrom) {
            // No upper bound set (null) means no narrowing, and the full lower list is offered.
            Number toMileage = filterState.getToMileage();
            if (toMileage != null) {
                int maxMileage = toMileage.intValue();
                ArrayList arrayList = new ArrayList();
                for (Object obj : mileages) {
                    // Strictly below, so a value equal to the upper bound is dropped. For example,
                    // with toMileage 50000 the lower choices become 5000, 10000 and 20000; with
                    // toMileage 5000 none remain and the toast path runs.
                    if (((Number) obj).intValue() < maxMileage) {
                        arrayList.add(obj);
                    }
                }
                // The filtered values are copied into an ArrayList<Integer>, because
                // Bundle.putIntegerArrayList below needs that type.
                mileages = new ArrayList<>(arrayList);
            }
        } else {
            // For the upper bound the current lower bound is the limit. A null lower bound takes
            // the else branch and offers every upper candidate.
            Number fromMileage = filterState.getFromMileage();
            if (fromMileage != null) {
                int minMileage = fromMileage.intValue();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : upperMileages) {
                    // Strictly above, so equal values are excluded. For example, fromMileage
                    // 100000 leaves 150000 and 200000; fromMileage 200000 leaves nothing.
                    if (((Number) obj2).intValue() > minMileage) {
                        arrayList2.add(obj2);
                    }
                }
                mileages = new ArrayList<>(arrayList2);
            } else {
                // The upper list is used as is. Because mileages was initialised to the lower
                // list, this reassignment is what makes the upper picker show upper values when no
                // lower bound exists.
                mileages = upperMileages;
            }
        }
        // An empty list means the other bound leaves no valid choice. The user gets a short toast
        // whose text depends on the side, and no dialog opens.
        if (mileages.isEmpty()) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(requireContext(), isFrom
                    ? "\u0627\u0645\u06a9\u0627\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0627\u0631\u06a9\u0631\u062f \u06a9\u0645\u062a\u0631 \u0627\u0632 '\u062a\u0627 \u06a9\u0627\u0631\u06a9\u0631\u062f' \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"
                    : "\u0627\u0628\u062a\u062f\u0627 '\u0627\u0632 \u06a9\u0627\u0631\u06a9\u0631\u062f' \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0645\u0642\u062f\u0627\u0631 \u0622\u0646 \u0631\u0627 \u06a9\u0627\u0647\u0634 \u062f\u0647\u06cc\u062f",
                    0).show();
            return;
        }
        // The picker is configured only through its arguments Bundle, under the keys "title" and
        // "mileages". Changing either key must be matched in MileagesFragment.
        MileagesFragment mileagesFragment = new MileagesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", string);
        bundle.putIntegerArrayList("mileages", mileages);
        mileagesFragment.setArguments(bundle);
        // The callback is set on the instance before show. It is a plain field, not part of the
        // arguments, so it is not kept in the saved state when the dialog is recreated.
        mileagesFragment.onMileageSelected = new SelectFiltersLambda(isFrom, this, 1);
        // Shown through the parent fragment manager under a fixed tag, so the dialog belongs to
        // the same manager that holds this fragment.
        mileagesFragment.show(getParentFragmentManager(), "MileageSelectionDialog");
    }

    /**
     * Opens the year picker for the lower or upper bound, using the year lists the view model has
     * already prepared for each side. The choice returns through SelectFiltersLambda with kind 0.
     */
    public final void showYearDialog(boolean isFrom) {
        List list;
        if (isFrom) {
            // fromYears and toYears are read from the view model as they are. Any narrowing of one
            // side by the other is done there, not in this method.
            list = (List) getViewModel().fromYears.getValue();
        } else {
            list = (List) getViewModel().toYears.getValue();
        }
        // An empty list, for either side, shows the same short toast and opens no dialog.
        if (list.isEmpty()) {
            Toast.makeText(requireContext(),
                    "\u0627\u0628\u062a\u062f\u0627 \u0633\u0627\u0644 \u0634\u0631\u0648\u0639 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
                    0).show();
            return;
        }
        // The list is copied into an ArrayList, because Bundle.putParcelableArrayList needs that
        // type. Its elements must therefore be Parcelable, or the put fails at compile or cast
        // time.
        ArrayList years = new ArrayList<>(list);
        YearSelectionDialog yearSelectionDialog = new YearSelectionDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("years", years);
        yearSelectionDialog.setArguments(bundle);
        // As with the mileage picker, the callback is a field set before show, so it does not
        // survive recreation of the dialog.
        yearSelectionDialog.onYearSelected = new SelectFiltersLambda(isFrom, this, 0);
        yearSelectionDialog.show(getParentFragmentManager(), "YearSelectionDialog");
    }

    /**
     * Restyles a group of TextViews so that only the view at selectedIndex gets the first
     * background and color pair. Every other view gets the second pair. An index that is -1 or
     * past the end highlights nothing and resets every view.
     */
    public final void highlightSelected(List messages, int selectedIndex) {
        Context contextRequireContext = requireContext();
        int index = 0;
        for (Object obj : messages) {
            int next = index + 1;
            // The guard throws only after the int counter has overflowed to a negative value, so a
            // list of ordinary size never reaches it.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TextView textView = (TextView) obj;
            // For example, with three views and selectedIndex 1, view 1 takes the first drawable
            // and color and views 0 and 2 take the second.
            boolean z = index == selectedIndex;
            // Drawables and colors are resolved from the fragment's context on each call. This
            // calls requireContext, so it must only run while the fragment is attached.
            textView.setBackground(contextRequireContext.getDrawable(z ? 2131230839 : 2131231164));
            textView.setTextColor(contextRequireContext.getColor(z ? 2131100743 : 2131099797));
            index = next;
        }
    }

    /**
     * Clears the view model's filters only on a fresh start. When savedInstanceState is present
     * (for example after a configuration change), the existing filter state is kept rather than
     * wiped.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getViewModel().filters.reset();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false: the fragment machinery adds the returned root to the
        // container itself.
        View viewInflate = inflater.inflate(2131558530, container, false);
        // Every view is required; the first missing one is reported by its resource name
        int i = 2131361958;
        // This view is only checked to exist. It is not kept in the binding, so its absence still
        // aborts inflation.
        if (((AppBarLayout) viewInflate.findViewById(2131361958)) != null) {
            i = 2131361989;
            FrameLayout frameLayout = (FrameLayout) viewInflate.findViewById(2131361989);
            if (frameLayout != null) {
                i = 2131361990;
                TextView textView = (TextView) viewInflate.findViewById(2131361990);
                if (textView != null) {
                    i = 2131362013;
                    FrameLayout frameLayout2 = (FrameLayout) viewInflate.findViewById(2131362013);
                    if (frameLayout2 != null) {
                        i = 2131362014;
                        TextView textView2 = (TextView) viewInflate.findViewById(2131362014);
                        if (textView2 != null) {
                            i = 2131362027;
                            FrameLayout frameLayout3 = (FrameLayout) viewInflate.findViewById(2131362027);
                            if (frameLayout3 != null) {
                                i = 2131362032;
                                ImageView imageView = (ImageView) viewInflate.findViewById(2131362032);
                                if (imageView != null) {
                                    i = 2131362033;
                                    ImageView imageView2 = (ImageView) viewInflate.findViewById(2131362033);
                                    if (imageView2 != null) {
                                        i = 2131362034;
                                        ImageView imageView3 = (ImageView) viewInflate.findViewById(2131362034);
                                        if (imageView3 != null) {
                                            i = 2131362035;
                                            ImageView imageView4 = (ImageView) viewInflate.findViewById(2131362035);
                                            if (imageView4 != null) {
                                                i = 2131362040;
                                                TextView textView3 = (TextView) viewInflate.findViewById(2131362040);
                                                if (textView3 != null) {
                                                    i = 2131362041;
                                                    TextView textView4 = (TextView) viewInflate.findViewById(2131362041);
                                                    if (textView4 != null) {
                                                        i = 2131362042;
                                                        TextView textView5 = (TextView) viewInflate.findViewById(2131362042);
                                                        if (textView5 != null) {
                                                            i = 2131362046;
                                                            TextView textView6 = (TextView) viewInflate.findViewById(2131362046);
                                                            if (textView6 != null) {
                                                                i = 2131362047;
                                                                TextView textView7 = (TextView) viewInflate.findViewById(2131362047);
                                                                if (textView7 != null) {
                                                                    i = 2131362048;
                                                                    TextView textView8 = (TextView) viewInflate.findViewById(2131362048);
                                                                    if (textView8 != null) {
                                                                        i = 2131362049;
                                                                        TextView textView9 = (TextView) viewInflate.findViewById(2131362049);
                                                                        if (textView9 != null) {
                                                                            i = 2131362059;
                                                                            TextView textView10 = (TextView) viewInflate.findViewById(2131362059);
                                                                            if (textView10 != null) {
                                                                                i = 2131362127;
                                                                                MaterialCardView materialCardView = (MaterialCardView) viewInflate.findViewById(2131362127);
                                                                                if (materialCardView != null) {
                                                                                    i = 2131362128;
                                                                                    MaterialCardView materialCardView2 = (MaterialCardView) viewInflate.findViewById(2131362128);
                                                                                    if (materialCardView2 != null) {
                                                                                        i = 2131362129;
                                                                                        MaterialCardView materialCardView3 = (MaterialCardView) viewInflate.findViewById(2131362129);
                                                                                        if (materialCardView3 != null) {
                                                                                            i = 2131362161;
                                                                                            TextView textView11 = (TextView) viewInflate.findViewById(2131362161);
                                                                                            if (textView11 != null) {
                                                                                                i = 2131362163;
                                                                                                TextView textView12 = (TextView) viewInflate.findViewById(2131362163);
                                                                                                if (textView12 != null) {
                                                                                                    i = 2131362164;
                                                                                                    TextView textView13 = (TextView) viewInflate.findViewById(2131362164);
                                                                                                    if (textView13 != null) {
                                                                                                        i = 2131362219;
                                                                                                        // Checked for presence only. It does not reach the
                                                                                                        // binding.
                                                                                                        if (((ConstraintLayout) viewInflate.findViewById(2131362219)) != null) {
                                                                                                            i = 2131362343;
                                                                                                            TextInputEditText textInputEditText = (TextInputEditText) viewInflate.findViewById(2131362343);
                                                                                                            if (textInputEditText != null) {
                                                                                                                i = 2131362345;
                                                                                                                TextInputEditText textInputEditText2 = (TextInputEditText) viewInflate.findViewById(2131362345);
                                                                                                                if (textInputEditText2 != null) {
                                                                                                                    i = 2131362439;
                                                                                                                    LinearLayout linearLayout = (LinearLayout) viewInflate.findViewById(2131362439);
                                                                                                                    if (linearLayout != null) {
                                                                                                                        i = 2131362440;
                                                                                                                        LinearLayout linearLayout2 = (LinearLayout) viewInflate.findViewById(2131362440);
                                                                                                                        if (linearLayout2 != null) {
                                                                                                                            i = 2131362442;
                                                                                                                            FrameLayout frameLayout4 = (FrameLayout) viewInflate.findViewById(2131362442);
                                                                                                                            if (frameLayout4 != null) {
                                                                                                                                i = 2131362443;
                                                                                                                                TextView textView14 = (TextView) viewInflate.findViewById(2131362443);
                                                                                                                                if (textView14 != null) {
                                                                                                                                    i = 2131362457;
                                                                                                                                    TextView textView15 = (TextView) viewInflate.findViewById(2131362457);
                                                                                                                                    if (textView15 != null) {
                                                                                                                                        i = 2131362495;
                                                                                                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) viewInflate.findViewById(2131362495);
                                                                                                                                        if (appCompatImageView != null) {
                                                                                                                                            i = 2131362498;
                                                                                                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) viewInflate.findViewById(2131362498);
                                                                                                                                            if (appCompatImageView2 != null) {
                                                                                                                                                i = 2131362499;
                                                                                                                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) viewInflate.findViewById(2131362499);
                                                                                                                                                if (appCompatImageView3 != null) {
                                                                                                                                                    // The inflated root is cast to ConstraintLayout and
                                                                                                                                                    // becomes both the binding's root and the view this
                                                                                                                                                    // method returns. A different root type in the
                                                                                                                                                    // layout fails with ClassCastException here.
                                                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                                                                                                                                    i = 2131362663;
                                                                                                                                                    TextView textView16 = (TextView) viewInflate.findViewById(2131362663);
                                                                                                                                                    if (textView16 != null) {
                                                                                                                                                        i = 2131362664;
                                                                                                                                                        LinearLayout linearLayout3 = (LinearLayout) viewInflate.findViewById(2131362664);
                                                                                                                                                        if (linearLayout3 != null) {
                                                                                                                                                            i = 2131362739;
                                                                                                                                                            NestedScrollView nestedScrollView = (NestedScrollView) viewInflate.findViewById(2131362739);
                                                                                                                                                            if (nestedScrollView != null) {
                                                                                                                                                                i = 2131362817;
                                                                                                                                                                CardView cardView = (CardView) viewInflate.findViewById(2131362817);
                                                                                                                                                                if (cardView != null) {
                                                                                                                                                                    i = 2131362818;
                                                                                                                                                                    // Presence check only. Like the toolbar and the
                                                                                                                                                                    // other view checked below, it is not stored.
                                                                                                                                                                    if (((LinearLayoutCompat) viewInflate.findViewById(2131362818)) != null) {
                                                                                                                                                                        i = 2131362842;
                                                                                                                                                                        LinearLayout linearLayout4 = (LinearLayout) viewInflate.findViewById(2131362842);
                                                                                                                                                                        if (linearLayout4 != null) {
                                                                                                                                                                            i = 2131362928;
                                                                                                                                                                            TextView textView17 = (TextView) viewInflate.findViewById(2131362928);
                                                                                                                                                                            if (textView17 != null) {
                                                                                                                                                                                i = 2131363115;
                                                                                                                                                                                TextView textView18 = (TextView) viewInflate.findViewById(2131363115);
                                                                                                                                                                                if (textView18 != null) {
                                                                                                                                                                                    i = 2131363116;
                                                                                                                                                                                    TextView textView19 = (TextView) viewInflate.findViewById(2131363116);
                                                                                                                                                                                    if (textView19 != null) {
                                                                                                                                                                                        i = 2131363120;
                                                                                                                                                                                        TextView textView20 = (TextView) viewInflate.findViewById(2131363120);
                                                                                                                                                                                        if (textView20 != null) {
                                                                                                                                                                                            i = 2131363146;
                                                                                                                                                                                            LinearLayout linearLayout5 = (LinearLayout) viewInflate.findViewById(2131363146);
                                                                                                                                                                                            if (linearLayout5 != null) {
                                                                                                                                                                                                i = 2131363147;
                                                                                                                                                                                                LinearLayout linearLayout6 = (LinearLayout) viewInflate.findViewById(2131363147);
                                                                                                                                                                                                if (linearLayout6 != null) {
                                                                                                                                                                                                    i = 2131363152;
                                                                                                                                                                                                    // The toolbar and the following TextView are
                                                                                                                                                                                                    // required to exist but are never passed to
                                                                                                                                                                                                    // AdFormViewBinding.
                                                                                                                                                                                                    if (((Toolbar) viewInflate.findViewById(2131363152)) != null) {
                                                                                                                                                                                                        i = 2131363215;
                                                                                                                                                                                                        if (((TextView) viewInflate.findViewById(2131363215)) != null) {
                                                                                                                                                                                                            i = 2131363184;
                                                                                                                                                                                                            TextView textView21 = (TextView) viewInflate.findViewById(2131363184);
                                                                                                                                                                                                            if (textView21 != null) {
                                                                                                                                                                                                                i = 2131363185;
                                                                                                                                                                                                                TextView textView22 = (TextView) viewInflate.findViewById(2131363185);
                                                                                                                                                                                                                if (textView22 != null) {
                                                                                                                                                                                                                    i = 2131363205;
                                                                                                                                                                                                                    TextView textView23 = (TextView) viewInflate.findViewById(2131363205);
                                                                                                                                                                                                                    if (textView23 != null) {
                                                                                                                                                                                                                        i = 2131363206;
                                                                                                                                                                                                                        TextView textView24 = (TextView) viewInflate.findViewById(2131363206);
                                                                                                                                                                                                                        if (textView24 != null) {
                                                                                                                                                                                                                            i = 2131363319;
                                                                                                                                                                                                                            TextView textView25 = (TextView) viewInflate.findViewById(2131363319);
                                                                                                                                                                                                                            if (textView25 != null) {
                                                                                                                                                                                                                                // Reached only when every lookup above found a view.
                                                                                                                                                                                                                                // The binding is assigned before returning, which
                                                                                                                                                                                                                                // onViewCreated depends on.
                                                                                                                                                                                                                                this.binding = new AdFormViewBinding(constraintLayout, frameLayout, textView, frameLayout2, textView2, frameLayout3, imageView, imageView2, imageView3, imageView4, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, materialCardView, materialCardView2, materialCardView3, textView11, textView12, textView13, textInputEditText, textInputEditText2, linearLayout, linearLayout2, frameLayout4, textView14, textView15, appCompatImageView, appCompatImageView2, appCompatImageView3, textView16, linearLayout3, nestedScrollView, cardView, linearLayout4, textView17, textView18, textView19, textView20, linearLayout5, linearLayout6, textView21, textView22, textView23, textView24, textView25);
                                                                                                                                                                                                                                // The root returned here is the same view Android
                                                                                                                                                                                                                                // later passes to onViewCreated.
                                                                                                                                                                                                                                return constraintLayout;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. At that point i is the ID of the first missing
        // view, and it is turned into its full resource name for the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        // Fails inflation instead of returning a partly wired view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops every view reference once the view is destroyed, while the fragment itself may
        // live on, for example on the back stack. A new binding is created on the next
        // onCreateView.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Serializable serializable;
        // Calling getClass on the parameter makes a null view throw here, before any setup runs.
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // The three view groups are rebuilt on every onViewCreated, because each new binding holds
        // new view instances.
        this.vehicleCards = CollectionsKt.listOf(new MaterialCardView[]{this.binding.cardOne, this.binding.cardThree, this.binding.cardTwo});
        this.iconViews = CollectionsKt.listOf(new AppCompatImageView[]{this.binding.iconOne, this.binding.iconThree, this.binding.iconTwo});
        this.yearViews = CollectionsKt.listOf(new TextView[]{this.binding.textEighteen, this.binding.textTwenty, this.binding.textNineteen});
        this.mileageStateButtons = CollectionsKt.listOf(new TextView[]{this.binding.textSix, this.binding.textNine, this.binding.textEight, this.binding.textSeven});
        // Keys are the three SaleType values. Each value is the chip that represents that sale
        // type.
        this.saleTypeChips = MapsKt.mapOf(new Pair[]{new Pair(SaleType.CASH, this.binding.textEleven), new Pair(SaleType.INSTALLMENT, this.binding.textTwelve), new Pair(SaleType.NEGOTIABLE, this.binding.textThirteen)});
        this.gearboxButtons = CollectionsKt.listOf(new TextView[]{this.binding.textThree, this.binding.textFour, this.binding.textFive});
        ConstraintLayout rootLayout = this.binding.rootLayout;
        // Applies the ViewInsets helper to the root with the flags and value given here. The
        // root's own padding or margins may be changed by the helper.
        ViewInsets.apply(rootLayout, false, false, 15);
        // FilterClickListener2 takes this fragment and an int that is different for each view
        // wired in this method, so one listener class serves several unrelated buttons.
        this.binding.frameThree.setOnClickListener(new FilterClickListener2(this, 9));
        this.binding.cardFour.setOnClickListener(new FilterClickListener2(this, 2));
        this.binding.textTen.setOnClickListener(new FilterClickListener2(this, 3));
        this.binding.frameTwo.setOnClickListener(new FilterClickListener2(this, 4));
        // vehicleCards was assigned a few lines above, so this check passes. The loop then gives
        // each card its position.
        List list = this.vehicleCards;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vehicleCards");
            throw null;
        }
        int i2 = 0;
        for (Object obj : list) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((MaterialCardView) obj).setOnClickListener(new FilterClickListener(this, i2, 1));
            i2 = i3;
        }
        this.binding.layoutTwo.setOnClickListener(new FilterClickListener2(this, 5));
        this.binding.layoutSix.setOnClickListener(new FilterClickListener2(this, 6));
        this.binding.imageTwo.setOnClickListener(new FilterClickListener2(this, 7));
        this.binding.imageFour.setOnClickListener(new FilterClickListener2(this, 8));
        // The mileage-state buttons are wired the same way as the cards, using their positions and
        // group kind 2.
        List list2 = this.mileageStateButtons;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mileageStateButtons");
            throw null;
        }
        int i = 0;
        for (Object obj2 : list2) {
            int i4 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((TextView) obj2).setOnClickListener(new FilterClickListener(this, i, 2));
            i = i4;
        }
        this.binding.layoutOne.setOnClickListener(new FilterClickListener2(this, 10));
        this.binding.layoutFive.setOnClickListener(new FilterClickListener2(this, 11));
        this.binding.imageOne.setOnClickListener(new FilterClickListener2(this, 12));
        this.binding.imageThree.setOnClickListener(new FilterClickListener2(this, 13));
        Map mapC = this.saleTypeChips;
        if (mapC == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saleTypeChips");
            throw null;
        }
        // The saleTypeChips map has one entry per SaleType, so each chip's listener carries its
        // own key through ClickDispatcher3 with kind 7.
        for (Map.Entry entry : (Set<Map.Entry>) mapC.entrySet()) {
            // Only the key is captured. The chip's TextView is used just to attach the listener.
            SaleType key = (SaleType) entry.getKey();
            ((TextView) entry.getValue()).setOnClickListener(new ClickDispatcher3(7, this, key));
        }
        TextInputEditText mileageInput = this.binding.mileageInput;
        // setFilters replaces all filters on the field, including any declared in the layout. The
        // mileage input keeps only a MaxDigitsInputFilter built with 12.
        mileageInput.setFilters(new MaxDigitsInputFilter[]{new MaxDigitsInputFilter(12)});
        // InputWatcher is given both the field and a PriceFilterInputHandler of kind 0. Text
        // changes in the mileage field are passed to that handler, which holds a reference to this
        // fragment.
        this.binding.mileageInput.addTextChangedListener(new InputWatcher(this.binding.mileageInput, new PriceFilterInputHandler(this, 0)));
        TextInputEditText priceInput = this.binding.priceInput;
        // The price input gets the same single filter, replacing any that were set before.
        priceInput.setFilters(new MaxDigitsInputFilter[]{new MaxDigitsInputFilter(12)});
        // Same wiring as the mileage input, but with handler kind 1. The two inputs differ only in
        // that int.
        this.binding.priceInput.addTextChangedListener(new InputWatcher(this.binding.priceInput, new PriceFilterInputHandler(this, 1)));
        // The gearbox buttons are wired by position with group kind 0, which completes the three
        // indexed groups.
        List list3 = this.gearboxButtons;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gearboxButtons");
            throw null;
        }
        int i5 = 0;
        for (Object obj3 : list3) {
            int i6 = i5 + 1;
            if (i5 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((TextView) obj3).setOnClickListener(new FilterClickListener(this, i5, 0));
            i5 = i6;
        }
        // The last two frames get the remaining FilterClickListener2 kinds, 0 and 1.
        this.binding.frameOne.setOnClickListener(new FilterClickListener2(this, 0));
        this.binding.frameFour.setOnClickListener(new FilterClickListener2(this, 1));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The coroutine runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed and cannot outlive the binding it may read. It starts with the default start
        // mode and adds no extra context.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectFiltersCoroutine(this, null, 1));
        // The arguments are optional. With no bundle, or no "ARG_SCROLL_TO_FILTER" entry, the
        // method ends without scrolling.
        Bundle arguments = getArguments();
        if (arguments != null) {
            serializable = arguments.getSerializable("ARG_SCROLL_TO_FILTER");
        } else {
            serializable = null;
        }
        // The instanceof test maps both a missing value and a value of another type to null. A
        // wrong argument type therefore just skips the scroll instead of throwing.
        FilterSection filterScrollTarget = serializable instanceof FilterSection ? (FilterSection) serializable : null;
        if (filterScrollTarget == null) {
            return;
        }
        // The runnable is posted rather than run now, so it executes later on the UI thread, after
        // the pending layout of the new view. Measuring the target section before then could give
        // no usable position.
        this.binding.scrollView.post(new FilterScrollRunnable(filterScrollTarget, this));
    }
}
