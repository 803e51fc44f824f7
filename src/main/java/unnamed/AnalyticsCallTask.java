/*
 * Runs one of five measurement-service queries, chosen by an integer kind, and hands the answer to
 * a callback. Both constructors store the client, callback and kind, and pass the client with true
 * to ClientTask. execute reads the client's current service, checks it with Guards.requireNotNull
 * and passes the callback to the query for the kind: 0 asks for the GMP app id, 1 the cached app
 * instance id, 2 a new event id, 3 the screen name, and anything else the screen class. onFailure
 * answers the same callback with null.
 */
package unnamed;

import java.util.Objects;

public final class AnalyticsCallTask extends ClientTask {

    public final int kind;
    public final MeasurementCallback callback;
    public final MeasurementClient client;

    /**
     * Objects.requireNonNull rejects a null client before it is stored. The kind, the callback and
     * the super call are all set before that check.
     */
    public AnalyticsCallTask(MeasurementClient client, MeasurementCallback callback, int kind) {
        super(client, true);
        this.kind = kind;
        this.callback = callback;
        Objects.requireNonNull(client);
        this.client = client;
    }

    public AnalyticsCallTask(MeasurementClient client, MeasurementCallback callback, int kind, boolean flag) {
        super(client, true);
        this.kind = kind;
        this.callback = callback;
        this.client = client;
    }

    @Override
    public final void execute() {
        // The service is read from the client when the task runs, not when it is built, so it is
        // whatever service the client holds at that moment. Kinds above 3 and negative kinds fall
        // to the screen-class query.
        switch (kind) {
            case 0:
                MeasurementService service;
                service = client.service;
                Guards.requireNotNull(service);
                service.getGmpAppId(callback);
                return;
            case 1:
                service = client.service;
                Guards.requireNotNull(service);
                service.getCachedAppInstanceId(callback);
                return;
            case 2:
                service = client.service;
                Guards.requireNotNull(service);
                service.generateEventId(callback);
                return;
            case 3:
                service = client.service;
                Guards.requireNotNull(service);
                service.getCurrentScreenName(callback);
                return;
            default:
                service = client.service;
                Guards.requireNotNull(service);
                service.getCurrentScreenClass(callback);
        }
    }

    @Override
    public final void onFailure() {
        // Every branch sends null, so a failed task reports a null result whichever query was
        // asked for.
        switch (kind) {
            case 0:
                callback.send(null);
                return;
            case 1:
                callback.send(null);
                return;
            case 2:
                callback.send(null);
                return;
            case 3:
                callback.send(null);
                return;
            default:
                callback.send(null);
                return;
        }
    }
}
