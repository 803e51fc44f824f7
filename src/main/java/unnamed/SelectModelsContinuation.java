/*
 * Continuation object for SelectModelsFragment.buildChips. On resumption it records the result,
 * sets the sign bit of label, and calls buildChips again with its fragment, two null arguments and
 * itself. Nothing here reads or writes its other public fields; they are left to buildChips.
 */
package unnamed;

import ir.fentatra.cartech.data.local.models.FilterState;
import ir.fentatra.cartech.data.local.models.Model;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectModelsFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SelectModelsContinuation extends ContinuationImpl2 {
    public final SelectModelsFragment fragment;
    public FilterState filterState;
    public List models;
    public int index;
    public Iterator iterator;
    public Object result;
    public Model model;
    public List selected;
    public Map modelMap;
    public int label;

    public SelectModelsContinuation(SelectModelsFragment selectModelsFragment, ContinuationImpl2 cContinuation) {
        super(cContinuation);
        this.fragment = selectModelsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        return SelectModelsFragment.buildChips(this.fragment, null, null, this);
    }
}
