/*
 * Implements many small suspend lambdas as one class, with the integer kind choosing which body
 * runs. A caller builds an instance that holds a captured value and sometimes a fixed argument.
 * The coroutine machinery then calls create to make a per-call copy that holds the incoming
 * argument, and invokeSuspend on that copy runs the body for the kind. Most bodies push state
 * objects into fragment views: ads lists, the delete dialog, saved ads, visited news and the
 * search filters. Others compute a value: a diff summary, price chart data, a version comparison,
 * a compressed upload file, a city-selection title or the city nearest to a location. invoke
 * chains create and invokeSuspend for a single call; kind and captured are final, and argument is
 * set once for each copy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.razzaghimahdi78.dotsloading.linear.LoadingWavy;

import ir.fentatra.cartech.data.local.models.BodyStatus;
import ir.fentatra.cartech.data.local.models.BuildYear;
import ir.fentatra.cartech.data.local.models.City;
import ir.fentatra.cartech.data.local.models.FilterState;
import ir.fentatra.cartech.data.local.models.FuelType;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.GalleryPickerFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.DeleteAdFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;
import ir.fentatra.cartech.presentation.ui.ads.AdsFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectBrandsFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectFiltersFragment;
import ir.fentatra.cartech.presentation.ui.comments.CommentsFragment;
import ir.fentatra.cartech.presentation.ui.news.NewsDetailsFragment;
import ir.fentatra.cartech.presentation.ui.price.DetailsCarFragment;
import ir.fentatra.cartech.presentation.ui.profile.fragments.SavedAdsFragment;
import ir.fentatra.cartech.presentation.ui.utils.NestedScrollableSwipeRefreshLayout;

import java.io.File;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Suspend lambdas of several screens in one class; kind selects the body.
public final class FilterStateCoroutine extends LambdaBase implements Function2 {
    /**
     * Selects which body create, invoke and invokeSuspend run. Values 0 to 27 have their own
     * cases, and any other value falls to the nearest-city body, which create always rebuilds as
     * kind 28.
     */
    public final int kind;

    /**
     * Value fixed at construction and handed on to every copy made by create. Its runtime type
     * depends on kind: a fragment for most view-updating kinds, a Bitmap for 13 and 23, a Location
     * for 28. Each body casts it without checking, so a mismatched kind and value fails with a
     * ClassCastException.
     */
    public final Object captured;

    /**
     * Per-call input. The four-argument constructor fixes it and create carries it over; the
     * three-argument constructor leaves it null and create fills it from the value passed to
     * invoke.
     */
    public Object argument;

    /**
     * Builds an instance whose argument and captured are both known up front. create uses this
     * form for kinds whose bodies ignore the value passed to invoke: 2, 8 to 14, 23, 26 and 28.
     */
    public FilterStateCoroutine(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        kind = i;
        argument = obj;
        captured = obj2;
    }

    /**
     * Builds an instance that holds only captured and leaves argument null. Bodies that read
     * argument must therefore run on the copy that create makes and fills, not on this instance.
     */
    public FilterStateCoroutine(int i, Continuation continuation, Object obj) {
        super(2, continuation);
        kind = i;
        captured = obj;
    }

    /**
     * Body of kind 27: renders the FilterUiState in argument onto the SelectFiltersFragment in
     * captured. It first stores the fragment's cached lists, then refreshes every filter control
     * in turn. It returns Unit.a, or null from a noWhenBranchMatched path when a mileage or
     * gearbox value has no mapping.
     */
    private Object applyFilterState(Object objResult) {
        FilterUiState state = (FilterUiState) argument;
        ResultKt.i0(objResult);
        SelectFiltersFragment selectFiltersFragment = (SelectFiltersFragment) captured;
        List buildYears = state.buildYears;
        FilterState filterState = state.filterState;
        // The lists are stored on the fragment before any lookup. The year, body-status and
        // fuel-type steps below read them from the fragment, not from the state, so moving these
        // assignments later would make those steps use the previous emission's lists.
        selectFiltersFragment.buildYears = buildYears;
        selectFiltersFragment.bodyStatuses = state.bodyStatuses;
        List<FuelType> mFuelTypes = state.fuelTypes;
        selectFiltersFragment.fuelTypes = mFuelTypes;
        // The fuel section is visible only when the state carries at least one fuel type. With an
        // empty list it is gone (8), but its summary text further down is still rewritten.
        selectFiltersFragment.binding.fuelTypeSection.setVisibility(!mFuelTypes.isEmpty() ? 0 : 8);
        selectFiltersFragment.binding.brandModelText.setText(StringsKt.Z(state.brandModelTitle,
                "\u0628\u0631\u0646\u062f \u0648 \u0645\u062f\u0644: ", ""));
        // The vehicle type's ordinal is used as the index of the highlighted card, so the card,
        // icon and text lists must follow the enum's order. For ordinal 1, only the second card,
        // icon and text get the selected colours and font; every other one gets the plain set.
        int vehicleOrdinal = state.vehicleType.ordinal();
        // Colours and fonts are resolved once here and shared by every pass of the loop below.
        int selectedIconColor = selectFiltersFragment.requireContext().getColor(2131100736);
        int iconColor = selectFiltersFragment.requireContext().getColor(2131099794);
        int selectedStrokeColor = selectFiltersFragment.requireContext().getColor(2131100736);
        int strokeColor = selectFiltersFragment.requireContext().getColor(2131100724);
        int selectedCardColor = selectFiltersFragment.requireContext().getColor(2131099689);
        int cardColor = selectFiltersFragment.requireContext().getColor(2131099787);
        Typeface selectedTypeface = FontResources.getFont(selectFiltersFragment.requireContext(), 2131296260);
        Typeface typeface = FontResources.getFont(selectFiltersFragment.requireContext(), 2131296258);

        List<MaterialCardView> mVehicleCards = selectFiltersFragment.vehicleCards;
        // vehicleCards is filled outside this method. If it is still null, the field name goes to
        // Intrinsics.Z and throw null ends the body; every view list and adapter below follows the
        // same pattern.
        if (mVehicleCards == null) {
            Intrinsics.Z("vehicleCards");
            throw null;
        }
        Iterator<MaterialCardView> it = mVehicleCards.iterator();
        // i2 counts list positions from zero, and i3 is the next index, assigned at the end of
        // each pass.
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i3 = i2 + 1;
            // The index only becomes negative if the counter overflows past Integer.MAX_VALUE;
            // that is the only way BundleBuilder.throwIndexOverflow is reached.
            if (i2 < 0) {
                BundleBuilder.throwIndexOverflow();
                throw null;
            }
            MaterialCardView materialCardView = (MaterialCardView) next;
            boolean z = i2 == vehicleOrdinal;
            materialCardView.setStrokeColor(z ? selectedStrokeColor : strokeColor);
            materialCardView.setCardBackgroundColor(z ? selectedCardColor : cardColor);
            // Elevation is forced to zero on every card, so selection shows only through stroke
            // and background colour, not shadow.
            materialCardView.setCardElevation(0.0F);
            // Icons and texts are fetched with the same index as the card. A vehicleIcons or
            // vehicleTexts list shorter than vehicleCards would make get throw an
            // IndexOutOfBoundsException.
            List<ImageView> mVehicleIcons = selectFiltersFragment.vehicleIcons;
            if (mVehicleIcons == null) {
                Intrinsics.Z("vehicleIcons");
                throw null;
            }
            ((ImageView) mVehicleIcons.get(i2)).setImageTintList(ColorStateList.valueOf(z ? selectedIconColor : iconColor));
            List<TextView> mVehicleTexts = selectFiltersFragment.vehicleTexts;
            if (mVehicleTexts == null) {
                Intrinsics.Z("vehicleTexts");
                throw null;
            }
            ((TextView) mVehicleTexts.get(i2)).setTextColor(z ? selectedIconColor : iconColor);
            List<TextView> mVehicleTexts2 = selectFiltersFragment.vehicleTexts;
            if (mVehicleTexts2 == null) {
                Intrinsics.Z("vehicleTexts");
                throw null;
            }
            ((TextView) mVehicleTexts2.get(i2)).setTypeface(z ? selectedTypeface : typeface);
            i2 = i3;
        }
        // Each year bound is looked up by id in the fragment's buildYears. With a null id the loop
        // condition stays true for every element, so the search runs to the end and yields null,
        // just as when no year carries that id.
        Integer fromYearId = filterState.getFromYearId();
        Integer toYearId = filterState.getToYearId();
        Iterator it2 = selectFiltersFragment.buildYears.iterator();
        Object next2;
        do {
            if (!it2.hasNext()) {
                next2 = null;
                break;
            }
            next2 = it2.next();
        } while (fromYearId == null || ((BuildYear) next2).getId() != fromYearId.intValue());
        BuildYear fromYear = (BuildYear) next2;
        Iterator it3 = selectFiltersFragment.buildYears.iterator();
        Object next3;
        do {
            if (!it3.hasNext()) {
                next3 = null;
                break;
            }
            next3 = it3.next();
        } while (toYearId == null || ((BuildYear) next3).getId() != toYearId.intValue());
        BuildYear toYear = (BuildYear) next3;
        String fromYearTitle;
        // A missing year or a null Shamsi title falls back to the same fixed placeholder text that
        // the mileage fields use when they are unset.
        if (fromYear == null || (fromYearTitle = fromYear.getShamsiYearTitle()) == null) {
            fromYearTitle = "\u0627\u0646\u062a\u062e\u0627\u0628";
        }
        selectFiltersFragment.binding.fromYearText.setText(fromYearTitle);
        // The clear button follows the id, not the lookup. An id that matches no year therefore
        // shows the clear button next to the placeholder text.
        selectFiltersFragment.binding.clearFromYearButton.setVisibility(fromYearId != null ? 0 : 8);
        String toYearTitle;
        if (toYear == null || (toYearTitle = toYear.getShamsiYearTitle()) == null) {
            toYearTitle = "\u0627\u0646\u062a\u062e\u0627\u0628";
        }
        selectFiltersFragment.binding.toYearText.setText(toYearTitle);
        selectFiltersFragment.binding.clearToYearButton.setVisibility(toYearId != null ? 0 : 8);
        MileageStatus mileageStatus = filterState.getMileageStatus();
        // Maps the model's mileage status to the screen's MileageFilter through the generated
        // ordinal table. A null status gives -1 and maps to ALL; table entries 1 to 3 map to ZERO,
        // USED and REMITTANCE.
        int mileageIndex = mileageStatus == null ? -1 : FilterWhenMappings.$SwitchMap$unnamed$fx1[mileageStatus.ordinal()];
        MileageFilter mileageFilter;
        if (mileageIndex == -1) {
            mileageFilter = MileageFilter.ALL;
        } else if (mileageIndex == 1) {
            mileageFilter = MileageFilter.ZERO;
        } else if (mileageIndex == 2) {
            mileageFilter = MileageFilter.USED;
        } else if (mileageIndex == 3) {
            mileageFilter = MileageFilter.REMITTANCE;
        } else {
            // Returning null here stops the update halfway. The vehicle and year views are already
            // refreshed, while mileage, sale type, price, gearbox and the summaries keep their old
            // values.
            ErrorUtils.noWhenBranchMatched();
            return null;
        }
        List<MaterialButton> mMileageStateButtons = selectFiltersFragment.mileageStateButtons;
        if (mMileageStateButtons == null) {
            Intrinsics.Z("mileageStateButtons");
            throw null;
        }
        // selectButton receives the MileageFilter ordinal as a button index, so
        // mileageStateButtons must be ordered exactly like that enum's constants.
        selectFiltersFragment.selectButton(mMileageStateButtons, mileageFilter.ordinal());
        // The mileage range section is visible only for USED. Null, ZERO and REMITTANCE hide it,
        // yet its bound texts and clear buttons are still refreshed below.
        selectFiltersFragment.binding.mileageRangeSection.setVisibility(filterState.getMileageStatus() == MileageStatus.USED ? 0 : 8);
        // NumberFormat for Locale.US groups digits with commas, so a fromMileage of 150000 shows
        // as 150,000. The value is narrowed with intValue before formatting, and an unset bound
        // shows the placeholder text.
        Format numberFormatInstance = NumberFormat.getNumberInstance(Locale.US);
        Number fromMileage = filterState.getFromMileage();
        selectFiltersFragment.binding.fromMileageText.setText(fromMileage != null
                ? numberFormatInstance.format(Integer.valueOf(fromMileage.intValue()))
                : "\u0627\u0646\u062a\u062e\u0627\u0628");
        // Each mileage clear button is visible exactly when its bound is non-null, which matches
        // whether the text shows a number or the placeholder.
        selectFiltersFragment.binding.clearFromMileageButton.setVisibility(filterState.getFromMileage() != null ? 0 : 8);
        Number toMileage = filterState.getToMileage();
        selectFiltersFragment.binding.toMileageText.setText(toMileage != null
                ? numberFormatInstance.format(Integer.valueOf(toMileage.intValue()))
                : "\u0627\u0646\u062a\u062e\u0627\u0628");
        selectFiltersFragment.binding.clearToMileageButton.setVisibility(filterState.getToMileage() != null ? 0 : 8);
        Map<SaleType, TextView> map = selectFiltersFragment.saleTypeChips;
        if (map == null) {
            Intrinsics.Z("saleTypeChips");
            throw null;
        }
        // Every chip in saleTypeChips is restyled on each pass. Chips whose SaleType is in the
        // state's set get the selected background and text colour, and all others get the
        // unselected pair, so a deselected chip returns to normal without any extra step.
        for (Map.Entry<SaleType, TextView> entry : map.entrySet()) {
            SaleType saleType = entry.getKey();
            TextView textView = entry.getValue();
            boolean zContains = filterState.getSaleTypes().contains(saleType);
            Context requireContext = selectFiltersFragment.requireContext();
            if (zContains) {
                textView.setBackground(requireContext.getDrawable(2131230840));
                textView.setTextColor(requireContext.getColor(2131100743));
            } else {
                textView.setBackground(requireContext.getDrawable(2131231165));
                textView.setTextColor(requireContext.getColor(2131099797));
            }
        }
        // The cash price inputs are shown only while CASH is among the selected sale types.
        selectFiltersFragment.binding.cashPriceSection.setVisibility(filterState.getSaleTypes().contains(SaleType.CASH) ? 0 : 8);
        NumberFormat numberFormatInstance2 = NumberFormat.getNumberInstance(Locale.US);
        // The price field is rewritten only when its current text, passed through the StringsKt
        // calls with "," as pattern, does not equal the state's fromPrice. A state that repeats
        // what the field already holds leaves the text, and so the cursor, untouched. A null price
        // writes an empty string; otherwise longValue is formatted with US grouping, so 1250000000
        // becomes 1,250,000,000.
        if (!Intrinsics.c(StringsKt.d0(StringsKt.Z(String.valueOf(selectFiltersFragment.binding.fromPriceInput.getText()), ",", "")), filterState.getFromPrice())) {
            TextView textView = selectFiltersFragment.binding.fromPriceInput;
            Number fromPrice = filterState.getFromPrice();
            textView.setText(fromPrice != null ? numberFormatInstance2.format(fromPrice.longValue()) : "");
        }
        // The same comparison and conditional rewrite for the upper price bound.
        if (!Intrinsics.c(StringsKt.d0(StringsKt.Z(String.valueOf(selectFiltersFragment.binding.toPriceInput.getText()), ",", "")), filterState.getToPrice())) {
            TextView textView2 = selectFiltersFragment.binding.toPriceInput;
            Number toPrice = filterState.getToPrice();
            String priceText = toPrice != null ? numberFormatInstance2.format(toPrice.longValue()) : "";
            textView2.setText(priceText);
        }
        GearboxType gearboxType = filterState.getGearboxType();
        // Gearbox uses the same table pattern as mileage: null maps to ALL, entries 1 and 2 map to
        // AUTOMATIC and MANUAL, and any other entry returns null. The resulting ordinal indexes
        // gearboxButtons, which must follow GearboxFilter's order.
        int gearboxIndex = gearboxType == null ? -1 : FilterWhenMappings.$SwitchMap$unnamed$xb2[gearboxType.ordinal()];
        GearboxFilter gearboxFilter;
        if (gearboxIndex == -1) {
            gearboxFilter = GearboxFilter.ALL;
        } else if (gearboxIndex == 1) {
            gearboxFilter = GearboxFilter.AUTOMATIC;
        } else if (gearboxIndex == 2) {
            gearboxFilter = GearboxFilter.MANUAL;
        } else {
            ErrorUtils.noWhenBranchMatched();
            return null;
        }
        List<MaterialButton> mGearboxButtons = selectFiltersFragment.gearboxButtons;
        if (mGearboxButtons == null) {
            Intrinsics.Z("gearboxButtons");
            throw null;
        }
        selectFiltersFragment.selectButton(mGearboxButtons, gearboxFilter.ordinal());
        // With no selected body status a fixed label is shown. Otherwise the fragment's
        // bodyStatuses are filtered to those whose id is in the selected set, so the order of the
        // result follows the list, not the set.
        Set<Integer> selectedBodyStatusIds = filterState.getSelectedBodyStatusIds();
        if (selectedBodyStatusIds.isEmpty()) {
            selectFiltersFragment.binding.bodyStatusText.setText("\u0647\u0645\u0647 \u0645\u0648\u0627\u0631\u062f");
        } else {
            List<BodyStatus> mBodyStatusList = selectFiltersFragment.bodyStatuses;
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : mBodyStatusList) {
                if (selectedBodyStatusIds.contains(((BodyStatus) obj2).getId())) {
                    arrayList.add(obj2);
                }
            }
            // CollectionsKt.n0 builds one string from the matching statuses, with ", " as
            // separator and LabelFunction(19) applied to each item. If that string is longer than
            // 25 characters, the summary switches to the number of selected ids plus a fixed
            // suffix. For example, three ids giving a 31-character string show 3 with the suffix;
            // ids absent from bodyStatuses still count toward that number.
            String bodyStatusNames = CollectionsKt.n0(arrayList, ", ", null, null, new LabelFunction(19), 30);
            if (bodyStatusNames.length() > 25) {
                selectFiltersFragment.binding.bodyStatusText.setText(selectedBodyStatusIds.size()
                        + " \u0645\u0648\u0631\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647");
            } else {
                selectFiltersFragment.binding.bodyStatusText.setText(bodyStatusNames);
            }
        }
        // Fuel types follow the same summary rules as body statuses, with LabelFunction(18) per
        // item and the same 25-character limit.
        Set<Integer> selectedFuelTypeIds = filterState.getSelectedFuelTypeIds();
        if (selectedFuelTypeIds.isEmpty()) {
            selectFiltersFragment.binding.fuelTypeText.setText("\u0647\u0645\u0647 \u0645\u0648\u0627\u0631\u062f");
        } else {
            List<FuelType> fuelTypeList = selectFiltersFragment.fuelTypes;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj3 : fuelTypeList) {
                if (selectedFuelTypeIds.contains(((FuelType) obj3).getId())) {
                    arrayList2.add(obj3);
                }
            }
            String fuelTypeNames = CollectionsKt.n0(arrayList2, ", ", null, null, new LabelFunction(18), 30);
            if (fuelTypeNames.length() > 25) {
                selectFiltersFragment.binding.fuelTypeText.setText(selectedFuelTypeIds.size()
                        + " \u0645\u0648\u0631\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647");
            } else {
                selectFiltersFragment.binding.fuelTypeText.setText(fuelTypeNames);
            }
        }
        // Unit.a is reached only when every section has been refreshed; the two null returns above
        // end the update partway.
        return Unit.a;
    }

    /**
     * Makes the copy that the coroutine runs on. For most kinds it keeps kind and captured and
     * stores obj as argument. Kinds 2, 8 to 14, 23, 26 and the default reuse this instance's
     * argument and captured and ignore obj. Any kind above 27 comes back as kind 28.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                // The copy is given obj after construction, because the three-argument constructor
                // leaves argument unset; every similar case below repeats this two-step pattern.
                FilterStateCoroutine filterStateCoroutine = new FilterStateCoroutine(0, continuation, (AddAdFragment) captured);
                filterStateCoroutine.argument = obj;
                return filterStateCoroutine;
            case 1:
                FilterStateCoroutine filterStateCoroutine2 = new FilterStateCoroutine(1, continuation, (AdsFragment) captured);
                filterStateCoroutine2.argument = obj;
                return filterStateCoroutine2;
            case 2:
                // Kind 2 carries its PagedListDiffer in argument from construction, so the
                // CoroutineScope that invoke passes as obj is not kept.
                return new FilterStateCoroutine((PagedListDiffer) argument, (DiffConfig) captured, continuation, 2);
            case 3:
                FilterStateCoroutine filterStateCoroutine3 = new FilterStateCoroutine(3, continuation, (CommentsFragment) captured);
                filterStateCoroutine3.argument = obj;
                return filterStateCoroutine3;
            case 4:
                FilterStateCoroutine filterStateCoroutine4 = new FilterStateCoroutine(4, continuation, (AboutUsBinding) captured);
                filterStateCoroutine4.argument = obj;
                return filterStateCoroutine4;
            case 5:
                FilterStateCoroutine filterStateCoroutine5 = new FilterStateCoroutine(5, continuation, (OutcomeValue) captured);
                filterStateCoroutine5.argument = obj;
                return filterStateCoroutine5;
            case 6:
                FilterStateCoroutine filterStateCoroutine6 = new FilterStateCoroutine(6, continuation, (PreferenceKey) captured);
                filterStateCoroutine6.argument = obj;
                return filterStateCoroutine6;
            case 7:
                FilterStateCoroutine filterStateCoroutine7 = new FilterStateCoroutine(7, continuation, (DeleteAdFragment) captured);
                filterStateCoroutine7.argument = obj;
                return filterStateCoroutine7;
            case 8:
                return new FilterStateCoroutine((DetailsAdViewModel) argument, (String) captured, continuation, 8);
            case 9:
                return new FilterStateCoroutine((DetailsCarFragment) argument, (List) captured, continuation, 9);
            case 10:
                return new FilterStateCoroutine((MutableLiveData) argument, (LiveDataObserver) captured, continuation, 10);
            case 11:
                return new FilterStateCoroutine((MutableLiveData) argument, (StateObserver) captured, continuation, 11);
            case 12:
                return new FilterStateCoroutine((GalleryPickerFragment) argument, (ArrayList) captured, continuation, 12);
            case 13:
                return new FilterStateCoroutine((ThumbnailHolder) argument, (Bitmap) captured, continuation, 13);
            case 14:
                return new FilterStateCoroutine((ImageUploadCompressor) argument, (ObjectRef) captured, continuation, 14);
            case 15:
                FilterStateCoroutine filterStateCoroutine8 = new FilterStateCoroutine(15, continuation, (Function0) captured);
                filterStateCoroutine8.argument = obj;
                return filterStateCoroutine8;
            case 16:
                FilterStateCoroutine filterStateCoroutine9 = new FilterStateCoroutine(16, continuation, (Function1) captured);
                filterStateCoroutine9.argument = obj;
                return filterStateCoroutine9;
            case 17:
                FilterStateCoroutine filterStateCoroutine10 = new FilterStateCoroutine(17, continuation, (LifecycleBoundScope) captured);
                filterStateCoroutine10.argument = obj;
                return filterStateCoroutine10;
            case 18:
                FilterStateCoroutine filterStateCoroutine11 = new FilterStateCoroutine(18, continuation, (CityFilterViewModel) captured);
                filterStateCoroutine11.argument = obj;
                return filterStateCoroutine11;
            case 19:
                FilterStateCoroutine filterStateCoroutine12 = new FilterStateCoroutine(19, continuation, (CollectTarget) captured);
                filterStateCoroutine12.argument = obj;
                return filterStateCoroutine12;
            case 20:
                FilterStateCoroutine filterStateCoroutine13 = new FilterStateCoroutine(20, continuation, (MyAdsFragment) captured);
                filterStateCoroutine13.argument = obj;
                return filterStateCoroutine13;
            case 21:
                FilterStateCoroutine filterStateCoroutine14 = new FilterStateCoroutine(21, continuation, (NewsDetailsFragment) captured);
                filterStateCoroutine14.argument = obj;
                return filterStateCoroutine14;
            case 22:
                FilterStateCoroutine filterStateCoroutine15 = new FilterStateCoroutine(22, continuation, (VisitedNewsFragment) captured);
                filterStateCoroutine15.argument = obj;
                return filterStateCoroutine15;
            case 23:
                return new FilterStateCoroutine((PreviewHolder) argument, (Bitmap) captured, continuation, 23);
            case 24:
                FilterStateCoroutine filterStateCoroutine16 = new FilterStateCoroutine(24, continuation, (PaymentFragment) captured);
                filterStateCoroutine16.argument = obj;
                return filterStateCoroutine16;
            case 25:
                FilterStateCoroutine filterStateCoroutine17 = new FilterStateCoroutine(25, continuation, (SavedAdsFragment) captured);
                filterStateCoroutine17.argument = obj;
                return filterStateCoroutine17;
            case 26:
                return new FilterStateCoroutine((BrandSelection) argument, (SelectBrandsFragment) captured, continuation, 26);
            case 27:
                FilterStateCoroutine filterStateCoroutine18 = new FilterStateCoroutine(27, continuation, (SelectFiltersFragment) captured);
                filterStateCoroutine18.argument = obj;
                return filterStateCoroutine18;
            default:
                // The default branch always builds kind 28, the nearest-city search over a list in
                // argument and a Location in captured.
                return new FilterStateCoroutine((List) argument, (Location) captured, continuation, 28);
        }
    }

    /**
     * Single-call entry point: it casts obj to the type the kind expects, builds a copy through
     * create, and runs the copy's invokeSuspend with Unit.a as the resumed value. Kinds 2, 5, 9,
     * 14, 15 and the default return the body's result. All other kinds discard it and return
     * Unit.a, even when the body ended with null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Each cast here mirrors what the body reads from argument: a state object for the
                // UI kinds, a CoroutineScope for the scope-based kinds, MutablePreferences for 6
                // and 16, and a Map for 18.
                FilterStateCoroutine filterStateCoroutine = (FilterStateCoroutine) create((AdsListState) obj, (Continuation) obj2);
                Unit unitInvokeSuspend = Unit.a;
                filterStateCoroutine.invokeSuspend(unitInvokeSuspend);
                return unitInvokeSuspend;
            case 1:
                FilterStateCoroutine filterStateCoroutine2 = (FilterStateCoroutine) create((LoadStates) obj, (Continuation) obj2);
                Unit unitInvokeSuspend2 = Unit.a;
                filterStateCoroutine2.invokeSuspend(unitInvokeSuspend2);
                return unitInvokeSuspend2;
            case 2:
                // The ResultPair built by the diff body goes straight back to the caller.
                return ((FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
            case 3:
                FilterStateCoroutine filterStateCoroutine3 = (FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitInvokeSuspend3 = Unit.a;
                filterStateCoroutine3.invokeSuspend(unitInvokeSuspend3);
                return unitInvokeSuspend3;
            case 4:
                FilterStateCoroutine filterStateCoroutine4 = (FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitInvokeSuspend4 = Unit.a;
                filterStateCoroutine4.invokeSuspend(unitInvokeSuspend4);
                return unitInvokeSuspend4;
            case 5:
                // Returns the Boolean from kind 5's version comparison.
                return ((FilterStateCoroutine) create((OutcomeValue) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
            case 6:
                FilterStateCoroutine filterStateCoroutine5 = (FilterStateCoroutine) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unitInvokeSuspend5 = Unit.a;
                filterStateCoroutine5.invokeSuspend(unitInvokeSuspend5);
                return unitInvokeSuspend5;
            case 7:
                FilterStateCoroutine filterStateCoroutine6 = (FilterStateCoroutine) create((DeleteAdState) obj, (Continuation) obj2);
                Unit unitInvokeSuspend6 = Unit.a;
                filterStateCoroutine6.invokeSuspend(unitInvokeSuspend6);
                return unitInvokeSuspend6;
            case 8:
                FilterStateCoroutine filterStateCoroutine7 = (FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitInvokeSuspend7 = Unit.a;
                filterStateCoroutine7.invokeSuspend(unitInvokeSuspend7);
                return unitInvokeSuspend7;
            case 9:
                // Returns the PriceChartData, or the null produced when no entry has a positive
                // price.
                return ((FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
            case 10:
                FilterStateCoroutine filterStateCoroutine8 = (FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitInvokeSuspend8 = Unit.a;
                filterStateCoroutine8.invokeSuspend(unitInvokeSuspend8);
                return unitInvokeSuspend8;
            case 11:
                FilterStateCoroutine filterStateCoroutine9 = (FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitInvokeSuspend9 = Unit.a;
                filterStateCoroutine9.invokeSuspend(unitInvokeSuspend9);
                return unitInvokeSuspend9;
            case 12:
                FilterStateCoroutine filterStateCoroutine10 = (FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitInvokeSuspend10 = Unit.a;
                filterStateCoroutine10.invokeSuspend(unitInvokeSuspend10);
                return unitInvokeSuspend10;
            case 13:
                FilterStateCoroutine filterStateCoroutine11 = (FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitInvokeSuspend11 = Unit.a;
                filterStateCoroutine11.invokeSuspend(unitInvokeSuspend11);
                return unitInvokeSuspend11;
            case 14:
                // Returns whatever ImageUploadCompressor.compress produced for the referenced
                // file.
                return ((FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
            case 15:
                // Returns the value of the captured Function0, or propagates the
                // CancellationException raised on interruption.
                return ((FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
            case 16:
                FilterStateCoroutine filterStateCoroutine12 = (FilterStateCoroutine) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unitInvokeSuspend12 = Unit.a;
                filterStateCoroutine12.invokeSuspend(unitInvokeSuspend12);
                return unitInvokeSuspend12;
            case 17:
                FilterStateCoroutine filterStateCoroutine13 = (FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitInvokeSuspend13 = Unit.a;
                filterStateCoroutine13.invokeSuspend(unitInvokeSuspend13);
                return unitInvokeSuspend13;
            case 18:
                FilterStateCoroutine filterStateCoroutine14 = (FilterStateCoroutine) create((Map) obj, (Continuation) obj2);
                Unit unitInvokeSuspend14 = Unit.a;
                filterStateCoroutine14.invokeSuspend(unitInvokeSuspend14);
                return unitInvokeSuspend14;
            case 19:
                ((FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
                throw null;
            case 20:
                FilterStateCoroutine filterStateCoroutine15 = (FilterStateCoroutine) create((AdsListState) obj, (Continuation) obj2);
                Unit unitInvokeSuspend15 = Unit.a;
                filterStateCoroutine15.invokeSuspend(unitInvokeSuspend15);
                return unitInvokeSuspend15;
            case 21:
                FilterStateCoroutine filterStateCoroutine16 = (FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitInvokeSuspend16 = Unit.a;
                filterStateCoroutine16.invokeSuspend(unitInvokeSuspend16);
                return unitInvokeSuspend16;
            case 22:
                FilterStateCoroutine filterStateCoroutine17 = (FilterStateCoroutine) create((LoadStates) obj, (Continuation) obj2);
                Unit unitInvokeSuspend17 = Unit.a;
                filterStateCoroutine17.invokeSuspend(unitInvokeSuspend17);
                return unitInvokeSuspend17;
            case 23:
                FilterStateCoroutine filterStateCoroutine18 = (FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitInvokeSuspend18 = Unit.a;
                filterStateCoroutine18.invokeSuspend(unitInvokeSuspend18);
                return unitInvokeSuspend18;
            case 24:
                FilterStateCoroutine filterStateCoroutine19 = (FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitInvokeSuspend19 = Unit.a;
                filterStateCoroutine19.invokeSuspend(unitInvokeSuspend19);
                return unitInvokeSuspend19;
            case 25:
                FilterStateCoroutine filterStateCoroutine20 = (FilterStateCoroutine) create((SavedAdsState) obj, (Continuation) obj2);
                Unit unitInvokeSuspend20 = Unit.a;
                filterStateCoroutine20.invokeSuspend(unitInvokeSuspend20);
                return unitInvokeSuspend20;
            case 26:
                FilterStateCoroutine filterStateCoroutine21 = (FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitInvokeSuspend21 = Unit.a;
                filterStateCoroutine21.invokeSuspend(unitInvokeSuspend21);
                return unitInvokeSuspend21;
            case 27:
                FilterStateCoroutine filterStateCoroutine22 = (FilterStateCoroutine) create((FilterUiState) obj, (Continuation) obj2);
                Unit unitInvokeSuspend22 = Unit.a;
                filterStateCoroutine22.invokeSuspend(unitInvokeSuspend22);
                return unitInvokeSuspend22;
            default:
                return ((FilterStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
        }
    }

    /**
     * Runs the body chosen by kind on a copy made by create. Each case casts argument and captured
     * and calls ResultKt.i0 with the resumed value before doing its work. No body suspends, so
     * each finishes in one call and returns Unit.a, a computed value, or null on an
     * unmatched-branch or empty-result path.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                AdsListState adsListState = (AdsListState) argument;
                ResultKt.i0(obj);
                AdFormViewBinding adFormViewBinding = ((AddAdFragment) captured).binding;
                ((NestedScrollableSwipeRefreshLayout) adFormViewBinding.loadingView).setRefreshing(adsListState.isLoading);
                return Unit.a;
            }
            case 1: {
                LoadStates loadStates = (LoadStates) argument;
                ResultKt.i0(obj);
                // Kind 1 handles AdsFragment paging load states. refresh drives the swipe
                // indicator and the list or empty layout, while append only records whether it is
                // in error.
                LoadState loadStateD = loadStates.refresh;
                AdsFragment adsFragment = (AdsFragment) captured;
                adsFragment.binding.swipeRefresh.setRefreshing(loadStateD instanceof LoadingState);
                // hasAppendError is overwritten on every emission, so it clears as soon as append
                // leaves the error state.
                adsFragment.hasAppendError = loadStates.append instanceof LoadStateError;
                boolean isIdle = loadStateD instanceof LoadStateIdle;
                // An idle refresh is finished through onRefreshFinished. An error refresh only
                // clears isLoading on the scroll listener. A loading refresh does neither.
                if (isIdle) {
                    adsFragment.onRefreshFinished();
                } else if (loadStateD instanceof LoadStateError) {
                    adsFragment.getScrollListener().isLoading = false;
                }
                // i marks a finished refresh with zero items, and i2 a failed refresh with zero
                // items; both cannot be 1, since refresh holds one state. If either is set, the
                // list is hidden and the empty layout shown. A failed refresh with 0 items shows
                // the error string and the retry button, while a failed refresh with items still
                // loaded keeps the list on screen.
                int i = isIdle && adsFragment.getAdsAdapter().count() == 0 ? 1 : 0;
                int i2 = loadStateD instanceof LoadStateError && adsFragment.getAdsAdapter().count() == 0 ? 1 : 0;
                adsFragment.binding.adsList.setVisibility((i == 0 && i2 == 0) ? 0 : 8);
                adsFragment.binding.emptyStateLayout.setVisibility((i == 0 && i2 == 0) ? 8 : 0);
                if (i2 != 0) {
                    adsFragment.binding.emptyStateText.setText(adsFragment.getString(2132017310));
                    adsFragment.binding.retryButton.setVisibility(0);
                } else if (i != 0) {
                    adsFragment.binding.emptyStateText.setText(adsFragment.getString(2132017605));
                    adsFragment.binding.retryButton.setVisibility(8);
                }
                return Unit.a;
            }
            case 2: {
                ResultKt.i0(obj);
                PagedListDiffer pagedListDiffer = (PagedListDiffer) argument;
                PaddedList previousList = pagedListDiffer.previousList;
                PaddedList newList = pagedListDiffer.newList;
                DiffConfig diffConfig = (DiffConfig) captured;
                // Builds the diff callback over the previous and new padded lists, with their
                // sizes and the config's item callback, then DiffCalculator computes the
                // DiffResult synchronously within this body.
                DiffCallback diffCallback = new DiffCallback(previousList, newList, diffConfig.itemCallback, previousList.size, newList.size);
                DiffResult diffResult = DiffCalculator.calculate(diffCallback);
                // Checks old positions in the range built from previousList.size, stopping at the
                // first one that mapOldPosition maps to something other than -1. An empty previous
                // list, or one whose items were all removed, leaves the flag false.
                IntRange intRange = RangesKt.I(0, previousList.size);
                // true when at least one old position is still present in the new list
                boolean z = false;
                // The isEmpty shortcut applies only when the range also implements Collection;
                // otherwise the iterator's own state handles an empty range.
                if (!(intRange instanceof Collection) || !((Collection) intRange).isEmpty()) {
                    Iterator it = intRange.iterator();
                    while (((IntProgressionIterator) it).t) {
                        if (diffResult.mapOldPosition(((IntIterator) it).nextInt()) != -1) {
                            z = true;
                            break;
                        }
                    }
                }
                // ResultPair carries the diff and the flag together back through invoke.
                return new ResultPair(diffResult, z);
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) argument;
                ResultKt.i0(obj);
                CommentsFragment commentsFragment = (CommentsFragment) captured;
                // Starts three CommentsCollectAction coroutines, with indices 0, 1 and 2, as
                // separate launches in the scope passed as argument, and returns without waiting
                // for them.
                CoroutineLauncher.launch(coroutineScope, null, null, new CommentsCollectAction(commentsFragment, null, 0), 3);
                CoroutineLauncher.launch(coroutineScope, null, null, new CommentsCollectAction(commentsFragment, null, 1), 3);
                CoroutineLauncher.launch(coroutineScope, null, null, new CommentsCollectAction(commentsFragment, null, 2), 3);
                return Unit.a;
            }
            case 4: {
                CoroutineScope coroutineScope2 = (CoroutineScope) argument;
                ResultKt.i0(obj);
                AboutUsBinding aboutUsBinding = (AboutUsBinding) captured;
                // Same pattern for AboutUsBinding: three AboutUsCollectAction coroutines, with
                // indices 0 to 2, each launched separately in the given scope.
                CoroutineLauncher.launch(coroutineScope2, null, null, new AboutUsCollectAction(aboutUsBinding, null, 0), 3);
                CoroutineLauncher.launch(coroutineScope2, null, null, new AboutUsCollectAction(aboutUsBinding, null, 1), 3);
                CoroutineLauncher.launch(coroutineScope2, null, null, new AboutUsCollectAction(aboutUsBinding, null, 2), 3);
                return Unit.a;
            }
            case 5: {
                ResultKt.i0(obj);
                OutcomeValue outcomeValue = (OutcomeValue) argument;
                // Kind 5 answers whether argument is a VersionedOutcome no newer than captured.
                // Version 3 against a captured 5, or equal versions, gives true; 6 against 5 gives
                // false; any other OutcomeValue type gives false. captured must itself be a
                // VersionedOutcome, or the cast fails.
                return Boolean.valueOf(outcomeValue instanceof VersionedOutcome
                        && ((VersionedOutcome) outcomeValue).version <= ((VersionedOutcome) captured).version);
            }
            case 6: {
                MutablePreferences mutablePreferences = (MutablePreferences) argument;
                ResultKt.i0(obj);
                mutablePreferences.d((PreferenceKey) captured);
                return Unit.a;
            }
            case 7: {
                DeleteAdState deleteAdState = (DeleteAdState) argument;
                ResultKt.i0(obj);
                DeleteAdFragment deleteAdFragment = (DeleteAdFragment) captured;
                boolean z2 = deleteAdState.isLoading;
                String str = deleteAdState.error;
                FocusManager focusManager = deleteAdFragment.binding;
                // While loading, the progress bar appears, and the confirm button in fourthView is
                // blanked and made unclickable together with thirdView, so neither can be pressed
                // again during the request. When not loading, both become clickable again and the
                // confirm button gets its fixed label back.
                if (z2) {
                    ProgressBar progressBar = (ProgressBar) focusManager.seventhView;
                    progressBar.setVisibility(0);
                    MaterialButton materialButton = (MaterialButton) deleteAdFragment.binding.fourthView;
                    materialButton.setText("");
                    MaterialButton materialButton2 = (MaterialButton) deleteAdFragment.binding.fourthView;
                    materialButton2.setClickable(false);
                    MaterialButton materialButton3 = (MaterialButton) deleteAdFragment.binding.thirdView;
                    materialButton3.setClickable(false);
                } else {
                    ProgressBar progressBar2 = (ProgressBar) focusManager.seventhView;
                    progressBar2.setVisibility(8);
                    MaterialButton materialButton4 = (MaterialButton) deleteAdFragment.binding.fourthView;
                    materialButton4.setText("\u062d\u0630\u0641 \u0646\u0647\u0627\u06cc\u06cc \u0622\u06af\u0647\u06cc");
                    MaterialButton materialButton5 = (MaterialButton) deleteAdFragment.binding.fourthView;
                    materialButton5.setClickable(true);
                    MaterialButton materialButton6 = (MaterialButton) deleteAdFragment.binding.thirdView;
                    materialButton6.setClickable(true);
                }
                // An error, if present, is shown as a short toast with a fixed prefix. This check
                // is independent of the loading branch, so an error toast can appear alongside
                // either loading layout.
                if (str != null) {
                    Toast.makeText(deleteAdFragment.getContext(), "\u062e\u0637\u0627: ".concat(str), 0).show();
                }
                // On successful deletion a toast is shown, then the fragment pops itself off the
                // navigation back stack. The toast is built from getContext before popBackStack
                // runs.
                if (deleteAdState.isDeleted) {
                    Toast.makeText(deleteAdFragment.getContext(),
                            "\u0622\u06af\u0647\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u0634\u062f",
                            0).show();
                    CoroutineLauncher.findNavController(deleteAdFragment).popBackStack();
                }
                return Unit.a;
            }
            case 8: {
                ResultKt.i0(obj);
                NameValuePair[] nameValuePairArr = new NameValuePair[2];
                DetailsAdViewModel detailsAdViewModel = (DetailsAdViewModel) argument;
                // Sends one analytics event, whose key is a literal, with two name and value
                // pairs: the phone number from the view model's userSession and the ad id held in
                // captured. The three trailing nulls are passed through as they are.
                String phoneNumber = detailsAdViewModel.userSession.getPhoneNumber();
                String str2 = (String) captured;
                nameValuePairArr[0] = new NameValuePair("phone_number", phoneNumber);
                nameValuePairArr[1] = new NameValuePair("ad_id", str2);
                BaseAnalytics.trackEvent("25t96d", MapOf.of(nameValuePairArr), null, null, null);
                return Unit.a;
            }
            case 9: {
                ResultKt.i0(obj);
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : (List) captured) {
                    // Kind 9 builds price chart data from captured, a list of maps. It keeps only
                    // entries whose price string gives a Long greater than zero; a missing price,
                    // a failed conversion, or zero and below all drop the entry.
                    String str3 = (String) ((Map) obj2).get("price");
                    if (str3 != null) {
                        Long price = StringsKt.d0(str3);
                        if (price != null && price > 0L) {
                            arrayList.add(obj2);
                        }
                    }
                }
                // Survivors are ordered by ItemComparator(14), and that order fixes both the x
                // positions and the labels below.
                List sortedItems = CollectionsKt.v0(arrayList, new ItemComparator(14));
                if (sortedItems.isEmpty()) {
                    // With no usable price the body returns null, which invoke hands to the caller
                    // unchanged.
                    return null;
                }
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                int i3 = 0;
                // Each sorted entry becomes a chart point at its position index, with the price
                // divided by 1,000,000 as a float. A price of 2500000000 at index 3 becomes
                // PointEntry(3, 2500.0). The 0 fallback covers only a price that no longer
                // converts, since every survivor passed the filter above.
                for (Object obj3 : sortedItems) {
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        BundleBuilder.throwIndexOverflow();
                        throw null;
                    }
                    Map map = (Map) obj3;
                    String str4 = (String) map.get("price");
                    Long priceValue;
                    long longValue;
                    if (str4 != null && (priceValue = StringsKt.d0(str4)) != null) {
                        longValue = priceValue;
                    } else {
                        longValue = 0L;
                    }
                    arrayList2.add(new PointEntry(i3, longValue / 1000000.0f));
                    // The label starts as price_date, or an empty string. Parsed as yyyy-MM-dd, it
                    // is turned into a JalaliDate and rewritten from the "j" and "F" patterns
                    // joined by a space. Any exception, such as an unparsable or empty date, keeps
                    // the raw text, so every point still gets exactly one label.
                    String str5 = (String) map.get("price_date");
                    if (str5 == null) {
                        str5 = "";
                    }
                    try {
                        Date dateParse = new SimpleDateFormat("yyyy-MM-dd").parse(str5);
                        JalaliDate jalaliDate = new JalaliDate(Long.valueOf(dateParse.getTime()));
                        str5 = new DateFormatter("j").format(jalaliDate) + " " + new DateFormatter("F").format(jalaliDate);
                    } catch (Exception unused) {
                    }
                    arrayList3.add(str5);
                    i3 = i4;
                }
                // Points and labels share the order of sortedItems, so index i in both lists
                // refers to the same entry, and the count equals both list sizes.
                return new PriceChartData(arrayList2, arrayList3, sortedItems.size());
            }
            case 10:
                ResultKt.i0(obj);
                ((MutableLiveData) argument).observeForever((LiveDataObserver) captured);
                return Unit.a;
            case 11:
                ResultKt.i0(obj);
                ((MutableLiveData) argument).removeObserver((StateObserver) captured);
                return Unit.a;
            case 12: {
                ResultKt.i0(obj);
                GalleryPickerFragment galleryPickerFragment = (GalleryPickerFragment) argument;
                ProgressBar progressBar3 = (ProgressBar) galleryPickerFragment.binding.progressBar;
                progressBar3.setVisibility(8);
                // The loading bar is hidden before the captured list is handed to the gallery
                // adapter. If galleryAdapter is still null, the field name goes to Intrinsics.Z
                // and throw null ends the body, with the progress bar already hidden.
                MultiRoleAdapter galleryAdapter = galleryPickerFragment.galleryAdapter;
                if (galleryAdapter != null) {
                    galleryAdapter.submitItems((ArrayList) captured);
                    return Unit.a;
                }
                Intrinsics.Z("galleryAdapter");
                throw null;
            }
            case 13: {
                Bitmap bitmap = (Bitmap) captured;
                ResultKt.i0(obj);
                MultiPurposeHolder multiPurposeHolder = ((ThumbnailHolder) argument).itemBinding;
                AppCompatImageView appCompatImageView = (AppCompatImageView) multiPurposeHolder.imageView;
                Context context = appCompatImageView.getContext();
                // If the image view's context is an Activity that is finishing or destroyed, the
                // body returns without touching the view, so no Glide request starts for that
                // Activity. A context that is not an Activity skips this check.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return Unit.a;
                    }
                }
                // A non-null bitmap is loaded through Glide as a Drawable, with an
                // ImageLoadOptions whose cacheStrategy is set from CoroutineSuspended.INSTANCE. A
                // null bitmap shows a fixed drawable resource instead.
                if (bitmap != null) {
                    com.bumptech.glide.a.d(context).l(Drawable.class).G(bitmap)
                            .a((ImageLoadOptions) new ImageLoadOptions().cacheStrategy(CoroutineSuspended.INSTANCE))
                            .F((AppCompatImageView) multiPurposeHolder.imageView);
                } else {
                    ((AppCompatImageView) multiPurposeHolder.imageView).setImageResource(2131231163);
                }
                return Unit.a;
            }
            case 14:
                ResultKt.i0(obj);
                // Compresses the File read from the captured ObjectRef when the body runs, not
                // when the lambda was built, and returns the compressor's result through invoke
                // unchanged.
                return ImageUploadCompressor.compress((ImageUploadCompressor) argument, (File) ((ObjectRef) captured).r);
            case 15: {
                CoroutineScope coroutineScope3 = (CoroutineScope) argument;
                ResultKt.i0(obj);
                // Kind 15 runs the captured Function0 as a blocking call tied to the coroutine's
                // Job. An InterruptibleThreadState is registered as a completion handler on the
                // Job from the scope's context, the state loop decides whether the call may start,
                // and the function's result is returned.
                CoroutineContext coroutineContext = coroutineScope3.I();
                Function0 function0 = (Function0) captured;
                try {
                    // lets javac accept the InterruptedException handler below
                    if (false) {
                        throw new InterruptedException();
                    }
                    InterruptibleThreadState threadState = new InterruptibleThreadState();
                    threadState.handle = JobUtils.invokeOnCompletion(JobUtils.getJob(coroutineContext), true, threadState);
                    AtomicIntegerFieldUpdater updater = InterruptibleThreadState.stateUpdater;
                    // Reads the shared state through the atomic updater. A 0 goes through
                    // compareAndSet and retries if the race is lost, a 2 or 3 falls through to the
                    // call, and any other value goes to invalidState followed by throw null.
                    while (true) {
                        int state = updater.get(threadState);
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                InterruptibleThreadState.invalidState(state);
                                throw null;
                            }
                        } else if (!updater.compareAndSet(threadState, state, 0)) {
                            continue;
                        }
                        // The finally calls clearInterrupt whether the function returns or throws,
                        // so the thread state is reset before control leaves this body.
                        try {
                            return function0.invoke();
                        } finally {
                            threadState.clearInterrupt();
                        }
                    }
                } catch (InterruptedException e) {
                    throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation")
                            .initCause(e);
                }
            }
            case 16:
                ResultKt.i0(obj);
                ((Function1) captured).invoke((MutablePreferences) argument);
                return Unit.a;
            case 17: {
                ResultKt.i0(obj);
                CoroutineScope coroutineScope4 = (CoroutineScope) argument;
                LifecycleBoundScope lifecycleBoundScope = (LifecycleBoundScope) captured;
                ObserverHost observerHost = lifecycleBoundScope.lifecycle;
                // A lifecycle state that compares at or above INITIALIZED gets the scope
                // registered as its observer. A state ordered below INITIALIZED cancels the Job of
                // the scope passed as argument instead.
                if (observerHost.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                    observerHost.addObserver(lifecycleBoundScope);
                } else {
                    JobUtils.cancel(coroutineScope4.I(), null);
                }
                return Unit.a;
            }
            case 18: {
                Map map2 = (Map) argument;
                ResultKt.i0(obj);
                CityFilterViewModel cityFilterViewModel = (CityFilterViewModel) captured;
                List list = (List) cityFilterViewModel.cities.getValue();
                String str6;
                // An empty selection map shows a fixed label, and an empty loaded-city list shows
                // "..."; a count is computed only when both are non-empty.
                if (map2.isEmpty()) {
                    str6 = "\u0647\u0645\u0647 \u0627\u06cc\u0631\u0627\u0646";
                } else if (list.isEmpty()) {
                    str6 = "...";
                } else {
                    // Groups the loaded cities by provinceId in a LinkedHashMap, so each group
                    // keeps the order in which the cities appear. A null provinceId forms a group
                    // of its own.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        Integer provinceId = ((City) next).getProvinceId();
                        Object arrayList4 = linkedHashMap.get(provinceId);
                        if (arrayList4 == null) {
                            arrayList4 = new ArrayList();
                            linkedHashMap.put(provinceId, arrayList4);
                        }
                        ((List) arrayList4).add(next);
                    }
                    int i6 = 0;
                    // Each map key is a province id, and its value a list of selected city ids. An
                    // empty list counts every loaded city of that province (0 if none are loaded);
                    // a non-empty list counts its own size. With four loaded cities in province 3,
                    // {3: [], 7: [12, 15]} gives 4 + 2 = 6, shown as 6 followed by a fixed word.
                    for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                        int iIntValue = ((Number) entry.getKey()).intValue();
                        List list2 = (List) entry.getValue();
                        int cityCount;
                        if (list2.isEmpty()) {
                            List provinceCities = (List) linkedHashMap.get(iIntValue);
                            cityCount = provinceCities != null ? provinceCities.size() : 0;
                        } else {
                            cityCount = list2.size();
                        }
                        i6 += cityCount;
                    }
                    str6 = i6 + " \u0634\u0647\u0631";
                    // A total of one tries to show a city name instead of the count, using a key
                    // and a value list taken from the map through CollectionsKt. An empty list
                    // takes the name of its province's single loaded city, and a one-element list
                    // looks that id up among the loaded cities. If a lookup fails or the name is
                    // null, the count label stays.
                    if (i6 == 1) {
                        int iIntValue2 = ((Number) CollectionsKt.g0((Iterable) map2.keySet())).intValue();
                        List list3 = (List) CollectionsKt.g0((Iterable) map2.values());
                        if (list3.isEmpty()) {
                            List list4 = (List) linkedHashMap.get(iIntValue2);
                            if (list4 != null && list4.size() == 1) {
                                str6 = ((City) CollectionsKt.h0(list4)).getName();
                            }
                        } else if (list3.size() == 1) {
                            Object selectedCity = null;
                            Iterator it4 = list.iterator();
                            while (it4.hasNext()) {
                                Object next2 = it4.next();
                                if (((City) next2).getId() == ((Number) CollectionsKt.h0(list3)).intValue()) {
                                    selectedCity = next2;
                                    break;
                                }
                            }
                            City city = (City) selectedCity;
                            String cityName;
                            if (city != null && (cityName = city.getName()) != null) {
                                str6 = cityName;
                            }
                        }
                    }
                }
                // Every path, including the placeholder ones, publishes its title through
                // selectionTitle.update.
                cityFilterViewModel.selectionTitle.update(str6);
                return Unit.a;
            }
            case 19: {
                ResultKt.i0(obj);
                CoroutineScope coroutineScope5 = (CoroutineScope) argument;
                throw null;
            }
            case 20: {
                AdsListState adsListState2 = (AdsListState) argument;
                ResultKt.i0(obj);
                MyAdsFragment myAdsFragment = (MyAdsFragment) captured;
                // Kind 20 shows the user's ads filtered by statusFilter, and the filtered list is
                // cached. When the state's ads are the very same object as lastAds, filteredAds is
                // reused; any other list is filtered again and both fields are updated. The check
                // is by reference, so an equal but new list is still filtered again.
                List mutableItems = myAdsFragment.lastAds;
                List list5 = adsListState2.ads;
                String str7 = adsListState2.error;
                boolean z3 = adsListState2.isLoading;
                List visibleItems;
                if (mutableItems == list5) {
                    visibleItems = myAdsFragment.filteredAds;
                } else {
                    visibleItems = list5;
                    String filterType = myAdsFragment.statusFilter;
                    if (filterType != null) {
                        // The string switch is written as hashCode comparisons followed by equals.
                        // "active" keeps PUBLISHED; "inProgress" keeps the four pending and
                        // approval statuses; "inactive" keeps INACTIVE and USER_DEACTIVATED. A
                        // null or unrecognised filter leaves the full list.
                        int iHashCode = filterType.hashCode();
                        if (iHashCode != -1422950650) {
                            if (iHashCode != -1347010958) {
                                if (iHashCode == 24665195 && filterType.equals("inactive")) {
                                    ArrayList arrayList5 = new ArrayList();
                                    visibleItems = arrayList5;
                                    for (Object obj4 : list5) {
                                        DetailStatus status = ((DetailItem) obj4).status;
                                        if (status == DetailStatus.INACTIVE || status == DetailStatus.USER_DEACTIVATED) {
                                            arrayList5.add(obj4);
                                        }
                                    }
                                }
                            } else if (filterType.equals("inProgress")) {
                                ArrayList arrayList6 = new ArrayList();
                                visibleItems = arrayList6;
                                for (Object obj5 : list5) {
                                    DetailStatus status2 = ((DetailItem) obj5).status;
                                    if (status2 == DetailStatus.PENDING_PAYMENT || status2 == DetailStatus.EXPIRED_PENDING_RENEWAL || status2 == DetailStatus.PENDING_APPROVAL || status2 == DetailStatus.EDITED_PENDING_APPROVAL) {
                                        arrayList6.add(obj5);
                                    }
                                }
                            }
                        } else if (filterType.equals("active")) {
                            ArrayList arrayList7 = new ArrayList();
                            visibleItems = arrayList7;
                            for (Object obj6 : list5) {
                                if (((DetailItem) obj6).status == DetailStatus.PUBLISHED) {
                                    arrayList7.add(obj6);
                                }
                            }
                        }
                    }
                    myAdsFragment.lastAds = list5;
                    myAdsFragment.filteredAds = visibleItems;
                }
                // Two emptiness flags drive the layout: zIsEmpty covers all ads and zIsEmpty2 the
                // filtered ones. The loading view in fifthView needs loading with no ads, and the
                // error view in secondView needs an error with no ads. With ads present, both stay
                // hidden even during a reload or after an error.
                boolean zIsEmpty = list5.isEmpty();
                boolean zIsEmpty2 = visibleItems.isEmpty();
                FocusManager focusManager2 = myAdsFragment.binding;
                LinearLayout linearLayout = (LinearLayout) focusManager2.fifthView;
                linearLayout.setVisibility((z3 && zIsEmpty) ? 0 : 8);
                LinearLayout linearLayout2 = (LinearLayout) myAdsFragment.binding.secondView;
                linearLayout2.setVisibility((str7 != null && zIsEmpty) ? 0 : 8);
                // The filtered list is submitted only when there are ads at all and it differs
                // from the adapter's current list. With no ads, nothing is submitted and the
                // adapter keeps its last items while the list view is hidden below.
                if (!zIsEmpty) {
                    MultiRoleAdapter adsAdapter = myAdsFragment.adsAdapter;
                    if (adsAdapter == null) {
                        Intrinsics.Z("adsAdapter");
                        throw null;
                    }
                    if (!Intrinsics.c(adsAdapter.differ.currentList, visibleItems)) {
                        MultiRoleAdapter adsAdapter2 = myAdsFragment.adsAdapter;
                        if (adsAdapter2 == null) {
                            Intrinsics.Z("adsAdapter");
                            throw null;
                        }
                        adsAdapter2.submitItems(visibleItems);
                    }
                }
                // Picks one layout. Any filtered ads show the list. With no ads and either an
                // error or loading, both the list and the empty panel are hidden, since the views
                // above cover that case. With no ads and neither flag, the empty panel shows one
                // fixed image and message pair. With ads that the filter excludes, it shows a
                // different pair.
                if (!zIsEmpty2) {
                    RecyclerView recyclerView = (RecyclerView) myAdsFragment.binding.sixthView;
                    recyclerView.setVisibility(0);
                    LinearLayout linearLayout3 = (LinearLayout) myAdsFragment.binding.fourthView;
                    linearLayout3.setVisibility(8);
                } else if (str7 != null && zIsEmpty) {
                    RecyclerView recyclerView2 = (RecyclerView) myAdsFragment.binding.sixthView;
                    recyclerView2.setVisibility(8);
                    LinearLayout linearLayout4 = (LinearLayout) myAdsFragment.binding.fourthView;
                    linearLayout4.setVisibility(8);
                } else if (zIsEmpty && z3) {
                    RecyclerView recyclerView5 = (RecyclerView) myAdsFragment.binding.sixthView;
                    recyclerView5.setVisibility(8);
                    LinearLayout linearLayout7 = (LinearLayout) myAdsFragment.binding.fourthView;
                    linearLayout7.setVisibility(8);
                } else {
                    if (zIsEmpty) {
                        RecyclerView recyclerView3 = (RecyclerView) myAdsFragment.binding.sixthView;
                        recyclerView3.setVisibility(8);
                        LinearLayout linearLayout5 = (LinearLayout) myAdsFragment.binding.fourthView;
                        linearLayout5.setVisibility(0);
                        ImageView imageView = (ImageView) myAdsFragment.binding.thirdView;
                        imageView.setImageResource(2131231121);
                        TextView textView = (TextView) myAdsFragment.binding.eighthView;
                        textView.setText("\u0647\u0646\u0648\u0632 \u0622\u06af\u0647\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f");
                        TextView textView2 = (TextView) myAdsFragment.binding.seventhView;
                        textView2.setText("\u0628\u0631\u0627\u06cc \u0641\u0631\u0648\u0634 \u0633\u0631\u06cc\u0639\u200c\u062a\u0631\u060c \u0627\u0648\u0644\u06cc\u0646 \u0622\u06af\u0647\u06cc \u062e\u0648\u062f \u0631\u0627 \u062b\u0628\u062a \u06a9\u0646\u06cc\u062f.");
                    } else {
                        RecyclerView recyclerView4 = (RecyclerView) myAdsFragment.binding.sixthView;
                        recyclerView4.setVisibility(8);
                        LinearLayout linearLayout6 = (LinearLayout) myAdsFragment.binding.fourthView;
                        linearLayout6.setVisibility(0);
                        ImageView imageView2 = (ImageView) myAdsFragment.binding.thirdView;
                        imageView2.setImageResource(2131231088);
                        TextView textView3 = (TextView) myAdsFragment.binding.eighthView;
                        textView3.setText("\u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
                        TextView textView4 = (TextView) myAdsFragment.binding.seventhView;
                        textView4.setText("\u062f\u0631 \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc\u060c \u0622\u06af\u0647\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.");
                    }
                }
                return Unit.a;
            }
            case 21: {
                CoroutineScope coroutineScope6 = (CoroutineScope) argument;
                ResultKt.i0(obj);
                NewsDetailsFragment newsDetailsFragment = (NewsDetailsFragment) captured;
                // Starts two NewsDetailsCollector coroutines, with indices 0 and 1, in the scope
                // passed as argument, and returns at once.
                CoroutineLauncher.launch(coroutineScope6, null, null, new NewsDetailsCollector(newsDetailsFragment, null, 0), 3);
                CoroutineLauncher.launch(coroutineScope6, null, null, new NewsDetailsCollector(newsDetailsFragment, null, 1), 3);
                return Unit.a;
            }
            case 22: {
                LoadStates loadStates2 = (LoadStates) argument;
                ResultKt.i0(obj);
                VisitedNewsFragment visitedNewsFragment = (VisitedNewsFragment) captured;
                // The whole update is skipped while binding is null, so such an emission changes
                // neither hasAppendError nor any view.
                if (visitedNewsFragment.binding != null) {
                    visitedNewsFragment.hasAppendError = loadStates2.append instanceof LoadStateError;
                    // z4 records whether the news adapter already holds items; the refresh state
                    // together with this flag chooses among the list, the loading view, the error
                    // view and the empty view.
                    boolean z4 = visitedNewsFragment.getNewsAdapter().count() > 0;
                    LoadState loadStateD2 = loadStates2.refresh;
                    if (loadStateD2 instanceof LoadingState) {
                        // During a refresh, the list stays visible when swipeRefresh's t is set
                        // and items exist. Otherwise the loading view replaces it: the list
                        // becomes invisible (4), which keeps its layout space, and the error and
                        // empty views are gone.
                        if (((SwipeRefreshLayout) visitedNewsFragment.binding.swipeRefresh).t && z4) {
                            VisitedNewsFragment.showNewsList(visitedNewsFragment);
                        } else {
                            LoadingWavy loadingWavy = (LoadingWavy) visitedNewsFragment.binding.loadingView;
                            loadingWavy.setVisibility(0);
                            RecyclerView recyclerView5 = (RecyclerView) visitedNewsFragment.binding.newsList;
                            recyclerView5.setVisibility(4);
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) visitedNewsFragment.binding.errorView;
                            linearLayoutCompat.setVisibility(8);
                            visitedNewsFragment.binding.emptyView.setVisibility(8);
                            FloatingActionButton scrollTopButton = (FloatingActionButton) visitedNewsFragment.binding.scrollTopButton;
                            scrollTopButton.d(true);
                        }
                    } else if (loadStateD2 instanceof LoadStateError) {
                        ((SwipeRefreshLayout) visitedNewsFragment.binding.swipeRefresh).setRefreshing(false);
                        if (z4) {
                            VisitedNewsFragment.showNewsList(visitedNewsFragment);
                        } else {
                            LoadingWavy loadingWavy2 = (LoadingWavy) visitedNewsFragment.binding.loadingView;
                            loadingWavy2.setVisibility(8);
                            RecyclerView recyclerView6 = (RecyclerView) visitedNewsFragment.binding.newsList;
                            recyclerView6.setVisibility(4);
                            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) visitedNewsFragment.binding.errorView;
                            linearLayoutCompat2.setVisibility(0);
                            visitedNewsFragment.binding.emptyView.setVisibility(8);
                            FloatingActionButton scrollTopButton2 = (FloatingActionButton) visitedNewsFragment.binding.scrollTopButton;
                            scrollTopButton2.d(true);
                        }
                    } else if (loadStateD2 instanceof LoadStateIdle) {
                        ((SwipeRefreshLayout) visitedNewsFragment.binding.swipeRefresh).setRefreshing(false);
                        // After an idle refresh, an empty result shows the empty view only if the
                        // view model's uiState holds a non-blank query or a filter. An empty
                        // result with neither, like any non-empty result, goes to showNewsList.
                        if (!z4 && (!StringUtils.isBlank(((NewsSearchState) visitedNewsFragment.getViewModel().uiState.getValue()).query)
                                || ((NewsSearchState) visitedNewsFragment.getViewModel().uiState.getValue()).filter != null)) {
                            LoadingWavy loadingWavy3 = (LoadingWavy) visitedNewsFragment.binding.loadingView;
                            loadingWavy3.setVisibility(8);
                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) visitedNewsFragment.binding.errorView;
                            linearLayoutCompat3.setVisibility(8);
                            RecyclerView recyclerView7 = (RecyclerView) visitedNewsFragment.binding.newsList;
                            recyclerView7.setVisibility(4);
                            visitedNewsFragment.binding.emptyView.setVisibility(0);
                            FloatingActionButton scrollTopButton3 = (FloatingActionButton) visitedNewsFragment.binding.scrollTopButton;
                            scrollTopButton3.d(true);
                        } else {
                            VisitedNewsFragment.showNewsList(visitedNewsFragment);
                        }
                        // A pending scroll-to-top is posted to the RecyclerView's message queue
                        // rather than run at once, so it executes after this update has returned.
                        if (visitedNewsFragment.scrollToTopPending) {
                            ((RecyclerView) visitedNewsFragment.binding.newsList).post(new NewsListAction(visitedNewsFragment, 2));
                        }
                    } else {
                        // Any other refresh state type returns null after noWhenBranchMatched and
                        // skips the final Unit.a.
                        ErrorUtils.noWhenBranchMatched();
                        return null;
                    }
                }
                return Unit.a;
            }
            case 23: {
                Bitmap bitmap2 = (Bitmap) captured;
                ResultKt.i0(obj);
                MultiPurposeHolder multiPurposeHolder2 = ((PreviewHolder) argument).itemBinding;
                // Same image logic as kind 13, for a PreviewHolder: skip if the Activity is
                // finishing or destroyed, load a non-null bitmap through Glide, and otherwise show
                // the fixed drawable.
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) multiPurposeHolder2.imageView;
                Context context2 = appCompatImageView2.getContext();
                if (context2 instanceof Activity) {
                    Activity activity2 = (Activity) context2;
                    if (activity2.isFinishing() || activity2.isDestroyed()) {
                        return Unit.a;
                    }
                }
                if (bitmap2 != null) {
                    com.bumptech.glide.a.d(context2).l(Drawable.class).G(bitmap2)
                            .a((ImageLoadOptions) new ImageLoadOptions().cacheStrategy(CoroutineSuspended.INSTANCE))
                            .F((AppCompatImageView) multiPurposeHolder2.imageView);
                } else {
                    ((AppCompatImageView) multiPurposeHolder2.imageView).setImageResource(2131231163);
                }
                return Unit.a;
            }
            case 24: {
                CoroutineScope coroutineScope7 = (CoroutineScope) argument;
                ResultKt.i0(obj);
                PaymentFragment paymentFragment = (PaymentFragment) captured;
                // Starts two PaymentCollector coroutines, with indices 0 and 1, in the scope
                // passed as argument.
                CoroutineLauncher.launch(coroutineScope7, null, null, new PaymentCollector(paymentFragment, null, 0), 3);
                CoroutineLauncher.launch(coroutineScope7, null, null, new PaymentCollector(paymentFragment, null, 1), 3);
                return Unit.a;
            }
            case 25: {
                SavedAdsState savedAdsState = (SavedAdsState) argument;
                ResultKt.i0(obj);
                SavedAdsFragment savedAdsFragment = (SavedAdsFragment) captured;
                ((ProgressBar) savedAdsFragment.binding.loadingView).setVisibility(savedAdsState instanceof SavedAdsLoading ? 0 : 8);
                ((RecyclerView) savedAdsFragment.binding.listView).setVisibility(savedAdsState instanceof SavedAdsLoaded ? 0 : 8);
                ((LinearLayout) savedAdsFragment.binding.emptyView).setVisibility(savedAdsState instanceof SavedAdsError ? 0 : savedAdsState instanceof SavedAdsEmpty ? 0 : 8);
                // A loaded state submits its ads to the adapter. Error shows its message with the
                // retry button, empty shows a fixed string resource and hides retry, and loading
                // needs nothing more. Any other state type returns null after noWhenBranchMatched.
                if (savedAdsState instanceof SavedAdsLoaded) {
                    MultiRoleAdapter savedAdsAdapter = savedAdsFragment.savedAdsAdapter;
                    if (savedAdsAdapter != null) {
                        savedAdsAdapter.submitItems(((SavedAdsLoaded) savedAdsState).ads);
                    } else {
                        Intrinsics.Z("savedAdsAdapter");
                        throw null;
                    }
                } else if (savedAdsState instanceof SavedAdsError) {
                    ((TextView) savedAdsFragment.binding.messageText).setText(((SavedAdsError) savedAdsState).message);
                    ((Button) savedAdsFragment.binding.retryButton).setVisibility(0);
                } else if (savedAdsState instanceof SavedAdsEmpty) {
                    ((TextView) savedAdsFragment.binding.messageText).setText(savedAdsFragment.getString(2132017606));
                    ((Button) savedAdsFragment.binding.retryButton).setVisibility(8);
                } else if (!(savedAdsState instanceof SavedAdsLoading)) {
                    ErrorUtils.noWhenBranchMatched();
                    return null;
                }
                return Unit.a;
            }
            case 26: {
                SelectBrandsFragment selectBrandsFragment = (SelectBrandsFragment) captured;
                ResultKt.i0(obj);
                BrandSelection brandSelection = (BrandSelection) argument;
                Integer num = brandSelection.modelId;
                Integer num2 = brandSelection.modelId;
                Integer num3 = brandSelection.trimId;
                int i7 = brandSelection.brandId;
                // Forwards a BrandSelection to the filters model by depth. No model id selects
                // only the brand, a model with a trim selects the trim, and a model without a trim
                // selects the model. For example, brandId 4, modelId 9 and no trim call
                // selectModel(4, false, 9).
                if (num == null) {
                    selectBrandsFragment.getFiltersViewModel().filters.selectBrand(i7);
                } else if (num3 != null) {
                    selectBrandsFragment.getFiltersViewModel().filters.selectTrim(i7, num2, num3, false);
                } else {
                    selectBrandsFragment.getFiltersViewModel().filters.selectModel(i7, false, num2);
                }
                return Unit.a;
            }
            case 27:
                // Kind 27's body is kept in applyFilterState and receives the resumed value.
                return applyFilterState(obj);
            default: {
                ResultKt.i0(obj);
                // The default kind finds the City in argument that is closest to the captured
                // Location. An empty list returns null, and a one-element list returns its only
                // city without measuring any distance.
                Iterable iterable = (List) argument;
                Location location = (Location) captured;
                Iterator it5 = iterable.iterator();
                Object nearestCity = null;
                if (it5.hasNext()) {
                    nearestCity = it5.next();
                    if (it5.hasNext()) {
                        City city2 = (City) nearestCity;
                        // Coordinates come from the city's latitude and longitude values, and one
                        // that does not convert to a Double becomes 0.0, so that city is measured
                        // as if it lay on the equator or the prime meridian. Each Location is
                        // built with an empty provider name only to hold the coordinates for
                        // distanceTo.
                        Location location2 = new Location("");
                        Double latitude = DoubleKt.toDoubleOrNull(city2.getLatitude());
                        location2.setLatitude(latitude != null ? latitude.doubleValue() : 0.0d);
                        Double longitude = DoubleKt.toDoubleOrNull(city2.getLongitude());
                        location2.setLongitude(longitude != null ? longitude.doubleValue() : 0.0d);
                        float fDistanceTo = location.distanceTo(location2);
                        do {
                            Object next5 = it5.next();
                            City city3 = (City) next5;
                            Location location3 = new Location("");
                            Double latitude2 = DoubleKt.toDoubleOrNull(city3.getLatitude());
                            location3.setLatitude(latitude2 != null ? latitude2.doubleValue() : 0.0d);
                            Double longitude2 = DoubleKt.toDoubleOrNull(city3.getLongitude());
                            location3.setLongitude(longitude2 != null ? longitude2.doubleValue() : 0.0d);
                            float fDistanceTo2 = location.distanceTo(location3);
                            // Only a strictly shorter distance replaces the current best, so among
                            // equally distant cities the earliest in the list wins. Distances of
                            // 500, 300 and 300 keep the second city.
                            if (Float.compare(fDistanceTo, fDistanceTo2) > 0) {
                                nearestCity = next5;
                                fDistanceTo = fDistanceTo2;
                            }
                        } while (it5.hasNext());
                    }
                }
                return nearestCity;
            }
        }
    }
}
