/*
 * Reacts to flow emissions for SelectProvinceFragment by rerunning its search with the header
 * adapter's current search text. Kind 0 does this only when the emitted list is non-empty; any
 * other kind does it for every value.
 */
package unnamed;

import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProvinceCollector implements FlowCollector {
    public final int kind;
    public final SelectProvinceFragment fragment;

    public ProvinceCollector(SelectProvinceFragment selectProvinceFragment, int i) {
        this.kind = i;
        this.fragment = selectProvinceFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // An empty list leaves the current results as they are.
                if (!list.isEmpty()) {
                    HeaderWithGeoAdapter adapter = this.fragment.headerWithGeoAdapter;
                    if (adapter != null) {
                        SelectProvinceFragment.search(this.fragment, adapter.getSearchText());
                        break;
                    } else {
                        // A null adapter means the property was never set, so the Kotlin runtime
                        // throws UninitializedPropertyAccessException naming headerWithGeoAdapter
                        // instead of searching.
                        Intrinsics.throwUninitializedPropertyAccessException("headerWithGeoAdapter");
                        throw null;
                    }
                }
                break;
            default:
                // The emitted value itself is not read; only its arrival triggers the search.
                Object event = obj;
                HeaderWithGeoAdapter headerAdapter = this.fragment.headerWithGeoAdapter;
                if (headerAdapter != null) {
                    SelectProvinceFragment.search(this.fragment, headerAdapter.getSearchText());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("headerWithGeoAdapter");
                    throw null;
                }
        }
        return unit;
    }
}
