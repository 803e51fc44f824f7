package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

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
                HeaderGeoAdapter border = fragment.headerWithGeoAdapter;
                if (border == null) {
                    Checks.throwUninitialized("headerWithGeoAdapter");
                    throw null;
                }
                if (!StringUtils.isBlank(border.getQuery())) {
                    HeaderGeoAdapter border1 = fragment.headerWithGeoAdapter;
                    if (border1 == null) {
                        Checks.throwUninitialized("headerWithGeoAdapter");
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
                    AudioTables.findNavController(fragment).g();
                }
                return;
            default:
                if (!fragment.singleSelection) {
                    fragment.getViewModel().selectionState.reset();
                    AudioTables.findNavController(fragment).g();
                }
                return;
        }
    }
}
