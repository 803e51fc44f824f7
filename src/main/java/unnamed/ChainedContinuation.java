/*
 * Resumes a suspended SliderSync.updateValue call: it stores the value it is resumed with in
 * result, sets the top bit of label, and calls updateValue again, passing itself.
 */
package unnamed;

public final class ChainedContinuation extends ContinuationImpl2 {
    public Object result;
    public final SliderSync owner;
    public int label;

    public ChainedContinuation(SliderSync sliderSync, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = sliderSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateValue(null, 0.0f, this);
    }
}
