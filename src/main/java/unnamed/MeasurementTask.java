/*
 * Runs one of two MeasurementService calls when the task executes. Kind 0, set by the constructor
 * that takes a ResultCallback, requests user properties. Kind 1, set by the constructor that takes
 * a Bundle, logs an event. payload holds the callback or the bundle to match, and execute and
 * onFailure cast it according to kind.
 */
package unnamed;

import android.os.Bundle;

public final class MeasurementTask extends ClientTask {
    public final int kind;
    public final String origin;
    public final String name;
    public final boolean enabled;
    public final Object payload;
    public final MeasurementClient client;

    public MeasurementTask(MeasurementClient client, String origin, String name, boolean enabled, ResultCallback callback) {
        super(client, true);
        this.kind = 0;
        this.origin = origin;
        this.name = name;
        this.enabled = enabled;
        this.payload = callback;
        this.client = client;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                MeasurementService service = this.client.service;
                Checks.checkNotNull(service);
                service.getUserProperties(this.origin, this.name, this.enabled, (ResultCallback) this.payload);
                return;
            default:
                // timestamp and elapsedTime are inherited from ClientTask rather than passed to
                // this task's constructors, and the true after enabled is fixed for every logged
                // event.
                long timestamp = this.timestamp;
                long elapsedTime = this.elapsedTime;
                MeasurementService service2 = this.client.service;
                Checks.checkNotNull(service2);
                service2.logEventWithElapsedTime(this.origin, this.name, (Bundle) this.payload, this.enabled, true, timestamp, elapsedTime);
                return;
        }
    }

    @Override
    public void onFailure() {
        switch (this.kind) {
            case 0:
                ((ResultCallback) this.payload).deliver(null);
                return;
            default:
                return;
        }
    }

    public MeasurementTask(MeasurementClient client, String origin, String name, Bundle bundle, boolean enabled) {
        super(client, true);
        this.kind = 1;
        this.origin = origin;
        this.name = name;
        this.payload = bundle;
        this.enabled = enabled;
        this.client = client;
    }
}
