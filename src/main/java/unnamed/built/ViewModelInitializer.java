package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectBrandAndModelFragment;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

/**
 * Built copy of the MIXED ViewModelInitializer: the kinds whose screens are in the build. The
 * fragment lands in secondArg and the provider in firstArg. 3: the ad wizard's view model from the
 * activity (shared by the steps); 4: the brand step's own view model.
 */
public final class ViewModelInitializer implements Function0 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public ViewModelInitializer(Fragment oVar, Function0 function0, int i10) {
        this.kind = i10;
        this.secondArg = oVar;
        this.firstArg = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                // The mileage step: the wizard's view model from the activity's store.
                androidx.fragment.app.Fragment mileageFragment = (androidx.fragment.app.Fragment) this.secondArg;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) this.firstArg).invoke();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = factory != null ? factory.getDefaultViewModelCreationExtras() : mileageFragment.getDefaultViewModelCreationExtras();
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdCreationViewModel.class), owner.getViewModelStore(), null, extras, null, AndroidKoinScopeExtKt.getKoinScope(mileageFragment), null);
            }
            case 2: {
                // ad wizard, sale step: the wizard's view model from the activity's store.
                androidx.fragment.app.Fragment saleFragment = (androidx.fragment.app.Fragment) this.secondArg;
                ViewModelStoreOwner saleOwner = (ViewModelStoreOwner) ((Function0) this.firstArg).invoke();
                HasDefaultViewModelProviderFactory saleFactory = saleOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) saleOwner : null;
                CreationExtras saleExtras = saleFactory != null ? saleFactory.getDefaultViewModelCreationExtras() : saleFragment.getDefaultViewModelCreationExtras();
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdCreationViewModel.class), saleOwner.getViewModelStore(), null, saleExtras, null, AndroidKoinScopeExtKt.getKoinScope(saleFragment), null);
            }
            case 3: {
                AdCreationSelectBrandAndModelFragment adCreationSelectBrandAndModelFragment = (AdCreationSelectBrandAndModelFragment) this.secondArg;
                // Unlike case 4, which reads the holder's owner field, this case obtains the owner
                // through the holder's invoke().
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) ((ViewModelOwnerHolder) this.firstArg).invoke();
                ViewModelStore viewModelStore4 = viewModelStoreOwner4.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
                CreationExtras defaultViewModelCreationExtras4 = hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelCreationExtras() : adCreationSelectBrandAndModelFragment.getDefaultViewModelCreationExtras();
                Scope scope4 = AndroidKoinScopeExtKt.getKoinScope(adCreationSelectBrandAndModelFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdCreationViewModel.class), viewModelStore4, null, defaultViewModelCreationExtras4, null, scope4, null);
            }
            case 4: {
                AdCreationSelectBrandAndModelFragment adCreationSelectBrandAndModelFragment2 = (AdCreationSelectBrandAndModelFragment) this.secondArg;
                // The owner field is read directly with no call, and the extras always come from
                // this fragment.
                ViewModelStore viewModelStore5 = ((ViewModelOwnerHolder) this.firstArg).owner().getViewModelStore();
                CreationExtras defaultViewModelCreationExtras5 = adCreationSelectBrandAndModelFragment2.getDefaultViewModelCreationExtras();
                Scope scope5 = AndroidKoinScopeExtKt.getKoinScope(adCreationSelectBrandAndModelFragment2);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdCreationBrandViewModel.class), viewModelStore5, null, defaultViewModelCreationExtras5, null, scope5, null);
            }
            case 6: {
                ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectYearFragment adCreationSelectYearFragment = (ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectYearFragment) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) ((Function0) this.firstArg).invoke();
                ViewModelStore viewModelStore7 = viewModelStoreOwner6.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
                CreationExtras defaultViewModelCreationExtras7 = hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras() : adCreationSelectYearFragment.getDefaultViewModelCreationExtras();
                Scope scope7 = AndroidKoinScopeExtKt.getKoinScope(adCreationSelectYearFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdCreationViewModel.class), viewModelStore7, null, defaultViewModelCreationExtras7, null, scope7, null);
            }
            default:
                throw new IllegalArgumentException("ViewModelInitializer kind " + this.kind);
        }
    }
}
