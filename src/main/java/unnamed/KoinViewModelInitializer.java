package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * The my-ads kinds of ViewModelInitializer (a merged class whose other kinds belong to screens not
 * yet built): resolves a fragment's view model through Koin from the store of the owner the
 * producer gives, with the owner's default extras when it has them. Kinds 8 (AddAdFragment), 17
 * (DeleteAdFragment) and 29 (AdsFragment2) give AddAdViewModel; 10 (AddAdFragment) gives
 * AddAdStatusViewModel; 9, the shared ads view model, joins with the ads screens.
 */
public final class KoinViewModelInitializer implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;
    public final int kind;

    public KoinViewModelInitializer(Fragment fragment, Function0 ownerProducer, int kind) {
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Class viewModelClass;
        switch (kind) {
            case 8:
            case 17:
            case 29:
                viewModelClass = AddAdViewModel.class;
                break;
            case 10:
                viewModelClass = AddAdStatusViewModel.class;
                break;
            default:
                throw new IllegalStateException("ViewModelInitializer kind " + kind + " is not in the build");
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = factory != null ? factory.getDefaultViewModelCreationExtras() : fragment.getDefaultViewModelCreationExtras();
        return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(viewModelClass), owner.getViewModelStore(), null, extras, null,
                AndroidKoinScopeExtKt.getKoinScope(fragment), null);
    }
}
