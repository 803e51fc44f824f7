/*
 * Forwards event-handler calls across a Binder: each method fills a request Parcel from
 * obtainRequest and sends it through BaseBinderProxy with a transaction code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy for the measurement event handler.
 */
public final class EventHandlerProxy extends BaseBinderProxy implements RemoteService {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 3);
    }

    @Override
    public final void sendEvent(String origin, String name, Bundle bundle, long timestamp) {
        Parcel request = obtainRequest();
        // Arguments are written as origin, name, bundle, timestamp; the receiving side must read
        // them in that same order.
        request.writeString(origin);
        request.writeString(name);
        ParcelWriter.writeParcelable(request, bundle);
        request.writeLong(timestamp);
        sendRequest(request, 1);
    }

    @Override
    public final int getProxyId() {
        Parcel reply = sendRequestForReply(obtainRequest(), 2);
        int id = reply.readInt();
        // The reply is recycled only after its int has been read.
        reply.recycle();
        return id;
    }
}
