package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;

import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Shared TextWatcher; {@code type} selects which screen's behaviour runs on {@code target}.
 * Built copy of the first commit's unnamed/TextWatcherAdapter.java holding only the kinds whose
 * screens are built: 1, the report sheet (FilterBottomSheetFragment), and the default branch, the
 * vehicle overview list's search field (VehicleOverviewsFragment); 15, the trim picker's search box.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final int type;
    public final Object target;

    public TextWatcherAdapter(int i, Object obj) {
        this.type = i;
        this.target = obj;
        this.callback = null;
    }

    // ad wizard area: a digits field (the mileage): its text, without the thousands separators,
    // goes to the callback.
    public final kotlin.jvm.functions.Function1 callback;

    public TextWatcherAdapter(android.widget.EditText editText, kotlin.jvm.functions.Function1 callback) {
        this.type = -1;
        this.target = editText;
        this.callback = callback;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        Object obj = this.target;
        if (this.callback != null) {
            this.callback.invoke(editable == null ? "" : editable.toString().replace(",", ""));
            return;
        }
        switch (i) {
            case 1:
                // getClass() serves as a null check. A null binding, as after the view is gone,
                // throws NullPointerException here instead of failing later.
                ActionDialogBinding actionDialogBinding = ((FilterBottomSheetFragment) obj).binding;
                actionDialogBinding.getClass();
                ((TextInputEditText) actionDialogBinding.inputEditText).setError(null);
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Object obj = this.target;
        int i2 = 8;
        String str2 = null;
        if (this.callback != null) {
            return;
        }
        switch (this.type) {
            case 0:
                // ad wizard area: the brand step's search box filters the current level's rows.
                String valueOf = String.valueOf(s);
                ((ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectBrandAndModelFragment) obj).getViewModel().search(valueOf);
                return;
            case 1:
                return;
            case 15:
                // ads area: the trim picker's search box filters its list.
                ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment selectTrimsFragment = (ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment) obj;
                TrimSelectionAdapter trimSelectionAdapter = selectTrimsFragment.trimAdapter;
                if (trimSelectionAdapter != null) {
                    trimSelectionAdapter.filter(String.valueOf(s));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("trimAdapter");
                    throw null;
                }
            default:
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
                // The reset happens only when a non-empty query is active. The adapter is then
                // refreshed to reload the unfiltered list.
                if (str2.length() == 0 && ((CharSequence) vehicleOverviewsFragment.getViewModel().searchQuery.stateFlow.getValue()).length() > 0) {
                    MutableStateFlow uiStateFlow = vehicleOverviewsFragment.getViewModel().queryFlow;
                    uiStateFlow.setValue(StringsKt.trim((CharSequence) "").toString());
                    vehicleOverviewsFragment.getAdapter().refresh();
                    return;
                }
                return;
        }
    }
}
