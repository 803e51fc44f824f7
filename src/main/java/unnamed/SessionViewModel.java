package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SessionViewModel extends ViewModel {
    public final MutableStateFlow<String> activeFlow;
    public final MutableStateFlow<String> activeState = StateFlowKt.MutableStateFlow("active");

    public final Context context;
    public Job currentJob;
    public boolean pending;
    /** Set once the version check has been launched, so a recreated screen doesn't launch it again. */
    public boolean started;
    public Job versionCheckJob;
    /** The app's status from the version check; MainActivity shows the update sheet from it. */
    public final MutableStateFlow<String> appStatus;
    public final UpdateManager updateManager = new UpdateManager();
    public final CarLocalRepository repository;
    public final Lazy sharedFlow;

    public SessionViewModel(CarLocalRepository localRepository, Context context) {
        this.repository = localRepository;
        this.context = context;
        // activeFlow is the same object as activeState, not a separate flow.
        this.activeFlow = this.activeState;
        this.appStatus = this.activeState;
        // The value is built on first access, not in the constructor.
        this.sharedFlow = LazyKt.lazy(() -> SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));
    }

    @Override
    public final void onCleared() {
        // currentJob is null if no job was started; otherwise that job is cancelled when the view
        // model is cleared.
        Job job = this.currentJob;
        if (job != null) {
            job.cancel(null);
        }
    }
}
