/*
 * Binder stub that receives upload batches from a remote measurement service and hands them over
 * through a shared AtomicReference. onTransact decodes transaction code 2 into an UploadBatches
 * and passes it to onUploadBatches. That method logs the count, stores the value and wakes every
 * thread waiting on the reference's monitor.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallback extends RemoteStub implements UploadCallback {
    public final AtomicReference result;
    public final ServiceOwner owner;

    public UploadBatchesCallback(ServiceOwner serviceOwner, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.result = atomicReference;
        this.owner = serviceOwner;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 2) {
            UploadBatches uploadBatches = (UploadBatches) ParcelHelper.readParcelable(parcel, UploadBatches.CREATOR);
            // enforceNoDataAvail runs before delivery, so the batch is handed on only after the
            // parcel has been checked.
            ParcelHelper.enforceNoDataAvail(parcel);
            onUploadBatches(uploadBatches);
            return true;
        }
        return false;
    }

    @Override
    public final void onUploadBatches(UploadBatches uploadBatches) {
        synchronized (this.result) {
            ServiceOwner serviceOwner = this.owner;
            MeasurementLogger logger = ((MeasurementHost) serviceOwner.host).logger;
            MeasurementHost.checkInitialized(logger);
            logger.verbose.log(uploadBatches.batches.size(), "[sgtm] Got upload batches from service. count");
            this.result.set(uploadBatches);
            // notifyAll must run while holding this same monitor, which the synchronized block
            // provides; otherwise it throws IllegalMonitorStateException.
            this.result.notifyAll();
        }
    }
}
