/*
 * Produces, on each invoke, the object chosen by kind for a screen. For every kind but 5 it asks
 * Koin for a view model of a fixed class in a ViewModelStore taken from source. Kind 5 instead
 * builds a news paging source from a query. The fields are set once in the constructor and read
 * only by invoke, which casts target and source to the types its branch expects. Each view-model
 * branch runs the same sequence: get a store, pick CreationExtras, take the target fragment's Koin
 * scope, then call resolveViewModel.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.NeedToPaymentStatusFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.UserNotificationsFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;
import ir.fentatra.cartech.presentation.ui.ads.AdsFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectBrandsFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectFiltersFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectModelsFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment;
import ir.fentatra.cartech.presentation.ui.ads.search.SearchFragment;
import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectCityFragment;
import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment;
import ir.fentatra.cartech.presentation.ui.news.NewsDetailsFragment;
import ir.fentatra.cartech.presentation.ui.profile.fragments.SavedAdsFragment;
import ir.fentatra.cartech.presentation.ui.profile.fragments.SellerProfileFragment;
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewDetailFragment;
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewsFragment;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

/**
 * Implements Kotlin's no-argument function type, so the creator can be passed wherever a Function0
 * is taken; one class covers all 27 branches, told apart only by kind.
 */
public final class ViewModelCreator implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 25 each have their own case, and any other value, such as
     * 26 or -1, goes to the year-range filter branch.
     */
    public final int kind;
    /**
     * The requesting object: a fragment of the branch's type in every kind except 5, where it is a
     * NewsQuery. It supplies the Koin scope and, where the owner gives no defaults, the creation
     * extras.
     */
    public final Object target;
    /**
     * Where the ViewModelStore comes from: either a function invoked for an owner, or an object
     * whose owner or fragment field is read directly; in kind 5 it is the NewsViewModel whose
     * repository feeds the paging source.
     */
    public final Object source;

    /**
     * No check ties kind to the runtime types of target and source; a mismatch shows up only when
     * invoke runs, as a ClassCastException from the branch's casts.
     */
    public ViewModelCreator(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /**
     * Nothing is cached here: every call runs the branch again, invoking the source where the
     * branch does, and returns the result typed as Object for the caller to cast.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object source = this.source;
        Object target = this.target;
        // View-model branches come in two shapes: those that test the owner for
        // HasDefaultViewModelProviderFactory and prefer its extras, and those that always use the
        // target fragment's extras; kind 5 builds no view model.
        switch (kind) {
            case 0: {
                AdsFragment adsFragment = (AdsFragment) target;
                // The provider is invoked on every call, so whatever owner it returns at that
                // moment decides which store, and so which instance, the caller receives.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((AdsFragmentProvider) source).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                // Owners that expose default extras hand them over; when the owner is only a
                // ViewModelStoreOwner, the branch below uses the target fragment's extras instead.
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras;
                if (factory != null) {
                    defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
                } else {
                    // Taken only when the invoked owner lacks default extras; the ads fragment's
                    // own defaults then seed the view model.
                    defaultViewModelCreationExtras = adsFragment.getDefaultViewModelCreationExtras();
                }
                // The scope always comes from the target fragment, even when the store belongs to
                // another owner, so the view model's dependencies resolve through the fragment's
                // Koin scope.
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(adsFragment);
                // The nulls leave key, qualifier and parameters unset; with no key a store holds
                // one AccountViewModelHolder, so kinds 0, 8, 11, 13, 14, 16, 17, 18, 20 and the
                // default branch return the same instance whenever their owners give the same
                // store.
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AccountViewModelHolder.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            // Same sequence as kind 0 with a DependencyProvider source; it resolves
            // AdCreationViewModel, the class kinds 15 and 19 also request, so the three share one
            // instance when their owners give the same store.
            case 1: {
                NeedToPaymentStatusFragment needToPaymentStatusFragment = (NeedToPaymentStatusFragment) target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((DependencyProvider) source).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras;
                if (factory != null) {
                    defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = needToPaymentStatusFragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(needToPaymentStatusFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdCreationViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 2: {
                NewsDetailsFragment newsDetailsFragment = (NewsDetailsFragment) target;
                // No HasDefaultViewModelProviderFactory test here: the store is read from the
                // supplier's owner field without invoking anything.
                ViewModelStore viewModelStore = ((NewsDetailsSupplier) source).owner.getViewModelStore();
                // The news details fragment's extras are used even though the store belongs to the
                // supplier's owner, which need not be this fragment.
                CreationExtras defaultViewModelCreationExtras = newsDetailsFragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(newsDetailsFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(NewsDetailsViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 3: {
                NewsDetailsFragment newsDetailsFragment = (NewsDetailsFragment) target;
                // The source is invoked as a plain Function0; kind 24 also requests
                // CommentsViewModel, but from the owner its own provider returns, so the two share
                // an instance only if both stores are the same.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) source).invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = newsDetailsFragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(newsDetailsFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(CommentsViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 4: {
                VisitedNewsFragment visitedNewsFragment = (VisitedNewsFragment) target;
                // Like kind 2, the owner comes from a field rather than a call, so no function
                // runs to pick the store; the extras are always the visited-news fragment's.
                ViewModelStore viewModelStore = ((FragmentProvider) source).owner.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = visitedNewsFragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(visitedNewsFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(NewsViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            // The one branch that returns no view model: it builds a paging source for a news
            // list, reading the repository from the NewsViewModel passed as source and the query
            // from target.
            case 5: {
                CarRepository carRepository = ((NewsViewModel) source).repository;
                NewsQuery newsQuery = (NewsQuery) target;
                String text = newsQuery.text;
                // Search text wins, then category, then neither: text "ev" gives
                // NewsPageLoader(repository, "ev") whatever categoryId is; text null or "" with
                // categoryId 3 gives NewsPagingSource(repository, 3); empty text and null
                // categoryId give NewsPagingSource2 from repository.getGraphQl(). categoryId is
                // unboxed only after its null check.
                return !(text == null || text.isEmpty()) ? new NewsPageLoader(carRepository, text) : newsQuery.categoryId != null ? new NewsPagingSource(carRepository, newsQuery.categoryId.intValue()) : new NewsPagingSource2(carRepository.getGraphQl());
            }
            case 6: {
                PaymentFragment paymentFragment = (PaymentFragment) target;
                // The store is read from the PaymentLazyInit's owner field, and PaymentViewModel
                // gets the payment fragment's extras with no owner-factory test.
                ViewModelStore viewModelStore = ((PaymentLazyInit) source).owner.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = paymentFragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(paymentFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(PaymentViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 7: {
                ManufacturersFragment manufacturersFragment = (ManufacturersFragment) target;
                // Kinds 7 and 8 follow kind 0's sequence with a plain Function0 source; 7 resolves
                // ManufacturersViewModel, 8 the shared AccountViewModelHolder.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) source).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras;
                if (factory != null) {
                    defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = manufacturersFragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(manufacturersFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(ManufacturersViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 8: {
                FilterFragment filterFragment = (FilterFragment) target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) source).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras;
                if (factory != null) {
                    defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = filterFragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(filterFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AccountViewModelHolder.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            // ad details area: the saved ads screen's sign-in state (9) and list (10)
            case 9: {
                SavedAdsFragment savedAdsFragment = (SavedAdsFragment) target;
                // Kinds 9 and 10 use the same ProviderFactory2 source in two ways: 9 invokes it
                // for an owner, 10 reads its owner field, so their stores match only if the invoke
                // returns that same owner. Neither tests for default extras.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ProviderFactory2) source).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = savedAdsFragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(savedAdsFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(SavedAdsAccount.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 10: {
                SavedAdsFragment savedAdsFragment = (SavedAdsFragment) target;
                // Reads the field directly, so this branch never invokes the provider, although
                // kind 9 does.
                ViewModelStore viewModelStore = ((ProviderFactory2) source).owner.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = savedAdsFragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(savedAdsFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(SavedAdsRefresher.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 11: {
                SearchFragment searchFragment = (SearchFragment) target;
                // Kinds 11 and 12 share a FragmentActivityProvider: 11 invokes it and applies the
                // owner-factory fallback for AccountViewModelHolder, while 12 reads its fragment
                // field and resolves MessageSender from that fragment's store with the search
                // fragment's own extras.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((FragmentActivityProvider) source).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras;
                if (factory != null) {
                    defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = searchFragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(searchFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AccountViewModelHolder.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 12: {
                SearchFragment searchFragment = (SearchFragment) target;
                ViewModelStore viewModelStore = ((FragmentActivityProvider) source).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = searchFragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(searchFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(MessageSender.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 13: {
                SelectBrandsFragment selectBrandsFragment = (SelectBrandsFragment) target;
                // Kinds 13, 16, 17 and 20 run kind 0's sequence with a Function0 source for the
                // SelectBrands, SelectFilters, SelectModels and SelectTrims fragments, all
                // resolving AccountViewModelHolder.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) source).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras;
                if (factory != null) {
                    defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = selectBrandsFragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(selectBrandsFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AccountViewModelHolder.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 14: {
                SelectCityFragment selectCityFragment = (SelectCityFragment) target;
                // Kinds 14 and 15 both target SelectCityFragment and differ only in the class
                // resolved: 14 asks for AccountViewModelHolder, 15 for AdCreationViewModel, each
                // through its own Function0 source.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) source).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras;
                if (factory != null) {
                    defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = selectCityFragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(selectCityFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AccountViewModelHolder.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 15: {
                SelectCityFragment selectCityFragment = (SelectCityFragment) target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) source).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras;
                if (factory != null) {
                    defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = selectCityFragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(selectCityFragment);
                // Shares AdCreationViewModel with kinds 1 and 19 whenever the invoked owner gives
                // the same store.
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdCreationViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 16: {
                SelectFiltersFragment selectFiltersFragment = (SelectFiltersFragment) target;
                // SelectFiltersFragment only lends fallback extras and the scope; the instance
                // itself lives in the invoked owner's store.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) source).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras;
                if (factory != null) {
                    defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = selectFiltersFragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(selectFiltersFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AccountViewModelHolder.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 17: {
                SelectModelsFragment selectModelsFragment = (SelectModelsFragment) target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) source).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras;
                if (factory != null) {
                    defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = selectModelsFragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(selectModelsFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AccountViewModelHolder.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 18: {
                // location area: the province picker shares the ads list's view model (the activity's).
                SelectProvinceFragment selectProvinceFragment = (SelectProvinceFragment) target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) source).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras;
                if (factory != null) {
                    defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = selectProvinceFragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(selectProvinceFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AccountViewModelHolder.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 19: {
                SelectProvinceFragment selectProvinceFragment = (SelectProvinceFragment) target;
                // The AdCreationViewModel counterpart of kind 18, the same pairing as kinds 14 and
                // 15.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) source).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras;
                if (factory != null) {
                    defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = selectProvinceFragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(selectProvinceFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AdCreationViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 20: {
                SelectTrimsFragment selectTrimsFragment = (SelectTrimsFragment) target;
                // Differs from kind 13 only in the target type, which provides the fallback extras
                // and the scope.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) source).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras;
                if (factory != null) {
                    defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = selectTrimsFragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(selectTrimsFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AccountViewModelHolder.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            // ad details area: the seller page's view model (PlaceViewModel is SellerProfileViewModel)
            case 21: {
                SellerProfileFragment sellerProfileFragment = (SellerProfileFragment) target;
                // The producer's owner field is cast to SellerProfileFragment before its store is
                // read, so the field must hold that type or the cast throws; extras and scope
                // still come from target.
                ViewModelStore viewModelStore = ((SellerProfileFragment) ((FragmentValueProducer) source).owner).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = sellerProfileFragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(sellerProfileFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(PlaceViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 22: {
                UserNotificationsFragment userNotificationsFragment = (UserNotificationsFragment) target;
                // The only kind that resolves AddAdStatusViewModel; it keeps the owner-factory
                // fallback and uses the UserNotificationsFragment's extras when the owner has no
                // defaults.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ViewModelProducer) source).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras;
                if (factory != null) {
                    defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = userNotificationsFragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(userNotificationsFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AddAdStatusViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 23: {
                // vehicle overviews area: the overview detail's view model (VehicleOverviewDetailViewModel in the
                // first commit's kind 23; the fragment names it OverviewViewModel), in the store of the owner the
                // provider returns.
                VehicleOverviewDetailFragment vehicleOverviewDetailFragment = (VehicleOverviewDetailFragment) target;
                // The OwnerProvider is invoked for an owner, but that owner's default extras are
                // not consulted; OverviewViewModel always gets the detail fragment's extras.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((OwnerProvider) source).invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = vehicleOverviewDetailFragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(vehicleOverviewDetailFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(OverviewViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 24: {
                VehicleOverviewDetailFragment vehicleOverviewDetailFragment = (VehicleOverviewDetailFragment) target;
                // Same fragment as kind 23 but a ViewCallback source, which must return a
                // ViewModelStoreOwner or the cast throws.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((ViewCallback) source).invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = vehicleOverviewDetailFragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(vehicleOverviewDetailFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(CommentsViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            case 25: {
                // vehicle overviews area: the overview list's view model.
                VehicleOverviewsFragment vehicleOverviewsFragment = (VehicleOverviewsFragment) target;
                // As in kind 21, the lambda's owner field is cast to the fragment type before use,
                // and StateViewModel is resolved with no owner-factory test.
                ViewModelStore viewModelStore = ((VehicleOverviewsFragment) ((OwnerLambda) source).owner).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = vehicleOverviewsFragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(vehicleOverviewsFragment);
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(StateViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
            default: {
                // Reached for every kind outside 0 to 25, so an unknown kind whose target is not a
                // YearRangeFilterFragment throws ClassCastException here.
                YearRangeFilterFragment yearRangeFilterFragment = (YearRangeFilterFragment) target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) source).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras;
                if (factory != null) {
                    defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = yearRangeFilterFragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(yearRangeFilterFragment);
                // Resolves the same AccountViewModelHolder class as kind 0, from the store of
                // whatever owner the Function0 returns.
                return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AccountViewModelHolder.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
    }
}
