/*
 * Click handler for the province selection screen whose type picks the action. 0 acts as back. Any
 * other value clears the city filter and closes the screen, but only when multiple selection is
 * allowed.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.internal.Intrinsics;

import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment;

public final class ProvinceClickListener implements View.OnClickListener {
    public final int type;
    public final SelectProvinceFragment fragment;

    public ProvinceClickListener(SelectProvinceFragment selectProvinceFragment, int i) {
        this.type = i;
        this.fragment = selectProvinceFragment;
    }

    @Override
    public final void onClick(View view) {
        int cityIndex = this.type;
        SelectProvinceFragment fragment = this.fragment;
        switch (cityIndex) {
            case 0:
                HeaderWithGeoAdapter border = fragment.headerWithGeoAdapter;
                // An unset headerWithGeoAdapter raises the uninitialized-property exception; throw
                // null is only reached if that call returns.
                if (border == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("headerWithGeoAdapter");
                    throw null;
                }
                // A query that is non-empty after trimming is cleared first, so one press empties
                // the search and the next leaves the screen; input of spaces only counts as empty.
                if (!border.getQuery().trim().isEmpty()) {
                    HeaderWithGeoAdapter border1 = fragment.headerWithGeoAdapter;
                    if (border1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("headerWithGeoAdapter");
                        throw null;
                    }
                    EditText editText = (EditText) border1.searchInput;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                    }
                } else {
                    FragmentKt.findNavController(fragment).popBackStack();
                }
                return;
            default:
                // In single-selection mode this button does nothing.
                if (!fragment.singleSelection) {
                    fragment.getViewModel().cityFilter.clearCitySelection();
                    FragmentKt.findNavController(fragment).popBackStack();
                }
                return;
        }
    }
}
