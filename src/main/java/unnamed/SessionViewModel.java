package unnamed;

import android.content.Context;

public final class SessionViewModel extends ScopedViewModel {
    public final MutableFlowState activeFlow;
    public final MutableFlowState activeState = MutableStateFlowFactory.create("active");

    public final Context context;
    public ActiveJob currentJob;
    public boolean pending;
    public final CarLocalRepository repository;
    public final Lazy2 sharedFlow;

    public SessionViewModel(CarLocalRepository localRepository, Context context) {
        this.repository = localRepository;
        this.context = context;
        // activeFlow is the same object as activeState, not a separate flow.
        this.activeFlow = this.activeState;
        LazyInitializer lazyInitializer = new LazyInitializer(3);
        // The value is built on first access through Lazy2, not in the constructor.
        this.sharedFlow = new Lazy2(lazyInitializer);
    }

    @Override
    public final void onCleared() {
        // currentJob is null if no job was started; otherwise that job is cancelled when the view
        // model is cleared.
        JobHandle job = this.currentJob;
        if (job != null) {
            job.cancel(null);
        }
    }
}
