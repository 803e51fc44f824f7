/*
 * Collects resource results from a flow and stores the configuration from each successful result
 * through ConfigStorage, using the view model's context.
 */
package unnamed;

import ir.fentatra.cartech.data.remote.models.BaseConfigs;
import ir.fentatra.cartech.data.remote.models.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConfigCollector implements FlowCollector {
    public final SessionViewModel viewModel;

    public ConfigCollector(SessionViewModel sessionViewModel) {
        this.viewModel = sessionViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Resource baseConfigs = (Resource) value;
        // Non-success results are dropped, and emit returns Unit directly, so collection never
        // suspends here.
        if (baseConfigs instanceof Resource.Success) {
            ConfigStorage.save(this.viewModel.context, (BaseConfigs) ((Resource.Success) baseConfigs).getData());
        }
        return Unit.INSTANCE;
    }
}
