/*
 * Supplies the ad wizard's AdCreationViewModel on demand, resolved through Koin and stored in the
 * activity's ViewModelStore.
 */
package unnamed;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationActivity;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/** Kind 1: the ad wizard's view model, from Koin, kept in the activity's store (the steps share it). */
public final class ViewModelLazyInitializer implements Function0 {
    public final int kind;
    public final AdCreationActivity activity;

    public ViewModelLazyInitializer(int kind, AdCreationActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // kind is not read. The call passes no key, no qualifier and no parameters, along with the
        // activity's Koin scope. The same store returns one instance for repeated calls while the
        // store lives.
        return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdCreationViewModel.class),
                activity.getViewModelStore(), null, activity.getDefaultViewModelCreationExtras(), null,
                AndroidKoinScopeExtKt.getKoinScope(activity), null);
    }
}
