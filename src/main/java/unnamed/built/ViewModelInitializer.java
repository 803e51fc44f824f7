package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import ir.fentatra.cartech.presentation.ui.ads.AdsFragment;
import ir.fentatra.cartech.presentation.ui.ads.adDetails.DetailsAdFragment;
import ir.fentatra.cartech.presentation.ui.news.FavoritesListNewsFragment;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

/**
 * Built copy of the MIXED ViewModelInitializer: only the kinds whose callers are built (12, the ads
 * list's save-ad view model; 18, the ad details screen's view model; 21, the favourite news list's view model).
 */
public final class ViewModelInitializer implements Function0 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The fragment lands in secondArg and the provider in firstArg, the reverse of parameter
     * order.
     */
    public ViewModelInitializer(androidx.fragment.app.Fragment oVar, Function0 function0, int i10) {
        this.kind = i10;
        this.secondArg = oVar;
        this.firstArg = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                AdsFragment adsFragment2 = (AdsFragment) this.secondArg;
                // The store owner here is the provider's fragment field, not its owner field. As
                // in case 4, only this fragment's extras are used.
                ViewModelStore viewModelStore13 = ((AdsFragmentProvider) this.firstArg).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras13 = adsFragment2.getDefaultViewModelCreationExtras();
                Scope scope13 = AndroidKoinScopeExtKt.getKoinScope(adsFragment2);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdsFilterViewModel.class), viewModelStore13, null, defaultViewModelCreationExtras13, null, scope13, null);
            case 21:
                FavoritesListNewsFragment favoritesListNewsFragment = (FavoritesListNewsFragment) this.secondArg;
                ViewModelStore viewModelStore22 = ((FavoritesOwnerHolder) this.firstArg).owner.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras22 = favoritesListNewsFragment.getDefaultViewModelCreationExtras();
                Scope scope22 = AndroidKoinScopeExtKt.getKoinScope(favoritesListNewsFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(NewsViewModel.class), viewModelStore22, null, defaultViewModelCreationExtras22, null, scope22, null);
            case 18:
            default:
                DetailsAdFragment detailsAdFragment = (DetailsAdFragment) this.secondArg;
                ViewModelStore viewModelStore19 = ((ViewModelStoreOwner) ((DetailsAdProvider) this.firstArg).invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras19 = detailsAdFragment.getDefaultViewModelCreationExtras();
                Scope scope19 = AndroidKoinScopeExtKt.getKoinScope(detailsAdFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdDetailsViewModel.class), viewModelStore19, null, defaultViewModelCreationExtras19, null, scope19, null);
        }
    }
}
