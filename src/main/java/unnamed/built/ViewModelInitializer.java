/*
 * Resolves a view model through Koin's resolveViewModel, with kind choosing the view model class,
 * the ViewModelStore and the creation extras; the Koin scope always comes from the fragment in
 * secondArg. Kinds 0, 1, 2, 3, 5, 6, 7 and 24 resolve AdCreationViewModel in the store of the
 * owner their provider returns, taking extras from that owner when it has a default factory and
 * from the fragment otherwise, so fragments whose provider returns the same owner share one
 * instance. Kind 4 resolves AdCreationBrandViewModel, 12 AdsFilterViewModel and 21 NewsViewModel,
 * each with extras from the fragment. Kind 18 and any unlisted kind resolve AdDetailsViewModel.
 * The store owner is looked up again on each invoke call.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectBrandAndModelFragment;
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
 * list's save-ad view model; 18, the ad details screen's view model; 21, the favourite news list's view model; 1, 3 and 6, the ad wizard's view model from the activity
 * (shared by the mileage, brand and year steps); 4, the brand step's own view model).
 */
public final class ViewModelInitializer implements Function0 {
    /**
     * kind picks the branch in invoke; firstArg supplies the store owner and its type depends on
     * the kind, while secondArg holds the fragment.
     */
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
            // Body and technical steps (kinds 0 and 7): the wizard's view model from the owner the
            // provider gives (the activity, whose store holds the shared view model).
            case 0:
            case 7: {
                androidx.fragment.app.Fragment stepFragment = (androidx.fragment.app.Fragment) this.secondArg;
                // The provider runs on every invoke, and its result must be a ViewModelStoreOwner
                // or the cast throws.
                ViewModelStoreOwner stepOwner = (ViewModelStoreOwner) ((Function0) this.firstArg).invoke();
                HasDefaultViewModelProviderFactory stepFactory = stepOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) stepOwner : null;
                // Extras come from the owner when it offers a default factory; otherwise from the
                // step fragment.
                CreationExtras stepExtras = stepFactory != null ? stepFactory.getDefaultViewModelCreationExtras() : stepFragment.getDefaultViewModelCreationExtras();
                // Qualifier and parameters are null, so the class alone identifies the view model
                // in that store.
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdCreationViewModel.class), stepOwner.getViewModelStore(), null, stepExtras, null, AndroidKoinScopeExtKt.getKoinScope(stepFragment), null);
            }
            case 1: {
                // The mileage step: the wizard's view model from the activity's store.
                androidx.fragment.app.Fragment mileageFragment = (androidx.fragment.app.Fragment) this.secondArg;
                // Same lookup as kinds 0 and 7, with the mileage fragment as extras fallback and
                // scope source.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) this.firstArg).invoke();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = factory != null ? factory.getDefaultViewModelCreationExtras() : mileageFragment.getDefaultViewModelCreationExtras();
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdCreationViewModel.class), owner.getViewModelStore(), null, extras, null, AndroidKoinScopeExtKt.getKoinScope(mileageFragment), null);
            }
            case 2: {
                // ad wizard, sale step: the wizard's view model from the activity's store.
                androidx.fragment.app.Fragment saleFragment = (androidx.fragment.app.Fragment) this.secondArg;
                // Same lookup, with the sale fragment as extras fallback and scope source.
                ViewModelStoreOwner saleOwner = (ViewModelStoreOwner) ((Function0) this.firstArg).invoke();
                HasDefaultViewModelProviderFactory saleFactory = saleOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) saleOwner : null;
                CreationExtras saleExtras = saleFactory != null ? saleFactory.getDefaultViewModelCreationExtras() : saleFragment.getDefaultViewModelCreationExtras();
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdCreationViewModel.class), saleOwner.getViewModelStore(), null, saleExtras, null, AndroidKoinScopeExtKt.getKoinScope(saleFragment), null);
            }
            case 3: {
                AdCreationSelectBrandAndModelFragment adCreationSelectBrandAndModelFragment = (AdCreationSelectBrandAndModelFragment) this.secondArg;
                // firstArg must be a ViewModelOwnerHolder here; its invoke supplies the owner
                // whose store holds the shared wizard view model.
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
                // Unlike kind 3, the extras here never come from the owner, even when it has a
                // default factory.
                CreationExtras defaultViewModelCreationExtras5 = adCreationSelectBrandAndModelFragment2.getDefaultViewModelCreationExtras();
                Scope scope5 = AndroidKoinScopeExtKt.getKoinScope(adCreationSelectBrandAndModelFragment2);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdCreationBrandViewModel.class), viewModelStore5, null, defaultViewModelCreationExtras5, null, scope5, null);
            }
            case 6: {
                // The year, address and title steps: the wizard's view model from the activity's store.
                androidx.fragment.app.Fragment adCreationSelectYearFragment = (androidx.fragment.app.Fragment) this.secondArg;
                // Same lookup as kind 3 but through a plain Function0 provider, so several step
                // fragments can share this kind.
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) ((Function0) this.firstArg).invoke();
                ViewModelStore viewModelStore7 = viewModelStoreOwner6.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
                CreationExtras defaultViewModelCreationExtras7 = hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras() : adCreationSelectYearFragment.getDefaultViewModelCreationExtras();
                Scope scope7 = AndroidKoinScopeExtKt.getKoinScope(adCreationSelectYearFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdCreationViewModel.class), viewModelStore7, null, defaultViewModelCreationExtras7, null, scope7, null);
            }
            // ad wizard, images step: kind 5, the wizard's shared view model from the activity's store.
            // wizard gallery area: kind 24 (the gallery picker) is the same.
            case 24:
            case 5: {
                androidx.fragment.app.Fragment imagesFragment = (androidx.fragment.app.Fragment) this.secondArg;
                // Kinds 5 and 24 differ only in which fragment is passed; both get the shared
                // wizard view model.
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) ((Function0) this.firstArg).invoke();
                HasDefaultViewModelProviderFactory factory5 = owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
                CreationExtras extras5 = factory5 != null ? factory5.getDefaultViewModelCreationExtras() : imagesFragment.getDefaultViewModelCreationExtras();
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdCreationViewModel.class), owner5.getViewModelStore(), null, extras5, null, AndroidKoinScopeExtKt.getKoinScope(imagesFragment), null);
            }
            case 12:
                // The store comes from the fragment held by AdsFragmentProvider, while extras and
                // scope come from the AdsFragment in secondArg.
                AdsFragment adsFragment2 = (AdsFragment) this.secondArg;
                ViewModelStore viewModelStore13 = ((AdsFragmentProvider) this.firstArg).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras13 = adsFragment2.getDefaultViewModelCreationExtras();
                Scope scope13 = AndroidKoinScopeExtKt.getKoinScope(adsFragment2);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdsFilterViewModel.class), viewModelStore13, null, defaultViewModelCreationExtras13, null, scope13, null);
            case 21:
                // The store comes from the owner field of FavoritesOwnerHolder; extras and scope
                // from the favourites fragment.
                FavoritesListNewsFragment favoritesListNewsFragment = (FavoritesListNewsFragment) this.secondArg;
                ViewModelStore viewModelStore22 = ((FavoritesOwnerHolder) this.firstArg).owner.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras22 = favoritesListNewsFragment.getDefaultViewModelCreationExtras();
                Scope scope22 = AndroidKoinScopeExtKt.getKoinScope(favoritesListNewsFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(NewsViewModel.class), viewModelStore22, null, defaultViewModelCreationExtras22, null, scope22, null);
            case 18:
            default:
                // Any kind not listed above, not just 18, lands here and casts secondArg to
                // DetailsAdFragment, so another fragment type throws ClassCastException.
                DetailsAdFragment detailsAdFragment = (DetailsAdFragment) this.secondArg;
                // The provider's result is cast to ViewModelStoreOwner and only its store is used;
                // extras and scope come from the details fragment.
                ViewModelStore viewModelStore19 = ((ViewModelStoreOwner) ((DetailsAdProvider) this.firstArg).invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras19 = detailsAdFragment.getDefaultViewModelCreationExtras();
                Scope scope19 = AndroidKoinScopeExtKt.getKoinScope(detailsAdFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdDetailsViewModel.class), viewModelStore19, null, defaultViewModelCreationExtras19, null, scope19, null);
        }
    }
}
