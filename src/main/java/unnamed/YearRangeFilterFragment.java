/*
 * Bottom sheet for choosing a from/to build-year range. onCreateView builds the binding.
 * onViewCreated expands the sheet, copies the year list and the selected ids from the shared view
 * model, wires five click listeners and draws the labels. updateYearLabels turns the two ids into
 * titles and decides whether the clear buttons show. The fragment keeps its own copy of the
 * selection, and the binding is only valid between onCreateView and onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;

import ir.fentatra.cartech.data.local.models.BuildYear;
import ir.fentatra.cartech.data.local.models.FilterState;

import java.util.Iterator;
import java.util.List;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import ir.fentatra.cartech.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class YearRangeFilterFragment extends BottomSheetDialogFragment {
    public AboutUsBinding binding;

    /**
     * Created on first use without synchronization; the creator receives this fragment and a
     * reference to requireActivity.
     */
    public final Lazy<AccountViewModelHolder> viewModel;
    /**
     * Empty until onViewCreated copies the view model's list, so lookups before then find nothing.
     */
    public List<BuildYear> years = (List) EmptyList.INSTANCE;

    /**
     * Ids of the chosen bounds, or null when a bound is not set; updateYearLabels looks them up in
     * years.
     */
    public Integer fromYearId;
    public Integer toYearId;

    public YearRangeFilterFragment() {
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(26, this, (kotlin.jvm.functions.Function0) this::requireActivity));
    }

    /**
     * Finds the BuildYear whose id equals each selected id by linear search; a null id matches
     * nothing. It shows that year's Shamsi title, or the fixed prompt text when no year is found
     * or the title is null. Each clear button shows only while its bound is set. It needs a live
     * binding.
     */
    public final void updateYearLabels() {
        Object obj;
        Object obj2;
        Iterator it = this.years.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                BuildYear buildYear = (BuildYear) obj;
                int id = buildYear.getId();
                Integer num = this.fromYearId;
                if (num != null && id == num.intValue()) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        BuildYear buildYear2 = (BuildYear) obj;
        Iterator it2 = this.years.iterator();
        while (true) {
            if (it2.hasNext()) {
                obj2 = it2.next();
                BuildYear buildYear3 = (BuildYear) obj2;
                int id2 = buildYear3.getId();
                Integer num2 = this.toYearId;
                if (num2 != null && id2 == num2.intValue()) {
                    break;
                }
            } else {
                obj2 = null;
                break;
            }
        }
        BuildYear buildYear4 = (BuildYear) obj2;
        AboutUsBinding aboutUsBinding = this.binding;
        aboutUsBinding.getClass();
        TextView textView = (TextView) aboutUsBinding.fromYearText;
        String str = "انتخاب";
        String str2;
        if (buildYear2 == null || (str2 = buildYear2.getShamsiYearTitle()) == null) {
            str2 = "انتخاب";
        }
        textView.setText(str2);
        AboutUsBinding aboutUsBinding2 = this.binding;
        aboutUsBinding2.getClass();
        TextView textView2 = (TextView) aboutUsBinding2.toYearText;
        // str already holds the prompt text, so a missing year leaves it unchanged; only a year
        // that is found with a null title needs the reset here.
        if (buildYear4 != null && (str = buildYear4.getShamsiYearTitle()) == null) {
            str = "انتخاب";
        }
        textView2.setText(str);
        // A visibility of 0 is VISIBLE and 8 is GONE.
        this.binding.getClass();
        ((ImageView) this.binding.clearFromButton).setVisibility(this.fromYearId != null ? 0 : 8);
        this.binding.getClass();
        ((ImageView) this.binding.clearToButton).setVisibility(this.toYearId != null ? 0 : 8);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        View inflate = layoutInflater.inflate(2131558481, viewGroup, false);
        int i = R.id.btnApply;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnApply);
        if (materialButton != null) {
            i = R.id.btnClearFromYear;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnClearFromYear);
            if (imageView != null) {
                i = R.id.btnClearToYear;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnClearToYear);
                if (imageView2 != null) {
                    i = R.id.btnCloseFromYear;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnCloseFromYear);
                    if (linearLayout != null) {
                        i = R.id.btnCloseToYear;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnCloseToYear);
                        if (linearLayout2 != null) {
                            i = R.id.tvFromYear;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFromYear);
                            if (textView != null) {
                                i = R.id.tvToYear;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvToYear);
                                if (textView2 != null) {
                                    LinearLayout root = (LinearLayout) inflate;
                                    this.binding = new AboutUsBinding(root, materialButton, imageView, imageView2, linearLayout, linearLayout2, textView, textView2);
                                    root.getClass();
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment from referring to the destroyed view tree.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        Dialog dialog = this.getDialog();
        // The sheet view is looked up in the dialog; with no dialog or no sheet, the behaviour
        // setup is skipped.
        View sheet = dialog != null ? dialog.findViewById(2131362271) : null;
        if (sheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
            behavior.setState(3);
            behavior.setSkipCollapsed(true);
        }
        FilterState filterState = (FilterState) ((AccountViewModelHolder) this.viewModel.getValue()).filters.filterStateFlow().getValue();
        this.years = (List) ((AccountViewModelHolder) this.viewModel.getValue()).buildYears.getValue();
        this.fromYearId = filterState.getFromYearId();
        this.toYearId = filterState.getToYearId();
        this.binding.getClass();
        ((LinearLayout) this.binding.fromYearRow).setOnClickListener(new YearRangeClickListener(this, 0));
        this.binding.getClass();
        ((LinearLayout) this.binding.toYearRow).setOnClickListener(new YearRangeClickListener(this, 1));
        this.binding.getClass();
        ((ImageView) this.binding.clearFromButton).setOnClickListener(new YearRangeClickListener(this, 2));
        this.binding.getClass();
        ((ImageView) this.binding.clearToButton).setOnClickListener(new YearRangeClickListener(this, 3));
        this.binding.getClass();
        ((MaterialButton) this.binding.applyButton).setOnClickListener(new YearRangeClickListener(this, 4));
        updateYearLabels();
    }
}
