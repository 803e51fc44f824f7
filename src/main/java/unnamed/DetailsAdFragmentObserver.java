/*
 * Collects values from one of several view-model flows for the ad details fragment and writes them
 * into its view binding. caseIndex is fixed at construction and picks which flow this instance
 * serves: 0 the ad state, 1 a nullable Boolean for the contact and favorite controls, 2 the
 * optional extra shown with the description, 3 the phone reveal state, 4 same-price ads, and any
 * other value similar ads. The branches share the fragment's binding, lists and adapters, so the
 * fragment's late-initialized adapters must be set before values arrive. Otherwise emit throws.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ir.fentatra.cartech.R;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewAdSummary;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewSpecFiltersKt;
import ir.fentatra.cartech.presentation.ui.ads.adDetails.DetailsAdFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DetailsAdFragmentObserver implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Chooses the branch in emit. Values outside 0–4 fall through to the similar-ads default
     * branch.
     */
    public final int caseIndex;
    public final DetailsAdFragment fragment;

    public DetailsAdFragmentObserver(DetailsAdFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        DetailsAdFragment detailsAdFragment = this.fragment;
        switch (i) {
            case 0:
                AdDetailsState adDetailsState = (AdDetailsState) obj;
                // Loading shows only the loading layout. In these setVisibility calls, 0 is
                // View.VISIBLE and 8 is View.GONE.
                if (adDetailsState instanceof LoadingState) {
                    detailsAdFragment.binding.loadingLayout.setVisibility(0);
                    detailsAdFragment.binding.errorLayout.setVisibility(8);
                    detailsAdFragment.binding.detailsLayout.setVisibility(8);
                    detailsAdFragment.binding.actionsLayout.setVisibility(8);
                    detailsAdFragment.binding.footerLayout.setVisibility(8);
                } else if (adDetailsState instanceof LoadedState) {
                    detailsAdFragment.binding.loadingLayout.setVisibility(8);
                    detailsAdFragment.binding.errorLayout.setVisibility(8);
                    detailsAdFragment.binding.detailsLayout.setVisibility(0);
                    detailsAdFragment.binding.actionsLayout.setVisibility(0);
                    detailsAdFragment.binding.footerLayout.setVisibility(0);
                    CarAd carAd = ((LoadedState) adDetailsState).ad;
                    AdStatus status = carAd.status;
                    SaleType saleType = carAd.saleType;
                    String adCode = carAd.adCode;
                    String title = carAd.title;
                    // Only published ads and ads with edits awaiting approval are rendered. Any
                    // other status shows a short toast, marks the fragment unavailable and leaves
                    // the detail views unfilled.
                    if (status != AdStatus.PUBLISHED && status != AdStatus.EDITED_PENDING_APPROVAL) {
                        Toast.makeText(detailsAdFragment.requireContext(), "این آگهی دیگر در دسترس نیست.", 0).show();
                        detailsAdFragment.setUnavailable(true);
                    } else {
                        ArrayList imageUrls = detailsAdFragment.mediaItems;
                        List images = carAd.images;
                        // Null image entries are dropped and the rest are sorted by
                        // BadgeComparator. An absent image list gives an empty slider.
                        List sortedImages = CollectionsKt.sortedWith(images != null ? CollectionsKt.filterNotNull(images) : CollectionsKt.emptyList(), new BadgeComparator(13));
                        // mediaItems is cleared and refilled in place, so the fragment keeps the
                        // same list object, now holding the URLs in slider order.
                        imageUrls.clear();
                        ArrayList urls = new ArrayList(sortedImages.size());
                        Iterator it = sortedImages.iterator();
                        while (it.hasNext()) {
                            urls.add(((Badge) it.next()).url);
                        }
                        imageUrls.addAll(urls);
                        ImageSliderAdapter imageSliderAdapter = detailsAdFragment.imageSliderAdapter;
                        // The slider adapter is a late-initialized fragment field, so a loaded ad
                        // arriving before it is assigned throws here.
                        if (imageSliderAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageSliderAdapter");
                            throw null;
                        }
                        imageSliderAdapter.submitList(sortedImages);
                        // The extra is read from the view model's current value, so the price text
                        // matches what case 2 writes. Case 2 then keeps the text current when the
                        // extra changes later.
                        OptionalExtra optionalExtra = (OptionalExtra) detailsAdFragment.getViewModel().extrasState.delegate.getValue();
                        String neighborhood = carAd.neighborhood;
                        detailsAdFragment.binding.titleText.setText(title);
                        detailsAdFragment.adTitle = title;
                        detailsAdFragment.adCode = adCode;
                        detailsAdFragment.binding.titleText.setSelected(true);
                        detailsAdFragment.binding.toolbarTitle.setText(title);
                        detailsAdFragment.binding.priceText.setText(DetailsAdFragment.joinWithExtra(carAd.description, optionalExtra));
                        // The code is trimmed only for display; the adCode stored on the fragment
                        // keeps any surrounding spaces.
                        detailsAdFragment.binding.adCodeText.setText(StringsKt.trim((CharSequence) adCode).toString());
                        String publishDate = DateFormatter.formatIso(String.valueOf(carAd.publishDate));
                        AdCity city = carAd.city;
                        AdProvince province = city.province;
                        String name = city.name;
                        String location;
                        // When the province and city share a name, the place is written once;
                        // otherwise both province and city follow the date.
                        if (province.name.equals(name)) {
                            location = publishDate + " در " + name;
                        } else {
                            location = publishDate + " در " + province.name + "، " + name;
                        }
                        // A non-blank neighborhood is appended after a separator. A null or blank
                        // neighborhood leaves the location text unchanged.
                        String subtitle = neighborhood != null && !StringsKt.isBlank(neighborhood) ? location + "، " + neighborhood : location;
                        detailsAdFragment.binding.subtitleText.setText(subtitle);
                        TextView textView = detailsAdFragment.binding.badgeText;
                        boolean urgent = carAd.urgent;
                        boolean featured = carAd.featured;
                        // The badge starts hidden. Urgent and featured each set text, color and
                        // background, and featured runs second, so an ad with both flags shows
                        // only the featured badge.
                        textView.setVisibility(8);
                        Context context = textView.getContext();
                        if (urgent) {
                            textView.setText("فوری");
                            textView.setTextColor(context.getColor(R.color.red_critical));
                            textView.setBackgroundResource(R.drawable.bg_badge_urgent);
                            textView.setVisibility(0);
                        }
                        if (featured) {
                            textView.setText("ویژه");
                            textView.setTextColor(context.getColor(R.color.gold_dark));
                            textView.setBackgroundResource(R.drawable.bg_badge_featured);
                            textView.setVisibility(0);
                        }
                        // gridItems is rebuilt in place on every loaded ad, in a fixed order:
                        // build year, mileage, body status, gearbox, body color, then the optional
                        // interior color and fuel rows.
                        ArrayList specRows = detailsAdFragment.gridItems;
                        specRows.clear();
                        String buildYearType = carAd.buildYearType;
                        AdCategoryRef category = carAd.adCategory;
                        AdBuildYear buildYear = carAd.buildYear;
                        String buildYearText;
                        // A buildYearType of "shamsi" picks the shamsi value and any other type
                        // picks the gregorian one. A missing build year shows "-".
                        if (buildYearType.equals("shamsi")) {
                            buildYearText = buildYear != null ? buildYear.shamsiValue : "-";
                        } else {
                            buildYearText = buildYear != null ? buildYear.gregorianValue : "-";
                        }
                        LocationInfo mileageStatus = carAd.mileageStatus;
                        String mileageText;
                        // Only a raw mileage status of "USED" shows a number. For example, 125000
                        // km is formatted with grouping as "125,000" under a comma-grouping
                        // default locale, then the unit suffix is added. A null mileageKm shows 0.
                        // Any other or missing status gets the fixed zero-mileage label.
                        if (Intrinsics.areEqual(mileageStatus != null ? mileageStatus.getRawValue() : null, "USED")) {
                            Integer mileageKm = carAd.mileageKm;
                            mileageText = (mileageKm == null ? "0" : String.format("%,d", mileageKm)).concat(" ک.م");
                        } else {
                            mileageText = "صفر کیلومتر";
                        }
                        GearboxType gearboxType = carAd.gearboxType;
                        // Only a gearbox named AUTOMATIC gets the automatic label. A null or any
                        // other gearbox type gets the manual label.
                        String gearboxText = Intrinsics.areEqual(gearboxType != null ? gearboxType.name() : null, "AUTOMATIC") ? "اتوماتیک" : "دستی";
                        specRows.add(new SpecItem(R.drawable.ic_calendar, "سال ساخت", buildYearText));
                        specRows.add(new SpecItem(R.drawable.ic_speedometer, "کارکرد", mileageText));
                        specRows.add(new SpecItem(R.drawable.ic_car, "وضعیت بدنه", carAd.bodyStatus != null ? carAd.bodyStatus.name : "-"));
                        specRows.add(new SpecItem(R.drawable.ic_gearbox, "گیربکس", gearboxText));
                        specRows.add(new SpecItem(R.drawable.ic_color_palette, "رنگ بدنه", carAd.bodyColor != null ? carAd.bodyColor.name : "-"));
                        String code = category.value;
                        // The interior color row is skipped for category codes "2" and "3", so
                        // those ads get one row fewer.
                        if (!code.equals("3") && !code.equals("2")) {
                            specRows.add(new SpecItem(R.drawable.ic_interior, "رنگ داخلی", carAd.interiorColor != null ? carAd.interiorColor.name : "-"));
                        }
                        // The fuel row reads a different field per category code. An unmatched
                        // code adds no fuel row, so a code outside "1"–"3" ends with six rows.
                        switch (code) {
                            case "1":
                                specRows.add(new SpecItem(R.drawable.ic_fuel, "سوخت", carAd.fuelType != null ? carAd.fuelType.name : "-"));
                                break;
                            case "2":
                                specRows.add(new SpecItem(R.drawable.ic_fuel, "سوخت", carAd.motorcycleFuelType != null ? carAd.motorcycleFuelType.name : "-"));
                                break;
                            case "3":
                                specRows.add(new SpecItem(R.drawable.ic_fuel, "سوخت", carAd.truckFuelType != null ? carAd.truckFuelType.name : "-"));
                                break;
                            default:
                                break;
                        }
                        // Only a GridAdapter already attached to the gallery recycler is told the
                        // rows changed. With none attached, nothing is notified.
                        RecyclerView.Adapter specsAdapter = detailsAdFragment.binding.galleryRecycler.getAdapter();
                        GridAdapter gridAdapter = specsAdapter instanceof GridAdapter ? (GridAdapter) specsAdapter : null;
                        if (gridAdapter != null) {
                            gridAdapter.notifyDataSetChanged();
                        }
                        ArrayList installmentItems = detailsAdFragment.extraItems;
                        installmentItems.clear();
                        // Installment rows are rebuilt in extraItems. The second down payment row
                        // appears only when that value is non-null, giving five or six rows.
                        if (saleType == SaleType.INSTALLMENT) {
                            installmentItems.add(new SpecItem(R.drawable.ic_pay, "مبلغ هر قسط", PolicyHolder.formatToman(carAd.installmentAmountPerInstallment, true)));
                            installmentItems.add(new SpecItem(R.drawable.ic_credit_card, "پیش پرداخت", PolicyHolder.formatToman(carAd.installmentDownPayment, true)));
                            Double secondDownPayment = carAd.installmentSecondDownPayment;
                            if (secondDownPayment != null) {
                                installmentItems.add(new SpecItem(R.drawable.ic_calendar, "پیش پرداخت دوم", PolicyHolder.formatToman(secondDownPayment, true)));
                            }
                            installmentItems.add(new SpecItem(R.drawable.ic_apps, "تعداد اقساط", carAd.installmentMonthsOption != null ? carAd.installmentMonthsOption.name : "-"));
                            installmentItems.add(new SpecItem(R.drawable.ic_place, "سررسید چک ها", carAd.installmentCheckDueOption != null ? carAd.installmentCheckDueOption.name : "-"));
                            installmentItems.add(new SpecItem(R.drawable.ic_block, "بازه تحویل", carAd.installmentDeliveryTimeOption != null ? carAd.installmentDeliveryTimeOption.name : "-"));
                            detailsAdFragment.binding.installmentSection.setVisibility(0);
                            // The installments recycler is configured once, as a two-column grid
                            // whose adapter is built over extraItems. Later loaded ads reuse it
                            // and only call notifyDataSetChanged, which relies on the attached
                            // adapter being a GridAdapter.
                            if (detailsAdFragment.binding.installmentsRecycler.getAdapter() == null) {
                                detailsAdFragment.binding.installmentsRecycler.setLayoutManager(new GridLayoutManager(detailsAdFragment.requireContext(), 2));
                                detailsAdFragment.binding.installmentsRecycler.setHasFixedSize(true);
                                detailsAdFragment.binding.installmentsRecycler.setAdapter(new GridAdapter(installmentItems));
                                detailsAdFragment.binding.installmentsRecycler.setNestedScrollingEnabled(false);
                            } else {
                                ((GridAdapter) detailsAdFragment.binding.installmentsRecycler.getAdapter()).notifyDataSetChanged();
                            }
                        } else {
                            // For non-installment ads the section is hidden, and extraItems stays
                            // empty after the earlier clear.
                            detailsAdFragment.binding.installmentSection.setVisibility(8);
                        }
                        UserInfo user = carAd.user;
                        String avatar = user.avatar;
                        String rawName = user.name;
                        // The seller name is trimmed. A null, empty or whitespace-only name falls
                        // back to a fixed default label.
                        String trimmedName = rawName != null ? StringsKt.trim((CharSequence) rawName).toString() : null;
                        if (trimmedName == null || StringsKt.isBlank(trimmedName)) {
                            trimmedName = null;
                        }
                        String sellerName = trimmedName != null ? trimmedName : "کاربر کارتِک";
                        // A role of "shop" in any letter case selects the shop label. Any other
                        // role, including null, gets the private seller label.
                        String sellerType = StringsKt.equals(user.role, "shop", true) ? "نمایشگاه" : "فروشنده شخصی";
                        // The seller info layout is shown when the seller hides the phone or
                        // disables chat, and hidden when neither is set.
                        boolean showSellerInfo = user.hidePhone || user.disableChat;
                        detailsAdFragment.adCode = adCode;
                        detailsAdFragment.binding.sellerTypeText.setText(sellerType);
                        detailsAdFragment.binding.sellerInfoLayout.setVisibility(showSellerInfo ? 0 : 8);
                        detailsAdFragment.binding.sellerNameText.setText(sellerName);
                        // The runnable is queued on the name view, so it runs on the UI thread
                        // after this emit returns and the new name text is set.
                        detailsAdFragment.binding.sellerNameText.post(new DispatchRunnable(21, detailsAdFragment));
                        // A non-blank avatar URL is loaded with Glide into the seller image,
                        // showing ic_profile while loading and on failure. Without one, the
                        // placeholder view is shown instead.
                        if (avatar != null && !StringsKt.isBlank(avatar)) {
                            detailsAdFragment.binding.sellerImage.setVisibility(0);
                            detailsAdFragment.binding.sellerImagePlaceholder.setVisibility(8);
                            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(detailsAdFragment).load(avatar).placeholder(R.drawable.ic_profile)).error(R.drawable.ic_profile);
                            request.into(detailsAdFragment.binding.sellerImage);
                        } else {
                            detailsAdFragment.binding.sellerImage.setVisibility(8);
                            detailsAdFragment.binding.sellerImagePlaceholder.setVisibility(0);
                        }
                        // Installment and negotiable ads hide the price container and show only a
                        // label. Every other sale type shows the price through formatToman with
                        // false as its flag.
                        if (saleType == SaleType.INSTALLMENT) {
                            detailsAdFragment.binding.priceContainer.setVisibility(8);
                            detailsAdFragment.binding.paymentTypeText.setText("اقساطی");
                        } else if (saleType == SaleType.NEGOTIABLE) {
                            detailsAdFragment.binding.priceContainer.setVisibility(8);
                            detailsAdFragment.binding.paymentTypeText.setText("توافقی");
                        } else {
                            detailsAdFragment.binding.priceContainer.setVisibility(0);
                            detailsAdFragment.binding.paymentTypeText.setText(PolicyHolder.formatToman(carAd.price, false));
                        }
                        BottomSheetBinding bottomSheetBinding = detailsAdFragment.binding.summaryBinding;
                        MaterialButton materialButton = (MaterialButton) bottomSheetBinding.ctaButton;
                        LinearLayout linearLayout = (LinearLayout) bottomSheetBinding.summaryContainer;
                        RecyclerView recyclerView = (RecyclerView) bottomSheetBinding.summarySpecsRecycler;
                        VehicleOverviewAdSummary vehicleOverviewSummary = carAd.vehicleOverviewSummary;
                        VehicleOverviewAdSummary vehicleOverviewAdSummary = vehicleOverviewSummary;
                        // The overview summary appears only when the ad carries one with a
                        // non-blank headline. Otherwise the whole container is hidden.
                        if (vehicleOverviewAdSummary != null && !StringsKt.isBlank(vehicleOverviewAdSummary.getHeadline())) {
                            linearLayout.setVisibility(0);
                            ((TextView) bottomSheetBinding.summaryHeadline).setText(vehicleOverviewAdSummary.getHeadline());
                            String ctaLabel = vehicleOverviewAdSummary.getCtaLabel();
                            // A blank CTA label falls back to the vehicle_overview_details_cta
                            // string resource.
                            if (StringsKt.isBlank(ctaLabel)) {
                                ctaLabel = detailsAdFragment.getString(R.string.vehicle_overview_details_cta);
                            }
                            materialButton.setText(ctaLabel);
                            // Glance specs are filtered by filterKeySpecsWithDisplayValues and
                            // capped at six. For example, nine matching specs show only the first
                            // six.
                            List take = CollectionsKt.take(VehicleOverviewSpecFiltersKt.filterKeySpecsWithDisplayValues(vehicleOverviewAdSummary.getGlanceSpecs()), 6);
                            // A new adapter and layout manager are attached on every loaded
                            // emission, replacing any earlier ones.
                            GlanceSpecAdapter adapter = new GlanceSpecAdapter();
                            recyclerView.setLayoutManager(new LinearLayoutManager(detailsAdFragment.requireContext()));
                            recyclerView.setAdapter(adapter);
                            recyclerView.setNestedScrollingEnabled(false);
                            adapter.submitList(take);
                            // The specs list is hidden when no spec passes the filter, while the
                            // headline and button stay visible.
                            recyclerView.setVisibility(take.isEmpty() ? 8 : 0);
                            // The click listener captures this emission's summary, so a later
                            // loaded ad replaces both the button text and what the click acts on.
                            materialButton.setOnClickListener(new DispatchClickListener(10, detailsAdFragment, vehicleOverviewAdSummary));
                        } else {
                            linearLayout.setVisibility(8);
                        }
                    }
                } else if (adDetailsState instanceof ErrorState) {
                    detailsAdFragment.binding.loadingLayout.setVisibility(8);
                    detailsAdFragment.binding.errorLayout.setVisibility(0);
                    detailsAdFragment.binding.detailsLayout.setVisibility(8);
                    detailsAdFragment.binding.actionsLayout.setVisibility(8);
                    detailsAdFragment.binding.footerLayout.setVisibility(8);
                } else {
                    // Any other state subtype throws NoWhenBranchMatchedException, so this branch
                    // never returns.
                    if (true) throw new kotlin.NoWhenBranchMatchedException();
                    unit = null;
                }
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                // A null value disables contact and chat and leaves the favorite buttons
                // untouched. True or false enables both buttons and passes the value to
                // updateFavoriteButtons.
                if (bool == null) {
                    detailsAdFragment.binding.contactButton.setEnabled(false);
                    detailsAdFragment.binding.chatButton.setEnabled(false);
                } else if (bool.equals(Boolean.TRUE)) {
                    detailsAdFragment.binding.contactButton.setEnabled(true);
                    detailsAdFragment.binding.chatButton.setEnabled(true);
                    DetailsAdFragment.updateFavoriteButtons(detailsAdFragment, true);
                } else if (bool.equals(Boolean.FALSE)) {
                    detailsAdFragment.binding.contactButton.setEnabled(true);
                    detailsAdFragment.binding.chatButton.setEnabled(true);
                    DetailsAdFragment.updateFavoriteButtons(detailsAdFragment, false);
                } else {
                    if (true) throw new kotlin.NoWhenBranchMatchedException();
                    unit = null;
                }
                return unit;
            case 2:
                OptionalExtra optionalExtra2 = (OptionalExtra) obj;
                // The extra can change after the ad loads, so the price text is rebuilt from the
                // current loaded ad's description. While the ad is loading or failed, the extra is
                // ignored here and case 0 picks it up later.
                AdDetailsState adDetailsState2 = (AdDetailsState) detailsAdFragment.getViewModel().adStateHolder.delegate.getValue();
                if (adDetailsState2 instanceof LoadedState) {
                    detailsAdFragment.binding.priceText.setText(DetailsAdFragment.joinWithExtra(((LoadedState) adDetailsState2).ad.description, optionalExtra2));
                }
                return unit;
            case 3:
                PhoneState phoneState = (PhoneState) obj;
                // Loading disables the reveal button and shows a progress label, so it cannot be
                // tapped again while the request runs.
                if (phoneState instanceof PhoneLoading) {
                    detailsAdFragment.binding.revealPhoneButton.setEnabled(false);
                    detailsAdFragment.binding.revealPhoneButton.setText("در حال دریافت");
                } else if (phoneState instanceof PhoneRevealed) {
                    detailsAdFragment.binding.revealPhoneButton.setEnabled(true);
                    detailsAdFragment.binding.revealPhoneButton.setText(detailsAdFragment.getString(R.string.details_show_number));
                    // Dialing happens only when the fragment flagged a pending reveal. The flag is
                    // cleared before dialing, so a repeated PhoneRevealed emission does not dial
                    // again.
                    if (detailsAdFragment.isPhoneRevealPending) {
                        detailsAdFragment.isPhoneRevealPending = false;
                        String phone = StringsKt.trim((CharSequence) ((PhoneRevealed) phoneState).phone).toString();
                        // A number that is empty after trimming is not dialed, though the pending
                        // flag has already been cleared.
                        if (phone.length() > 0) {
                            detailsAdFragment.dialNumber(phone);
                        }
                    }
                } else if (phoneState instanceof PhoneError) {
                    // A failure drops any pending reveal, restores the button and shows the
                    // error's message in a short toast.
                    detailsAdFragment.isPhoneRevealPending = false;
                    detailsAdFragment.binding.revealPhoneButton.setEnabled(true);
                    detailsAdFragment.binding.revealPhoneButton.setText(detailsAdFragment.getString(R.string.details_show_number));
                    Toast.makeText(detailsAdFragment.requireContext(), ((PhoneError) phoneState).message, 0).show();
                } else if (phoneState instanceof PhoneIdle) {
                    detailsAdFragment.binding.revealPhoneButton.setEnabled(true);
                    detailsAdFragment.binding.revealPhoneButton.setText(detailsAdFragment.getString(R.string.details_show_number));
                } else {
                    if (true) throw new kotlin.NoWhenBranchMatchedException();
                    unit = null;
                }
                return unit;
            case 4:
                AdsResult adsState = (AdsResult) obj;
                // The same-price section is shown only for a success with at least one ad. An
                // empty list or any other result hides it.
                if (adsState instanceof AdsSuccess) {
                    ArrayList list = ((AdsSuccess) adsState).ads;
                    if (!list.isEmpty()) {
                        detailsAdFragment.binding.samePriceSection.setVisibility(0);
                        // samePriceAdsAdapter is late-initialized, so a non-empty success arriving
                        // before it is set throws.
                        RelatedAdsAdapter chipAdapter2 = detailsAdFragment.samePriceAdsAdapter;
                        if (chipAdapter2 != null) {
                            chipAdapter2.submitList(list);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("samePriceAdsAdapter");
                            throw null;
                        }
                    } else {
                        detailsAdFragment.binding.samePriceSection.setVisibility(8);
                    }
                } else {
                    detailsAdFragment.binding.samePriceSection.setVisibility(8);
                }
                return unit;
            // Every caseIndex outside 0–4 lands here and handles the similar-ads state. It uses
            // the same show or hide rules as case 4, with its own section and adapter.
            default:
                SimilarAdsState similarAdsState = (SimilarAdsState) obj;
                if (similarAdsState instanceof SimilarAdsSuccess) {
                    ArrayList list2 = ((SimilarAdsSuccess) similarAdsState).ads;
                    if (!list2.isEmpty()) {
                        detailsAdFragment.binding.similarAdsSection.setVisibility(0);
                        RelatedAdsAdapter chipAdapter3 = detailsAdFragment.similarAdsAdapter;
                        if (chipAdapter3 != null) {
                            chipAdapter3.submitList(list2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("similarAdsAdapter");
                            throw null;
                        }
                    } else {
                        detailsAdFragment.binding.similarAdsSection.setVisibility(8);
                    }
                } else {
                    detailsAdFragment.binding.similarAdsSection.setVisibility(8);
                }
                return unit;
        }
    }
}
