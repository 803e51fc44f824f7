/*
 * Acts as the resume frame for the collector's suspending emit. It stores the value it was resumed
 * with and calls emit again, passing itself so the call can pick up from the saved label.
 */
package unnamed;

public final class FlowEmitContinuation extends CoroutineFrame {
    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public FlowEmitContinuation(SwitchingFlowCollector collector, ResumeTarget completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
