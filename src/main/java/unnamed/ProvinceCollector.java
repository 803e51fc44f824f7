package unnamed;

import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment;

import java.util.List;

public final class ProvinceCollector implements o12 {
    public final int kind;
    public final SelectProvinceFragment fragment;

    public ProvinceCollector(SelectProvinceFragment selectProvinceFragment, int i) {
        this.kind = i;
        this.fragment = selectProvinceFragment;
    }

    @Override
    public final Object emit(Object obj, hv0 continuation) {
        yj6 unit = yj6.a;
        switch (this.kind) {
            case 0:
                // Kind 0 reruns the search with the current header text only when the emitted list
                // is nonempty. An empty list leaves the results as they are.
                List list = (List) ((jo4) obj).s;
                if (!list.isEmpty()) {
                    HeaderWithGeoAdapter adapter = this.fragment.headerWithGeoAdapter;
                    if (adapter != null) {
                        SelectProvinceFragment.access$search(this.fragment, adapter.getSearchText());
                        break;
                    } else {
                        // An unset headerWithGeoAdapter is reported through l73.Z by field name
                        // before any search runs.
                        l73.Z("headerWithGeoAdapter");
                        throw null;
                    }
                }
                break;
            default:
                // Other kinds rerun the search on any event and ignore its content.
                jh6 event = (jh6) obj;
                HeaderWithGeoAdapter headerAdapter = this.fragment.headerWithGeoAdapter;
                if (headerAdapter != null) {
                    SelectProvinceFragment.access$search(this.fragment, headerAdapter.getSearchText());
                    break;
                } else {
                    l73.Z("headerWithGeoAdapter");
                    throw null;
                }
        }
        return unit;
    }
}
