/*
 * Resume state for SelectCityFragment.loadCities: invokeSuspend keeps the delivered result, sets
 * the sign bit of label without clearing its other bits, and re-enters loadCities with a null
 * argument and this continuation.
 */
package unnamed;

import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectCityFragment;

public final class SelectCityContinuation extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final SelectCityFragment this$0;

    public SelectCityContinuation(SelectCityFragment selectCityFragment, ContinuationImpl2 continuation) {
        super(continuation);
        this.this$0 = selectCityFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SelectCityFragment.loadCities(this.this$0, null, this);
    }
}
