/*
 * Bundles many small deferred actions into one Function0 whose invoke result depends on the kind
 * fixed at construction. Most kinds resolve a view model for a fragment: they get a ViewModelStore
 * from an owner reached through firstArg, choose creation extras, get a Scope for the fragment in
 * secondArg from KoinResolver.scopeOf, and pass these with a view model class to
 * BundleBuilder.create. Kind 26 instead runs an HTTP/2 frame-reading loop on the calling thread,
 * then closes the Http2Connection and the FrameReader. The fields never change after construction,
 * so each invoke call repeats the whole lookup or loop. Every branch casts both arguments without
 * checks, so the kind and the argument types must match.
 */
package unnamed;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationBodyFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationMilageStatusFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSaleInformationFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectBrandAndModelFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectImagesFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectYearFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationTechnicalDetailsFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.GalleryPickerFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.DeleteAdFragment;
import ir.fentatra.cartech.presentation.ui.ads.AdsFragment;
import ir.fentatra.cartech.presentation.ui.ads.adDetails.DetailsAdFragment;
import ir.fentatra.cartech.presentation.ui.comments.CommentsFragment;
import ir.fentatra.cartech.presentation.ui.news.FavoritesListNewsFragment;
import ir.fentatra.cartech.presentation.ui.price.DetailsCarFragment;

import java.io.IOException;

/**
 * One class serves many unrelated callers by switching on kind inside invoke, instead of declaring
 * one Function0 class for each of them.
 */
public final class ViewModelInitializer implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value runs
     * the default branch. The first constructor always sets 26, while the second takes whatever
     * the caller passes.
     */
    public final int kind;
    /**
     * For the fragment kinds this holds the owner producer or holder, which supplies the
     * ViewModelStore; for kind 26 it holds the Http2Connection. Each case casts it to the type
     * that case expects, so a mismatch fails with ClassCastException when invoke runs.
     */
    public final Object firstArg;
    /**
     * For the fragment kinds this holds the fragment itself, which supplies the Scope and, in some
     * cases, the fallback creation extras; for kind 26 it holds the FrameReader.
     */
    public final Object secondArg;

    /**
     * Builds the kind 26 action, which reads frames from frameReader for http2Connection until
     * input ends or fails.
     */
    public ViewModelInitializer(Http2Connection http2Connection, FrameReader frameReader) {
        // 26 is hard-coded here, so this constructor can only produce the frame-reading branch;
        // the second constructor must not be given 26 or its fragment would be cast to
        // Http2Connection.
        this.kind = 26;
        this.firstArg = http2Connection;
        this.secondArg = frameReader;
    }

    /**
     * Builds any fragment kind. The parameters are stored crosswise: the fragment goes to
     * secondArg and the function to firstArg, which matches the casts in invoke. For example, new
     * ViewModelInitializer(addAdFragment, holder, 9) later casts holder to AddAdOwnerHolder and
     * addAdFragment to AddAdFragment.
     */
    public ViewModelInitializer(androidx.fragment.app.Fragment oVar, Function0 function0, int i10) {
        // The caller picks the branch here, so it must pass a kind whose case casts oVar and
        // function0 to their real types.
        this.kind = i10;
        this.secondArg = oVar;
        this.firstArg = function0;
    }

    /**
     * Runs the action chosen by kind. Fragment branches return whatever BundleBuilder.create
     * returns for the given view model class, and kind 26 returns Unit.INSTANCE after the
     * connection is closed.
     */
    @Override
    public final Object invoke() {
        // The branches use two patterns. Most call invoke on the producer to get a
        // ViewModelStoreOwner and prefer that owner's default extras. Kinds 4, 12, 16, 18, 19, 20,
        // 21 and 27 instead read or produce the store directly and always use the fragment's own
        // extras.
        switch (this.kind) {
            // The fragment is cast only to use its extras as a fallback and to get its Scope; the
            // store itself comes from the owner that firstArg produces.
            case 0:
                AdCreationBodyFragment adCreationBodyFragment = (AdCreationBodyFragment) this.secondArg;
                // invoke is called on every invoke of this object, so the owner is produced again
                // each time instead of being cached here.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((DependencyProvider) this.firstArg).invoke();
                Target viewModelStore = viewModelStoreOwner.getViewModelStore();
                // Owners that don't implement HasDefaultViewModelProviderFactory give null here,
                // which selects the fragment's extras on the next line.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                // For example, an owner that implements HasDefaultViewModelProviderFactory
                // supplies its own default extras. An owner without that interface makes this fall
                // back to adCreationBodyFragment.getDefaultViewModelCreationExtras().
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : adCreationBodyFragment.getDefaultViewModelCreationExtras();
                // The Scope always comes from the fragment, even when the store and extras come
                // from another owner.
                Scope scope = KoinResolver.scopeOf(adCreationBodyFragment);
                // The two null arguments are passed the same way in every branch. Only the class,
                // store, extras and scope change from case to case.
                return BundleBuilder.create(ClassReferences.classOf(AdPostViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            // The same steps as case 0 for a different fragment type. The result is still an
            // AdPostViewModel, because the class is the same, and the store comes from whatever
            // owner the producer returns.
            case 1:
                AdCreationMilageStatusFragment adCreationMilageStatusFragment = (AdCreationMilageStatusFragment) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ((DependencyProvider) this.firstArg).invoke();
                Target viewModelStore2 = viewModelStoreOwner2.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                CreationExtras defaultViewModelCreationExtras2 = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras() : adCreationMilageStatusFragment.getDefaultViewModelCreationExtras();
                Scope scope2 = KoinResolver.scopeOf(adCreationMilageStatusFragment);
                return BundleBuilder.create(ClassReferences.classOf(AdPostViewModel.class), viewModelStore2, defaultViewModelCreationExtras2, null, scope2, null);
            // The same steps as case 0 for the sale information fragment, again resolving
            // AdPostViewModel.
            case 2:
                AdCreationSaleInformationFragment adCreationSaleInformationFragment = (AdCreationSaleInformationFragment) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) ((DependencyProvider) this.firstArg).invoke();
                Target viewModelStore3 = viewModelStoreOwner3.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                CreationExtras defaultViewModelCreationExtras3 = hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras() : adCreationSaleInformationFragment.getDefaultViewModelCreationExtras();
                Scope scope3 = KoinResolver.scopeOf(adCreationSaleInformationFragment);
                return BundleBuilder.create(ClassReferences.classOf(AdPostViewModel.class), viewModelStore3, defaultViewModelCreationExtras3, null, scope3, null);
            // Unlike cases 0 to 2, firstArg is cast to ViewModelOwnerHolder here, and the same
            // holder type is used differently in case 4.
            case 3:
                AdCreationSelectBrandAndModelFragment adCreationSelectBrandAndModelFragment = (AdCreationSelectBrandAndModelFragment) this.secondArg;
                // Here the holder is invoked to produce the owner, while case 4 reads the holder's
                // owner field directly without calling invoke.
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) ((ViewModelOwnerHolder) this.firstArg).invoke();
                Target viewModelStore4 = viewModelStoreOwner4.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
                CreationExtras defaultViewModelCreationExtras4 = hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelCreationExtras() : adCreationSelectBrandAndModelFragment.getDefaultViewModelCreationExtras();
                Scope scope4 = KoinResolver.scopeOf(adCreationSelectBrandAndModelFragment);
                return BundleBuilder.create(ClassReferences.classOf(AdPostViewModel.class), viewModelStore4, defaultViewModelCreationExtras4, null, scope4, null);
            // Uses the same fragment type and holder type as case 3 but resolves
            // AdCreationBrandViewModel. Its store comes from the holder's owner field, and the
            // owner's extras are never consulted.
            case 4:
                AdCreationSelectBrandAndModelFragment adCreationSelectBrandAndModelFragment2 = (AdCreationSelectBrandAndModelFragment) this.secondArg;
                Target viewModelStore5 = ((ViewModelOwnerHolder) this.firstArg).owner.getViewModelStore();
                // The fragment's extras are used without any check of the owner's factory
                // interface, unlike case 3.
                CreationExtras defaultViewModelCreationExtras5 = adCreationSelectBrandAndModelFragment2.getDefaultViewModelCreationExtras();
                Scope scope5 = KoinResolver.scopeOf(adCreationSelectBrandAndModelFragment2);
                return BundleBuilder.create(ClassReferences.classOf(AdCreationBrandViewModel.class), viewModelStore5, defaultViewModelCreationExtras5, null, scope5, null);
            // The same steps as case 0 for the image selection fragment, resolving
            // AdPostViewModel.
            case 5:
                AdCreationSelectImagesFragment adCreationSelectImagesFragment = (AdCreationSelectImagesFragment) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) ((DependencyProvider) this.firstArg).invoke();
                Target viewModelStore6 = viewModelStoreOwner5.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
                CreationExtras defaultViewModelCreationExtras6 = hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelCreationExtras() : adCreationSelectImagesFragment.getDefaultViewModelCreationExtras();
                Scope scope6 = KoinResolver.scopeOf(adCreationSelectImagesFragment);
                return BundleBuilder.create(ClassReferences.classOf(AdPostViewModel.class), viewModelStore6, defaultViewModelCreationExtras6, null, scope6, null);
            // The same steps as case 0 for the year selection fragment, resolving AdPostViewModel.
            case 6:
                AdCreationSelectYearFragment adCreationSelectYearFragment = (AdCreationSelectYearFragment) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) ((DependencyProvider) this.firstArg).invoke();
                Target viewModelStore7 = viewModelStoreOwner6.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
                CreationExtras defaultViewModelCreationExtras7 = hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras() : adCreationSelectYearFragment.getDefaultViewModelCreationExtras();
                Scope scope7 = KoinResolver.scopeOf(adCreationSelectYearFragment);
                return BundleBuilder.create(ClassReferences.classOf(AdPostViewModel.class), viewModelStore7, defaultViewModelCreationExtras7, null, scope7, null);
            // The same steps as case 0 for the technical details fragment, resolving
            // AdPostViewModel.
            case 7:
                AdCreationTechnicalDetailsFragment adCreationTechnicalDetailsFragment = (AdCreationTechnicalDetailsFragment) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) ((DependencyProvider) this.firstArg).invoke();
                Target viewModelStore8 = viewModelStoreOwner7.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner7 : null;
                CreationExtras defaultViewModelCreationExtras8 = hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.getDefaultViewModelCreationExtras() : adCreationTechnicalDetailsFragment.getDefaultViewModelCreationExtras();
                Scope scope8 = KoinResolver.scopeOf(adCreationTechnicalDetailsFragment);
                return BundleBuilder.create(ClassReferences.classOf(AdPostViewModel.class), viewModelStore8, defaultViewModelCreationExtras8, null, scope8, null);
            // Cases 8, 9 and 10 take the same fragment and holder types and differ only in the
            // class they resolve. One AddAdFragment can therefore be given three initializers:
            // kind 8 gives AddAdViewModel, kind 9 gives AccountViewModelHolder and kind 10 gives
            // AddAdStatusViewModel.
            case 8:
                AddAdFragment addAdFragment = (AddAdFragment) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) ((AddAdOwnerHolder) this.firstArg).invoke();
                Target viewModelStore9 = viewModelStoreOwner8.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner8 : null;
                CreationExtras defaultViewModelCreationExtras9 = hasDefaultViewModelProviderFactory8 != null ? hasDefaultViewModelProviderFactory8.getDefaultViewModelCreationExtras() : addAdFragment.getDefaultViewModelCreationExtras();
                Scope scope9 = KoinResolver.scopeOf(addAdFragment);
                return BundleBuilder.create(ClassReferences.classOf(AddAdViewModel.class), viewModelStore9, defaultViewModelCreationExtras9, null, scope9, null);
            // Same as case 8 except for the view model class passed to classOf.
            case 9:
                AddAdFragment addAdFragment2 = (AddAdFragment) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) ((AddAdOwnerHolder) this.firstArg).invoke();
                Target viewModelStore10 = viewModelStoreOwner9.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner9 : null;
                CreationExtras defaultViewModelCreationExtras10 = hasDefaultViewModelProviderFactory9 != null ? hasDefaultViewModelProviderFactory9.getDefaultViewModelCreationExtras() : addAdFragment2.getDefaultViewModelCreationExtras();
                Scope scope10 = KoinResolver.scopeOf(addAdFragment2);
                return BundleBuilder.create(ClassReferences.classOf(AccountViewModelHolder.class), viewModelStore10, defaultViewModelCreationExtras10, null, scope10, null);
            // Same as case 8 except for the view model class, here AddAdStatusViewModel.
            case 10:
                AddAdFragment addAdFragment3 = (AddAdFragment) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) ((AddAdOwnerHolder) this.firstArg).invoke();
                Target viewModelStore11 = viewModelStoreOwner10.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner10 : null;
                CreationExtras defaultViewModelCreationExtras11 = hasDefaultViewModelProviderFactory10 != null ? hasDefaultViewModelProviderFactory10.getDefaultViewModelCreationExtras() : addAdFragment3.getDefaultViewModelCreationExtras();
                Scope scope11 = KoinResolver.scopeOf(addAdFragment3);
                return BundleBuilder.create(ClassReferences.classOf(AddAdStatusViewModel.class), viewModelStore11, defaultViewModelCreationExtras11, null, scope11, null);
            // The producer is invoked to get the owner, and its extras are preferred when it
            // implements HasDefaultViewModelProviderFactory. Case 12 uses the same provider type
            // through its fragment field instead.
            case 11:
                AdsFragment adsFragment = (AdsFragment) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) ((AdsFragmentProvider) this.firstArg).invoke();
                Target viewModelStore12 = viewModelStoreOwner11.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner11 : null;
                CreationExtras defaultViewModelCreationExtras12 = hasDefaultViewModelProviderFactory11 != null ? hasDefaultViewModelProviderFactory11.getDefaultViewModelCreationExtras() : adsFragment.getDefaultViewModelCreationExtras();
                Scope scope12 = KoinResolver.scopeOf(adsFragment);
                return BundleBuilder.create(ClassReferences.classOf(AccountViewModelHolder.class), viewModelStore12, defaultViewModelCreationExtras12, null, scope12, null);
            // Reads the store from the provider's fragment field without calling invoke. The
            // extras always come from adsFragment2, and the result is an AdsFilterViewModel.
            case 12:
                AdsFragment adsFragment2 = (AdsFragment) this.secondArg;
                Target viewModelStore13 = ((AdsFragmentProvider) this.firstArg).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras13 = adsFragment2.getDefaultViewModelCreationExtras();
                Scope scope13 = KoinResolver.scopeOf(adsFragment2);
                return BundleBuilder.create(ClassReferences.classOf(AdsFilterViewModel.class), viewModelStore13, defaultViewModelCreationExtras13, null, scope13, null);
            // Same owner-producer steps as case 0 for AdCreationFragmentBase, resolving
            // AccountViewModelHolder.
            case 13:
                AdCreationFragmentBase adCreationFragmentBase = (AdCreationFragmentBase) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner12 = (ViewModelStoreOwner) ((DependencyProvider) this.firstArg).invoke();
                Target viewModelStore14 = viewModelStoreOwner12.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = viewModelStoreOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner12 : null;
                CreationExtras defaultViewModelCreationExtras14 = hasDefaultViewModelProviderFactory12 != null ? hasDefaultViewModelProviderFactory12.getDefaultViewModelCreationExtras() : adCreationFragmentBase.getDefaultViewModelCreationExtras();
                Scope scope14 = KoinResolver.scopeOf(adCreationFragmentBase);
                return BundleBuilder.create(ClassReferences.classOf(AccountViewModelHolder.class), viewModelStore14, defaultViewModelCreationExtras14, null, scope14, null);
            // Same as case 13 for AdCreationFragmentBaseTwo.
            case 14:
                AdCreationFragmentBaseTwo adCreationFragmentBaseTwo = (AdCreationFragmentBaseTwo) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner13 = (ViewModelStoreOwner) ((DependencyProvider) this.firstArg).invoke();
                Target viewModelStore15 = viewModelStoreOwner13.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = viewModelStoreOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner13 : null;
                CreationExtras defaultViewModelCreationExtras15 = hasDefaultViewModelProviderFactory13 != null ? hasDefaultViewModelProviderFactory13.getDefaultViewModelCreationExtras() : adCreationFragmentBaseTwo.getDefaultViewModelCreationExtras();
                Scope scope15 = KoinResolver.scopeOf(adCreationFragmentBaseTwo);
                return BundleBuilder.create(ClassReferences.classOf(AccountViewModelHolder.class), viewModelStore15, defaultViewModelCreationExtras15, null, scope15, null);
            // Same owner-producer steps for CarSelectionFragment, resolving
            // AccountViewModelHolder.
            case 15:
                CarSelectionFragment carSelectionFragment = (CarSelectionFragment) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner14 = (ViewModelStoreOwner) ((DependencyProvider) this.firstArg).invoke();
                Target viewModelStore16 = viewModelStoreOwner14.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = viewModelStoreOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner14 : null;
                CreationExtras defaultViewModelCreationExtras16 = hasDefaultViewModelProviderFactory14 != null ? hasDefaultViewModelProviderFactory14.getDefaultViewModelCreationExtras() : carSelectionFragment.getDefaultViewModelCreationExtras();
                Scope scope16 = KoinResolver.scopeOf(carSelectionFragment);
                return BundleBuilder.create(ClassReferences.classOf(AccountViewModelHolder.class), viewModelStore16, defaultViewModelCreationExtras16, null, scope16, null);
            // The holder is invoked to produce the owner, but only its store is used. The extras
            // always come from commentsFragment, with no check of the owner's factory interface.
            case 16:
                CommentsFragment commentsFragment = (CommentsFragment) this.secondArg;
                Target viewModelStore17 = ((ViewModelStoreOwner) ((CommentsOwnerHolder) this.firstArg).invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras17 = commentsFragment.getDefaultViewModelCreationExtras();
                Scope scope17 = KoinResolver.scopeOf(commentsFragment);
                return BundleBuilder.create(ClassReferences.classOf(CommentsViewModel.class), viewModelStore17, defaultViewModelCreationExtras17, null, scope17, null);
            // Same owner-producer steps for DeleteAdFragment. It resolves AddAdViewModel, the same
            // class as case 8.
            case 17:
                DeleteAdFragment deleteAdFragment = (DeleteAdFragment) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner15 = (ViewModelStoreOwner) ((DependencyProvider) this.firstArg).invoke();
                Target viewModelStore18 = viewModelStoreOwner15.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory15 = viewModelStoreOwner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner15 : null;
                CreationExtras defaultViewModelCreationExtras18 = hasDefaultViewModelProviderFactory15 != null ? hasDefaultViewModelProviderFactory15.getDefaultViewModelCreationExtras() : deleteAdFragment.getDefaultViewModelCreationExtras();
                Scope scope18 = KoinResolver.scopeOf(deleteAdFragment);
                return BundleBuilder.create(ClassReferences.classOf(AddAdViewModel.class), viewModelStore18, defaultViewModelCreationExtras18, null, scope18, null);
            // The store comes straight from the provider's owner field, and the extras always come
            // from detailsAdFragment.
            case 18:
                DetailsAdFragment detailsAdFragment = (DetailsAdFragment) this.secondArg;
                Target viewModelStore19 = ((DetailsAdProvider) this.firstArg).owner.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras19 = detailsAdFragment.getDefaultViewModelCreationExtras();
                Scope scope19 = KoinResolver.scopeOf(detailsAdFragment);
                return BundleBuilder.create(ClassReferences.classOf(AdDetailsViewModel.class), viewModelStore19, defaultViewModelCreationExtras19, null, scope19, null);
            // The store comes from the lazy holder's fragment field, and the result is a
            // WorkSpecStateHolder for detailsCarFragment.
            case 19:
                DetailsCarFragment detailsCarFragment = (DetailsCarFragment) this.secondArg;
                Target viewModelStore20 = ((DetailsCarLazy) this.firstArg).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras20 = detailsCarFragment.getDefaultViewModelCreationExtras();
                Scope scope20 = KoinResolver.scopeOf(detailsCarFragment);
                return BundleBuilder.create(ClassReferences.classOf(WorkSpecStateHolder.class), viewModelStore20, defaultViewModelCreationExtras20, null, scope20, null);
            // Same fragment type as case 19, but here the store comes from the owner produced by
            // invoking the action. The view model class is CommentsViewModel, the same as case 16.
            case 20:
                DetailsCarFragment detailsCarFragment2 = (DetailsCarFragment) this.secondArg;
                Target viewModelStore21 = ((ViewModelStoreOwner) ((CarPriceDetailsAction) this.firstArg).invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras21 = detailsCarFragment2.getDefaultViewModelCreationExtras();
                Scope scope21 = KoinResolver.scopeOf(detailsCarFragment2);
                return BundleBuilder.create(ClassReferences.classOf(CommentsViewModel.class), viewModelStore21, defaultViewModelCreationExtras21, null, scope21, null);
            // The store comes from the holder's owner field, and NewsViewModel is resolved with
            // the fragment's own extras.
            case 21:
                FavoritesListNewsFragment favoritesListNewsFragment = (FavoritesListNewsFragment) this.secondArg;
                Target viewModelStore22 = ((FavoritesOwnerHolder) this.firstArg).owner.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras22 = favoritesListNewsFragment.getDefaultViewModelCreationExtras();
                Scope scope22 = KoinResolver.scopeOf(favoritesListNewsFragment);
                return BundleBuilder.create(ClassReferences.classOf(NewsViewModel.class), viewModelStore22, defaultViewModelCreationExtras22, null, scope22, null);
            // Same owner-producer steps for ShareableFragment, resolving AccountViewModelHolder.
            case 22:
                ShareableFragment shareableFragment = (ShareableFragment) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner16 = (ViewModelStoreOwner) ((DependencyProvider) this.firstArg).invoke();
                Target viewModelStore23 = viewModelStoreOwner16.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory16 = viewModelStoreOwner16 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner16 : null;
                CreationExtras defaultViewModelCreationExtras23 = hasDefaultViewModelProviderFactory16 != null ? hasDefaultViewModelProviderFactory16.getDefaultViewModelCreationExtras() : shareableFragment.getDefaultViewModelCreationExtras();
                Scope scope23 = KoinResolver.scopeOf(shareableFragment);
                return BundleBuilder.create(ClassReferences.classOf(AccountViewModelHolder.class), viewModelStore23, defaultViewModelCreationExtras23, null, scope23, null);
            // Same owner-producer steps for a dialog rather than a page fragment. FuelTypeDialog
            // must still provide getDefaultViewModelCreationExtras and be accepted by
            // KoinResolver.scopeOf.
            case 23:
                FuelTypeDialog fuelTypeDialog = (FuelTypeDialog) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner17 = (ViewModelStoreOwner) ((DependencyProvider) this.firstArg).invoke();
                Target viewModelStore24 = viewModelStoreOwner17.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory17 = viewModelStoreOwner17 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner17 : null;
                CreationExtras defaultViewModelCreationExtras24 = hasDefaultViewModelProviderFactory17 != null ? hasDefaultViewModelProviderFactory17.getDefaultViewModelCreationExtras() : fuelTypeDialog.getDefaultViewModelCreationExtras();
                Scope scope24 = KoinResolver.scopeOf(fuelTypeDialog);
                return BundleBuilder.create(ClassReferences.classOf(AccountViewModelHolder.class), viewModelStore24, defaultViewModelCreationExtras24, null, scope24, null);
            // Same owner-producer steps for GalleryPickerFragment, resolving AdPostViewModel like
            // cases 0 to 7.
            case 24:
                GalleryPickerFragment galleryPickerFragment = (GalleryPickerFragment) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner18 = (ViewModelStoreOwner) ((DependencyProvider) this.firstArg).invoke();
                Target viewModelStore25 = viewModelStoreOwner18.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory18 = viewModelStoreOwner18 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner18 : null;
                CreationExtras defaultViewModelCreationExtras25 = hasDefaultViewModelProviderFactory18 != null ? hasDefaultViewModelProviderFactory18.getDefaultViewModelCreationExtras() : galleryPickerFragment.getDefaultViewModelCreationExtras();
                Scope scope25 = KoinResolver.scopeOf(galleryPickerFragment);
                return BundleBuilder.create(ClassReferences.classOf(AdPostViewModel.class), viewModelStore25, defaultViewModelCreationExtras25, null, scope25, null);
            // Same owner-producer steps for GalleryFragmentBase, resolving AccountViewModelHolder.
            case 25:
                GalleryFragmentBase galleryFragmentBase = (GalleryFragmentBase) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner19 = (ViewModelStoreOwner) ((DependencyProvider) this.firstArg).invoke();
                Target viewModelStore26 = viewModelStoreOwner19.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory19 = viewModelStoreOwner19 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner19 : null;
                CreationExtras defaultViewModelCreationExtras26 = hasDefaultViewModelProviderFactory19 != null ? hasDefaultViewModelProviderFactory19.getDefaultViewModelCreationExtras() : galleryFragmentBase.getDefaultViewModelCreationExtras();
                Scope scope26 = KoinResolver.scopeOf(galleryFragmentBase);
                return BundleBuilder.create(ClassReferences.classOf(AccountViewModelHolder.class), viewModelStore26, defaultViewModelCreationExtras26, null, scope26, null);
            // Only the first constructor leads here, with the connection in firstArg and the
            // reader in secondArg.
            case 26:
                // Reads frames until the stream ends, then closes the connection with the matching error codes
                Http2Connection http2Connection = (Http2Connection) this.firstArg;
                FrameReader frameReader = (FrameReader) this.secondArg;
                // Starts as INTERNAL_ERROR so that an unchecked exception from the loop, which
                // neither assignment below reaches, still closes the connection with this code in
                // the finally block before the exception moves on.
                ErrorCode errorCode = ErrorCode.INTERNAL_ERROR;
                // The second code passed to close, kept apart from the connection-level code so
                // the two can differ on a normal end.
                ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
                // Stays null unless an IOException is caught, so a normal end closes without a
                // cause.
                IOException errorException = null;
                try {
                    // The first call passes true and this as the handler. A false result here
                    // means input ended before the first frame was read, and the thrown
                    // IOException is caught below like any other read failure.
                    if (!frameReader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // The empty body is intended: all per-frame work happens inside nextFrame
                    // through the handler, and the loop only repeats until nextFrame returns
                    // false.
                    do {
                    } while (frameReader.nextFrame(false, this));
                    // Reached only when the frame reads ended with nextFrame returning false, so
                    // the connection closes with NO_ERROR.
                    errorCode = ErrorCode.NO_ERROR;
                    // On a clean end, streams still open are closed with CANCEL rather than
                    // NO_ERROR.
                    streamErrorCode = ErrorCode.CANCEL;
                } catch (IOException e) {
                    // Kept so close can pass on the cause, including the missing preface exception
                    // thrown above.
                    errorException = e;
                    // Any IOException, whether thrown by nextFrame or by the preface check, sets
                    // PROTOCOL_ERROR for both the connection and its streams.
                    errorCode = ErrorCode.PROTOCOL_ERROR;
                    streamErrorCode = ErrorCode.PROTOCOL_ERROR;
                } finally {
                    // Runs on every exit path, so the connection is closed exactly once per invoke
                    // with whichever codes were set last. Closing the connection comes before
                    // closing the reader.
                    http2Connection.close(errorCode, streamErrorCode, errorException);
                    // The reader is closed quietly, so a failure here does not replace the result
                    // or the exception from the steps above.
                    Util.closeQuietly(frameReader);
                }
                // Reached only when the loop or the catch finished normally. An unchecked
                // exception skips this return after the finally block has run.
                return Unit.INSTANCE;
            // The store comes from the provider's owner field, and LoginViewModel is resolved with
            // the OTP fragment's own extras and scope.
            case 27:
                OtpVerificationFragment otpVerificationFragment = (OtpVerificationFragment) this.secondArg;
                Target viewModelStore27 = ((LazyProvider) this.firstArg).owner.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras27 = otpVerificationFragment.getDefaultViewModelCreationExtras();
                Scope scope27 = KoinResolver.scopeOf(otpVerificationFragment);
                return BundleBuilder.create(ClassReferences.classOf(LoginViewModel.class), viewModelStore27, defaultViewModelCreationExtras27, null, scope27, null);
            // Same owner-producer steps for FilterFragment, resolving AccountViewModelHolder.
            case 28:
                FilterFragment filterFragment = (FilterFragment) this.secondArg;
                ViewModelStoreOwner viewModelStoreOwner20 = (ViewModelStoreOwner) ((DependencyProvider) this.firstArg).invoke();
                Target viewModelStore28 = viewModelStoreOwner20.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory20 = viewModelStoreOwner20 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner20 : null;
                CreationExtras defaultViewModelCreationExtras28 = hasDefaultViewModelProviderFactory20 != null ? hasDefaultViewModelProviderFactory20.getDefaultViewModelCreationExtras() : filterFragment.getDefaultViewModelCreationExtras();
                Scope scope28 = KoinResolver.scopeOf(filterFragment);
                return BundleBuilder.create(ClassReferences.classOf(AccountViewModelHolder.class), viewModelStore28, defaultViewModelCreationExtras28, null, scope28, null);
            // Catches every kind not listed, not just one value, so a mistyped kind lands here and
            // fails at the casts below if the arguments are not an AdsFragment2 and a
            // ViewModelOwnerHolderThree.
            default:
                AdsFragment2 secondAdsFragment = (AdsFragment2) this.secondArg;
                // The owner is produced by invoking the holder, and its extras are preferred on
                // the next lines when it implements HasDefaultViewModelProviderFactory.
                ViewModelStoreOwner viewModelStoreOwner21 = (ViewModelStoreOwner) ((ViewModelOwnerHolderThree) this.firstArg).invoke();
                Target viewModelStore29 = viewModelStoreOwner21.getViewModelStore();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory21 = viewModelStoreOwner21 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner21 : null;
                CreationExtras defaultViewModelCreationExtras29 = hasDefaultViewModelProviderFactory21 != null ? hasDefaultViewModelProviderFactory21.getDefaultViewModelCreationExtras() : secondAdsFragment.getDefaultViewModelCreationExtras();
                Scope scope29 = KoinResolver.scopeOf(secondAdsFragment);
                // Resolves AddAdViewModel, the same class as cases 8 and 17, using this fragment's
                // scope.
                return BundleBuilder.create(ClassReferences.classOf(AddAdViewModel.class), viewModelStore29, defaultViewModelCreationExtras29, null, scope29, null);
        }
    }
}
