/*
 * Runs one of two measurement-service jobs, chosen by variant. Variant 0 reads the measurement
 * service's config and queues a ServiceRunnable with that config and the callback on the worker.
 * Any other variant sets a flag in the config store for the callback, true only when the consent
 * flag is present and true.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceTask implements Runnable {
    public final int variant;
    public final AppMeasurementDynamiteService service;

    public ServiceTask(AppMeasurementDynamiteService appMeasurementDynamiteService, EventCallback callback, int i) {
        this.variant = i;
        this.callback = callback;
        this.service = appMeasurementDynamiteService;
    }

    public final EventCallback callback;

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                MeasurementService measurementService = this.service.b.getMeasurementService();
                EventCallback cb = this.callback;
                measurementService.requireInitialized();
                // Both preconditions run before the config is read, and the result goes to the
                // worker rather than being used here.
                measurementService.assertNotMainThread();
                ConfigRecord config = measurementService.getConfig(false);
                measurementService.runOnWorker(new ServiceRunnable(measurementService, config, cb, 9));
                return;
            default:
                AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
                ConfigStore configStore = appMeasurementDynamiteService.b.configStore;
                AppMeasurementBase.requireNonNull(configStore);
                AppMeasurementBase appMeasurementBase = appMeasurementDynamiteService.b;
                boolean z = false;
                // A null consentFlag counts as false.
                if (appMeasurementBase.consentFlag != null && appMeasurementBase.consentFlag.booleanValue()) {
                    z = true;
                }
                configStore.setFlag(this.callback, z);
                return;
        }
    }
}
