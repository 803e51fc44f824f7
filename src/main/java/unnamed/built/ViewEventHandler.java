package unnamed;

import ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Built copy of the first commit's unnamed/ViewEventHandler.java holding only the kinds whose
 * callers are built: 2, a chip of the trim picker's chosen trims closed.
 */
public final class ViewEventHandler implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public ViewEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 2: {
                SelectTrimsFragment fragment = (SelectTrimsFragment) target;
                obj.getClass();

                // The "select_all_trims_id" string selects all trims of the current brand and
                // model asynchronously. An Integer toggles a single trim, and any other value is
                // ignored.
                if (obj.equals("select_all_trims_id")) {
                    CarFilterViewModel carFilterViewModel = fragment.getViewModel().filters;
                    int brandId = fragment.brandId;
                    int modelId = fragment.modelId;
                    carFilterViewModel.getClass();
                    BuildersKt.launch(carFilterViewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) ->
                            new TrimSelectionUpdater().updateTrims(carFilterViewModel, brandId, modelId, continuation));
                } else if (obj instanceof Integer) {
                    int trimId = (Integer) obj;
                    fragment.getViewModel().filters.setTrimChecked(fragment.brandId, fragment.modelId, trimId, false);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ViewEventHandler kind " + kind + " is not in the build");
        }
    }
}
