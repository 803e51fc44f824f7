/*
 * A suspend lambda collecting Resource values for CarRepository that caches each successful
 * vehicle overview detail by id. create makes a fresh instance holding the emitted resource, and
 * invoke then runs invokeSuspend on that instance. Non-success resources leave the cache
 * unchanged.
 */
package unnamed;

import ir.fentatra.cartech.data.remote.models.Resource;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewDetail;

import java.util.Map;

public final class VehicleDetailCollector extends LambdaBase implements Function2 {
    public Object value;
    public final CarRepository this$0;

    public VehicleDetailCollector(CarRepository carRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = carRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets its own instance, so value is never shared between collections.
        VehicleDetailCollector vehicleDetailCollector = new VehicleDetailCollector(this.this$0, continuation);
        vehicleDetailCollector.value = obj;
        return vehicleDetailCollector;
    }

    @Override
    public final Object invoke(Object resource, Object continuation) {
        return ((VehicleDetailCollector) create((Resource) resource, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object updateResult) {
        Resource resource = (Resource) this.value;
        // A failed update result is rethrown here, before the resource is read.
        ResultKt.throwOnFailure(updateResult);
        if (resource instanceof Resource.Success) {
            Map cache = this.this$0.cache;
            Resource.Success success = (Resource.Success) resource;
            // The key is the detail's id, so a later success with the same id replaces the earlier
            // entry in the shared repository cache.
            cache.put(new Integer(((VehicleOverviewDetail) success.getData()).getId()), (VehicleOverviewDetail) success.getData());
        }
        return Unit.INSTANCE;
    }
}
