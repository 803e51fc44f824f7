/*
 * Collects two paired flows for SelectTrimsFragment; variant picks which. Variant 0 takes
 * (allSelected, trims) and refills the trim adapter. It then reapplies the text in the search box,
 * so the shown rows stay filtered after new data arrives. Variant 1 takes (trims, FilterState) and
 * rebuilds the chips for the selected trims of the fragment's model. create copies the variant and
 * stores the pair in payload. invoke runs one instance per pair.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import ir.fentatra.cartech.data.local.models.FilterState;
import ir.fentatra.cartech.data.local.models.Trim;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * payload holds the Pair given to create and is read once, at the start of invokeSuspend.
 */
public final class SelectTrimsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object payload;
    public final int variant;
    public final SelectTrimsFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        SelectTrimsFragment selectTrimsFragment = this.fragment;
        Pair argPair = (Pair) this.payload;
        switch (variant) {
            case 0:
                // throwOnFailure rethrows if the resumed value carries a failure; otherwise the
                // value is ignored, and only the payload matters.
                ResultKt.throwOnFailure(obj);
                boolean booleanValue = ((Boolean) argPair.getFirst()).booleanValue();
                List list = (List) argPair.getSecond();
                TrimSelectionAdapter trimSelectionAdapter = selectTrimsFragment.trimAdapter;
                if (trimSelectionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trimAdapter");
                    throw null;
                }
                list.getClass();
                trimSelectionAdapter.allSelected = booleanValue;
                // Both fields are set before filter runs, so the filter works on the new list and
                // the new all-selected flag.
                trimSelectionAdapter.originalItems = list;
                TrimSelectionAdapter trimSelectionAdapter2 = selectTrimsFragment.trimAdapter;
                if (trimSelectionAdapter2 != null) {
                    SelectTrimsBinding binding = selectTrimsFragment.binding;
                    binding.getClass();
                    trimSelectionAdapter2.filter(String.valueOf(((AppCompatEditText) binding.searchInput).getText()));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("trimAdapter");
                throw null;
            default:
                ResultKt.throwOnFailure(obj);
                Iterable list2 = (List) argPair.getFirst();
                FilterState filterState = (FilterState) argPair.getSecond();
                boolean isModelSelected = filterState.isModelSelected(selectTrimsFragment.brandId, selectTrimsFragment.modelId);
                List<Integer> list3 = (List) filterState.getSelectedTrims().get(selectTrimsFragment.modelId);
                SelectTrimsBinding binding2 = selectTrimsFragment.binding;
                binding2.getClass();
                ((FrameLayout) binding2.chipsContainer).setVisibility(isModelSelected ? 0 : 8);
                ArrayList arrayList = new ArrayList();
                // The chip label starts with the brand and model names joined by a space, skipping
                // whichever is null; with both null it is empty.
                String n0 = String.join(" ", kotlin.collections.ArraysKt.filterNotNull(new String[]{selectTrimsFragment.brandName, selectTrimsFragment.modelName}));
                if (isModelSelected) {
                    // A model with no trims list in the filter gets one chip with a fixed id and a
                    // fixed text prefix. This is the case where the model is selected as a whole.
                    if (list3 == null) {
                        arrayList.add(new ChipItem("select_all_trims_id", "\u0647\u0645\u0647 \u062a\u06cc\u067e\u200c\u0647\u0627\u06cc ".concat(n0)));
                    } else {
                        // Trims are indexed by id in a map sized for the list, with at least 16
                        // slots. For each selected id, a lookup then costs constant time instead
                        // of a list scan.
                        int H = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                        if (H < 16) {
                            H = 16;
                        }
                        LinkedHashMap linkedHashMap = new LinkedHashMap(H);
                        for (Object obj2 : list2) {
                            linkedHashMap.put(((Trim) obj2).getId(), obj2);
                        }
                        // One chip per selected id, in the filter's order. Ids with no matching
                        // trim are skipped. Example: trims {3:"X", 4:"Y"} and selected [4, 7, 3]
                        // give chips 4 and 3, each labelled with the brand-model text, a space and
                        // the trim text.
                        for (Number number : list3) {
                            int intValue = number.intValue();
                            Trim trim = (Trim) linkedHashMap.get(Integer.valueOf(intValue));
                            if (trim != null) {
                                arrayList.add(new ChipItem(Integer.valueOf(intValue), n0 + " " + trim.getText()));
                            }
                        }
                    }
                }
                ChipAdapter chipAdapter = selectTrimsFragment.selectedChipAdapter;
                if (chipAdapter != null) {
                    // Submitting an empty list clears the chips when the model is not selected;
                    // the TaskRunnable receives the same list and the fragment.
                    chipAdapter.submitItems(arrayList, new TaskRunnable(23, arrayList, selectTrimsFragment));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectedChipAdapter");
                throw null;
        }
    }

    public SelectTrimsCollector(SelectTrimsFragment selectTrimsFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.fragment = selectTrimsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        SelectTrimsFragment selectTrimsFragment = this.fragment;
        switch (i) {
            case 0:
                SelectTrimsCollector selectTrimsCollector = new SelectTrimsCollector(selectTrimsFragment, continuation, 0);
                selectTrimsCollector.payload = obj;
                return selectTrimsCollector;
            default:
                SelectTrimsCollector selectTrimsCollector2 = new SelectTrimsCollector(selectTrimsFragment, continuation, 1);
                selectTrimsCollector2.payload = obj;
                return selectTrimsCollector2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Pair argPair = (Pair) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                SelectTrimsCollector selectTrimsCollector = (SelectTrimsCollector) create(argPair, continuation);
                // Each call makes a new instance holding the pair and runs it at once. Unit is
                // passed as the resume value, and Unit is returned whatever the body does.
                selectTrimsCollector.invokeSuspend(unit);
                return unit;
            default:
                SelectTrimsCollector selectTrimsCollector2 = (SelectTrimsCollector) create(argPair, continuation);
                selectTrimsCollector2.invokeSuspend(unit);
                return unit;
        }
    }
}
