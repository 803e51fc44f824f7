/*
 * Continuation frame for CarRepository.syncItem, holding the repository, the resumed result and
 * the state label.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl2 {
    public final CarRepository repository;
    public int label;
    public Object result;

    public SuspendContinuation(CarRepository carRepository, ContinuationImpl2 continuationImpl) {
        super(continuationImpl);
        this.repository = carRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit before re-entering syncItem with this frame. The suspension marker
        // passes through unchanged; any other result is wrapped in ResultBox.
        this.label |= Integer.MIN_VALUE;
        Object syncItem = this.repository.syncItem(null, this);
        return syncItem == CoroutineSingletons.COROUTINE_SUSPENDED ? syncItem : new ResultBox(syncItem);
    }
}
