/*
 * Supplies lazily resolved values for many screens through one Function0. The kind chosen at
 * construction picks a branch in invoke, which casts target to the type that branch expects. Some
 * branches look up CarRepository or AuthSession in the target's Koin scope, and one resolves
 * AdPostViewModel for the creation activity. Many return the fragment's host activity, and one
 * groups a ChipSource's entries into a ChipIndex keyed by code and label. Each invoke call repeats
 * its lookup or rebuild, since nothing is stored in this object.
 */
package unnamed;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationActivity;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationBodyFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationMilageStatusFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSaleInformationFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectImagesFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectYearFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationTechnicalDetailsFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.GalleryPickerFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.NeedToPaymentStatusFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AdStatsFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.DeleteAdFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectBrandsFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectFiltersFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectModelsFragment;
import ir.fentatra.cartech.presentation.ui.comments.CommentsFragment;
import ir.fentatra.cartech.presentation.ui.profile.fragments.AboutUsFragment;
import ir.fentatra.cartech.presentation.ui.profile.fragments.ContactUsFragment;
import ir.fentatra.cartech.presentation.ui.profile.terms.PrivacyPolicyFragment;

import java.util.ArrayList;

public final class DependencyProvider implements Function0 {

    /**
     * Branch selector from 0 to 28; any other value falls to the default branch, which casts
     * target to SelectModelsFragment.
     */
    public final int kind;
    /**
     * The object the value is produced for; its runtime type must match the cast in the branch for
     * kind, or invoke throws ClassCastException, e.g. kind 0 with a CommentsFragment target.
     */
    public final Object target;

    public DependencyProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Resolves CarRepository from the fragment's Koin scope with both trailing
                // arguments null; cases 8, 20, 24 and 26 do the same for their own fragment types.
                return KoinResolver.scopeOf((AboutUsFragment) target).get(
                        ClassReferences.classOf(CarRepository.class), null, null);
            case 1:
                AdCreationActivity owner = (AdCreationActivity) target;
                // Passes the activity's own ViewModelStore, its default creation extras and its
                // Koin scope to resolveViewModel for AdPostViewModel, with the remaining arguments
                // null.
                return ViewModelResolver.resolveViewModel(
                        ClassReferences.classOf(AdPostViewModel.class),
                        owner.getViewModelStore(),
                        owner.getDefaultViewModelCreationExtras(),
                        null, KoinResolver.scopeOf(owner), null);
            case 2:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch and the similar ones below must run while the target is attached
                // to its activity.
                return ((AdCreationBodyFragment) target).requireActivity();
            case 3:
                return ((AdCreationMilageStatusFragment) target).requireActivity();
            case 4:
                return ((AdCreationSaleInformationFragment) target).requireActivity();
            case 5:
                return ((AdCreationSelectImagesFragment) target).requireActivity();
            case 6:
                return ((AdCreationSelectYearFragment) target).requireActivity();
            case 7:
                return ((AdCreationTechnicalDetailsFragment) target).requireActivity();
            case 8:
                return KoinResolver.scopeOf((AdStatsFragment) target).get(
                        ClassReferences.classOf(CarRepository.class), null, null);
            case 9:
                return ((AdFilterSheet) target).requireActivity();
            case 10:
                return ((BrandListSheet) target).requireActivity();
            case 11:
                return ((CarOptionsSheet) target).requireActivity();
            case 12:
                // Cases 12 and 13 resolve AuthSession instead of CarRepository from the fragment's
                // scope.
                return KoinResolver.scopeOf((CommentsFragment) target).get(
                        ClassReferences.classOf(AuthSession.class), null, null);
            case 13:
                return KoinResolver.scopeOf((ContactUsFragment) target).get(
                        ClassReferences.classOf(AuthSession.class), null, null);
            case 14:
                return ((DeleteAdFragment) target).requireActivity();
            case 15:
                return ((EditAdFragment) target).requireActivity();
            case 16:
                return ((FeatureListFragment) target).requireActivity();
            case 17:
                return ((GalleryPickerFragment) target).requireActivity();
            case 18:
                ChipSource source = (ChipSource) target;
                // Case 18 groups the source's items by key in an IndexMap created with the item
                // count, keeping one stored value per distinct key.
                ArrayList list = source.items;
                IndexMap map = new IndexMap(list.size());
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    ChipEntry listEntry = (ChipEntry) list.get(i);
                    Object value = listEntry;
                    Object label = listEntry.label;
                    int code = listEntry.code;
                    Object key;
                    // An entry with a label is keyed by its code and label together; without a
                    // label it is keyed by the boxed code alone.
                    if (label != null) {
                        key = new ChipKey(code, listEntry.label);
                    } else {
                        key = code;
                    }
                    // indexOf gives the slot of a known key, or a negative value whose bitwise
                    // complement is the slot to insert at, e.g. -1 gives slot 0 and -3 gives slot
                    // 2.
                    int index = map.indexOf(key);
                    boolean notFound = index < 0;
                    Object existing = notFound ? null : map.values[index];
                    // A key seen before turns its single stored entry into a ValueSet holding
                    // both, and later duplicates are added to that set; e.g. three entries with
                    // code 1 and no label end as one ValueSet of all three under key 1.
                    if (existing != null) {
                        if (existing instanceof ValueSet) {
                            ValueSet set = (ValueSet) existing;
                            set.add(value);
                            value = set;
                        } else {
                            Object[] emptyArray = EmptyArrays.EMPTY;
                            ValueSet set = new ValueSet(2);
                            set.add(existing);
                            set.add(value);
                            value = set;
                        }
                    }
                    // New keys are written straight into keys and values at the decoded slot; a
                    // found key only has its value replaced.
                    if (notFound) {
                        int slot = ~index;
                        map.keys[slot] = key;
                        map.values[slot] = value;
                    } else {
                        map.values[index] = value;
                    }
                }
                // The filled map is wrapped in a fresh ChipIndex on every call.
                return new ChipIndex(map);
            case 19:
                return ((ImagePreviewFragment) target).requireActivity();
            case 20:
                KoinScope scope = KoinResolver.scopeOf((PaymentConfirmSheet) target);
                return scope.get(
                        ClassReferences.classOf(CarRepository.class), null, null);
            case 21:
                return ((ModelListSheet) target).requireActivity();
            case 22:
                return ((NeedToPaymentStatusFragment) target).requireActivity();
            case 23:
                return ((OrderSummaryFragment) target).requireActivity();
            case 24:
                return KoinResolver.scopeOf((PrivacyPolicyFragment) target).get(
                        ClassReferences.classOf(CarRepository.class), null, null);
            case 25:
                return ((PriceRangeSheet) target).requireActivity();
            case 26:
                KoinScope scope2 = KoinResolver.scopeOf((AnimatedListSheetFragment) target);
                return scope2.get(
                        ClassReferences.classOf(CarRepository.class), null, null);
            case 27:
                return ((SelectBrandsFragment) target).requireActivity();
            case 28:
                return ((SelectFiltersFragment) target).requireActivity();
            default:
                return ((SelectModelsFragment) target).requireActivity();
        }
    }
}
