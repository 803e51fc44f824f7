/*
 * Binds one of thirteen row layouts in a list adapter. The kind set by the constructor chooses the
 * layout once per instance. onCreateViewHolder inflates that kind's layout and wraps it in a
 * matching holder, and onBindViewHolder casts back to the same holder type and fills it from
 * getItem(position). The viewType argument is never consulted, so every row in one instance shares
 * a layout. handler keeps the constructor argument, but this class reads it only in the default
 * bind branch, through the holder's adapter, as a NumberFormat. Listeners are created anew on each
 * bind and carry the adapter, the item and an integer action code.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * getItem(position) comes from ChipAdapter and supplies each row's item; each constructor hands
 * super a different ItemComparator, so diffing differs per kind while the binding code lives here.
 */
public final class MultiTypeAdapter2 extends ChipAdapter {
    // Selects the item layout and binding used by this adapter instance
    public final int kind;
    // Callback of the selected kind, or the amount formatter for transaction rows
    public final Object handler;

    /**
     * Fills a possibly recycled holder from the item at position. Branches that toggle a view set
     * both the shown and the hidden state, because a reused holder may still show the previous
     * item's state.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // Dispatches on kind, not on the holder's view type. The holder cast in each branch must
        // match what onCreateViewHolder built for the same kind; any mismatch would fail here with
        // a ClassCastException.
        switch (this.kind) {
            case 10: {
                ChipHolderTwo holder1 = (ChipHolderTwo) holder;
                Object obj = getItem(position);
                // getClass() serves only as a null check. A null item throws NullPointerException
                // here, before the cast or any field read; the same pattern recurs in later
                // branches.
                obj.getClass();
                SelectedChip chipItem = (SelectedChip) obj;
                ((Chip) holder1.binding.chip).setText(chipItem.label);
                Chip chip = (Chip) holder1.binding.chip;
                // Code 9 tells ClickDispatcher3 which action to run. The chip item travels with
                // the listener, so the close icon acts on this row's item and not on a later item
                // bound into the same holder.
                chip.setOnCloseIconClickListener(new ClickDispatcher3(9, holder1.adapter, chipItem));
                return;
            }
            case 11: {
                ChipHolderThree holder1 = (ChipHolderThree) holder;
                Object obj = getItem(position);
                obj.getClass();
                ChipItem chipItem = (ChipItem) obj;
                ((Chip) holder1.binding.chip).setText(chipItem.label);
                Chip chip = (Chip) holder1.binding.chip;
                // Same chip binding as kind 10, but for a ChipItem and with dispatch code 10.
                chip.setOnCloseIconClickListener(new ClickDispatcher3(10, holder1.adapter, chipItem));
                return;
            }
            // Selectable card row. Both the card's checked state and the check-mark image follow
            // isSelected, so the two cannot disagree after recycling.
            case 3: {
                ChoiceHolder holder1 = (ChoiceHolder) holder;
                DisplayableItem displayableItem = (DisplayableItem) getItem(position);
                displayableItem.getClass();
                MaterialCardView materialCardView = (MaterialCardView) holder1.binding.card;
                boolean isSelected = displayableItem.isSelected;
                // Visibility values 0 and 8 are View.VISIBLE and View.GONE. Both outcomes are
                // written, so a reused card drops a stale check mark.
                materialCardView.setChecked(isSelected);
                ((ImageView) holder1.binding.checkImage).setVisibility(isSelected ? 0 : 8);
                ((TextView) holder1.binding.titleText).setText(displayableItem.title);
                return;
            }
            // Checkbox rows mix one select-all entry with per-option entries. Any other FilterItem
            // subtype ends in KindDispatcher.throwInvalidKind.
            case 5: {
                CheckHolder checkHolder = (CheckHolder) holder;
                MultiTypeAdapter2 multiTypeAdapter2 = checkHolder.adapter;
                CheckBoxBinding checkBoxBinding = checkHolder.binding;
                FilterItem filterItem = (FilterItem) getItem(position);
                if (filterItem instanceof SelectAllEvent) {
                    boolean selectAll = ((SelectAllEvent) filterItem).isSelected;
                    MaterialCheckBox checkBox = (MaterialCheckBox) checkBoxBinding.checkBox;
                    // The listener is detached before setText and setChecked so that restoring the
                    // bound state does not fire the listener left over from the row's previous
                    // item; a fresh one is attached afterwards.
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setText("همه تیپ\u200cها");
                    checkBox.setChecked(selectAll);
                    // AllCheckListener with code 1 receives only the adapter, since the select-all
                    // row has no single item to pass.
                    checkBox.setOnCheckedChangeListener(new AllCheckListener(1, multiTypeAdapter2));

                } else if (filterItem instanceof FuelItem) {
                    FuelItem fuelItem = (FuelItem) filterItem;
                    MaterialCheckBox checkBox = (MaterialCheckBox) checkBoxBinding.checkBox;
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setText(fuelItem.option.getText());
                    checkBox.setChecked(fuelItem.isChecked);
                    // FilterCheckListener code 2 carries this FuelItem, so a toggle refers to the
                    // option shown in this row; the label comes from option.getText().
                    checkBox.setOnCheckedChangeListener(new FilterCheckListener(2, multiTypeAdapter2, fuelItem));
                } else {
                    KindDispatcher.throwInvalidKind();
                }
                return;
            }
            // Like kind 3 but built on ActionDialogBinding, plus a feature image shown only when
            // isFeatured is true and hidden otherwise.
            case 6: {
                ChoiceCardHolder holder1 = (ChoiceCardHolder) holder;
                DisplayableItem item = (DisplayableItem) getItem(position);
                item.getClass();
                MaterialCardView materialCardView = (MaterialCardView) holder1.binding.card;
                boolean isSelected = item.isSelected;
                materialCardView.setChecked(isSelected);
                ((ImageView) holder1.binding.checkImage).setVisibility(isSelected ? 0 : 8);
                ((TextView) holder1.binding.titleText).setText(item.title);
                ((ImageView) holder1.binding.featureImage).setVisibility(item.isFeatured ? 0 : 8);
                return;
            }
            // Title-only row with no listener; the item must be a non-null DisplayableItem.
            case 2: {
                TitleHolder holder1 = (TitleHolder) holder;
                Object obj = getItem(position);
                obj.getClass();
                DisplayableItem title = (DisplayableItem) obj;
                holder1.binding.titleText.setText(title.title);
                return;
            }
            // Ad management row. It resets the alpha, badge and section visibility to defaults,
            // fills the common fields, then lets the status ordinal decide which section, labels
            // and button listeners apply.
            case 8: {
                DetailHolder holder1 = (DetailHolder) holder;
                Object obj = getItem(position);
                obj.getClass();
                AdItem ad = (AdItem) obj;
                AdStatus2 status = ad.status;
                // The resource string is fetched once per bind and passed to the pending-state
                // listener further down; the getClass() after it throws if the string is null.
                String message = holder1.itemView.getContext().getString(2132017592);
                message.getClass();

                // Full opacity is restored before the status switch. Otherwise a holder last bound
                // to a pending ad would keep the 0.45 dimming when reused for an active one.
                holder1.binding.editButton.setAlpha(1.0f);
                holder1.binding.promoteButton.setAlpha(1.0f);
                holder1.binding.deleteButton.setAlpha(1.0f);

                holder1.binding.titleText.setText(ad.title);

                TextView badge = holder1.binding.badgeText;
                boolean isUrgent = ad.isUrgent;
                boolean isSpecial = ad.isSpecial;
                // The badge starts hidden. The urgent and special flags each show it. When both
                // are set, the special block runs second, and its text, color and background win.
                badge.setVisibility(8);
                Context context = badge.getContext();
                if (isUrgent) {
                    badge.setText("فوری");
                    badge.setTextColor(context.getColor(2131100711));
                    badge.setBackgroundResource(2131230909);
                    badge.setVisibility(0);
                }
                if (isSpecial) {
                    badge.setText("ویژه");
                    badge.setTextColor(context.getColor(2131099691));
                    badge.setBackgroundResource(2131230908);
                    badge.setVisibility(0);
                }

                // priceType is matched as a string. "negotiable" and "installment" show fixed
                // labels, "cash" formats the amount, and any other value leaves the price empty. A
                // null priceType throws NullPointerException from the string switch.
                holder1.binding.priceText.setText(switch (ad.priceType) {
                    case "negotiable" -> "توافقی";
                    case "installment" -> "اقساطی";
                    case "cash" -> {
                        final double price2 = ad.price;
                        // A NaN or infinite price shows a zero amount. Otherwise the long cast
                        // truncates toward zero and "%,d" groups digits with the default locale:
                        // 1250000.9 becomes 1,250,000 in an English locale, followed by the
                        // currency word.
                        yield (Double.isNaN(price2) || Double.isInfinite(price2)) ? "0 تومان" : ("%,d".formatted((long) price2)) + " تومان";
                    }
                    default -> "";
                });

                holder1.binding.dateText.setText(ByteArrayConverter.format(ad.createdAt));

                // Glide request for the ad image, with the broken-image drawable passed to both k
                // and f; the target is the holder's adImage view.
                com.bumptech.glide.a.d(holder1.itemView.getContext())
                        .o(ad.imageUrl)
                        .k(R.drawable.ic_all_categories_brokn_image)
                        .f(R.drawable.ic_all_categories_brokn_image)
                        .F(holder1.binding.adImage);

                // All four state sections are hidden first. The status switch then shows at most
                // one, whatever the recycled holder showed before. Ordinals 5 and 6 show none.
                holder1.binding.actionsLayout.setVisibility(View.GONE);
                holder1.binding.expiredLayout.setVisibility(View.GONE);
                holder1.binding.paymentLayout.setVisibility(View.GONE);
                holder1.binding.pendingLayout.setVisibility(View.GONE);

                // A content tap uses the two-argument AdActionClickListener, which takes the ad
                // first. The buttons use the three-argument form with an action code.
                holder1.binding.contentLayout.setOnClickListener(new AdActionClickListener(ad, holder1.adapter));

                // بروزرسانی متن و رنگ بر اساس وضعیت
                switch (status.ordinal()) {
                    // The mapping below relies on the declaration order of AdStatus2, so
                    // reordering its constants changes which display each status gets. Ordinals 0
                    // and 2 share the pending look. The inner switch picks the second message only
                    // for PENDING_ADMIN_REJECTED and the first for every other status that lands
                    // here.
                    case 0:
                    case 2: {
                        holder1.binding.statusText.setText("در دست بررسی");
                        holder1.binding.statusIcon.setColorFilter(holder1.itemView.getContext().getColor(R.color.md_theme_dark_outlineVariant));
                        holder1.binding.pendingLayout.setVisibility(View.VISIBLE);
                        String pendingMessage;
                        switch (status) {
                            case PENDING_ADMIN_REJECTED:
                                pendingMessage = "آگهی شما با موفقیت ویرایش شد و به\u200cزودی توسط کارشناسان بررسی خواهد شد.";
                                break;
                            default:
                                pendingMessage = "آگهی شما با موفقیت ثبت شد و به\u200cزودی توسط کارشناسان بررسی خواهد شد.";
                                break;
                        }
                        holder1.binding.pendingMessageText.setText(pendingMessage);
                        holder1.binding.actionsLayout.setVisibility(View.VISIBLE);
                        holder1.binding.statsLayout.setVisibility(View.GONE);
                        // The three buttons are dimmed but not disabled. They still get a
                        // listener, which receives the resource string fetched earlier instead of
                        // the ad.
                        holder1.binding.editButton.setAlpha(0.45f);
                        holder1.binding.promoteButton.setAlpha(0.45f);
                        holder1.binding.deleteButton.setAlpha(0.45f);

                        // غیرفعال کردن کلیک‌ها
                        holder1.binding.detailsButton.setOnClickListener(null);
                        // One ClickDispatcher2 instance with code 19 is shared by the edit,
                        // promote and delete buttons. The details button gets a null listener
                        // instead.
                        ClickDispatcher2 pendingClickListener = new ClickDispatcher2(19, holder1.adapter, message);
                        holder1.binding.editButton.setOnClickListener(pendingClickListener);
                        holder1.binding.promoteButton.setOnClickListener(pendingClickListener);
                        holder1.binding.deleteButton.setOnClickListener(pendingClickListener);
                        break;
                    }
                    // Ordinal 1 shows only the payment section. Code 5 on AdActionClickListener
                    // marks the pay action, and the action row stays hidden.
                    case 1:
                        holder1.binding.statusText.setText("نیاز به پرداخت");
                        holder1.binding.statusIcon.setColorFilter(holder1.itemView.getContext().getColor(R.color.md_theme_dark_error));
                        holder1.binding.paymentLayout.setVisibility(View.VISIBLE);
                        holder1.binding.payButton.setOnClickListener(new AdActionClickListener(holder1.adapter, ad, 5));
                        break;
                    // Ordinal 3 is the only state that shows the stats and the full action row.
                    // Codes 1 to 4 tell the shared listener class which of details, edit, promote
                    // or delete was tapped.
                    case 3:
                        holder1.binding.statusText.setText("فعال");
                        holder1.binding.statusIcon.setColorFilter(holder1.itemView.getContext().getColor(R.color.md_theme_light_tertiary));
                        holder1.binding.actionsLayout.setVisibility(View.VISIBLE);
                        holder1.binding.statsLayout.setVisibility(View.VISIBLE);
                        // The view count is grouped with the default locale, e.g. 12345 shows as
                        // 12,345 in an English locale.
                        holder1.binding.viewCountText.setText(String.format("%,d", ad.viewCount));
                        holder1.binding.detailsButton.setOnClickListener(new AdActionClickListener(holder1.adapter, ad, 1));
                        holder1.binding.editButton.setOnClickListener(new AdActionClickListener(holder1.adapter, ad, 2));
                        holder1.binding.promoteButton.setOnClickListener(new AdActionClickListener(holder1.adapter, ad, 3));
                        holder1.binding.deleteButton.setOnClickListener(new AdActionClickListener(holder1.adapter, ad, 4));
                        break;
                    // Ordinal 4 shows the expired section with a renew button coded 6.
                    case 4:
                        holder1.binding.statusText.setText("منقضی شده");
                        holder1.binding.statusIcon.setColorFilter(holder1.itemView.getContext().getColor(R.color.md_theme_light_error));
                        holder1.binding.expiredLayout.setVisibility(View.VISIBLE);
                        holder1.binding.renewButton.setOnClickListener(new AdActionClickListener(holder1.adapter, ad, 6));
                        break;
                    // Ordinals 5 and 6 set only the status text and icon color. Every section
                    // stays hidden, and no button listener is assigned in this arm.
                    case 5:
                    case 6:
                        holder1.binding.statusText.setText("غیرفعال");
                        holder1.binding.statusIcon.setColorFilter(holder1.itemView.getContext().getColor(R.color.md_theme_light_error));
                        break;
                    // Any other ordinal reaches KindDispatcher.throwInvalidKind, so a new status
                    // constant needs its own case here to avoid that call.
                    default:
                        KindDispatcher.throwInvalidKind();
                        break;
                }
                return;
            }
            // Saved-ad card row. Unlike the branches that use getClass(), a null item skips all
            // binding here, so the views keep whatever they last showed.
            case 0: {
                AdCardHolder holder1 = (AdCardHolder) holder;
                AdCardItem ad = (AdCardItem) getItem(position);
                SavedAdsFragmentBinding binding = holder1.binding;
                if (ad != null) {
                    String district = ad.district;
                    TextView titleText = (TextView) binding.titleText;
                    TextView badgeText = (TextView) binding.badgeText;
                    titleText.setText(ad.title);
                    // This branch handles only the urgent badge; there is no special-badge block,
                    // so a special-only ad shows no badge.
                    badgeText.setVisibility(8);
                    if (ad.isUrgent) {
                        badgeText.setText("فوری");
                        badgeText.setTextColor(holder1.context.getColor(2131100711));
                        badgeText.setBackgroundResource(2131230909);
                        badgeText.setVisibility(0);
                    }
                    // The details line is the year, a middle dot, then the zero-km label or the
                    // mileage. For mileage 85000 in an English locale it reads year · 85,000 plus
                    // the km suffix; a null mileage prints 0. Only ZERO_KM counts as zero-km here.
                    StringBuilder builder = new StringBuilder();
                    builder.append(ad.year);
                    builder.append(" · ");
                    if (ad.condition == LocationInfo.ZERO_KM) {
                        builder.append("صفر کیلومتر");
                    } else {
                        Integer mileage = ad.mileage;
                        builder.append(mileage == null ? "0" : String.format("%,d", mileage));
                        builder.append(" ک.م");
                    }
                    ((TextView) binding.detailsText).setText(builder.toString());

                    // The label starts at the default that ordinal 2 keeps. Ordinal 1 switches to
                    // the installment label, and every other ordinal formats the amount, showing
                    // zero when the amount is null, NaN or infinite. The mapping depends on the
                    // enum's declaration order.
                    String price = "توافقی";
                    int ordinal = ad.priceType.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Double amount = ad.price;
                            if (amount != null && !Double.isNaN(amount.doubleValue()) && !Double.isInfinite(amount.doubleValue())) {
                                price = String.format("%,d", (long) amount.doubleValue()).concat(" تومان");
                            } else {
                                price = "0 تومان";
                            }
                        }
                    } else {
                        price = "اقساطی";
                    }
                    ((TextView) binding.priceText).setText(price);

                    String city = ad.city;
                    // The district is appended only when it is non-null and not empty per
                    // StringUtils.isEmpty. The join uses an Arabic comma wrapped in zero-width
                    // non-joiners; otherwise only the city is shown.
                    String cityArea = district != null && !StringUtils.isEmpty(district)
                            ? StringConcat.join(city, "\u200c\u060c\u200c", district) : city;
                    ((TextView) binding.locationText).setText(cityArea);
                    ((TextView) binding.dateText).setText(ByteArrayConverter.format(ad.createdAt.toString()));
                    ((TextView) binding.countText).setText(String.valueOf(ad.imageCount));

                    com.bumptech.glide.a.d(holder1.itemView.getContext())
                            .o(ad.imageUrl)
                            .k(2131230928)
                            .f(2131230928)
                            .F((ShapeableImageView) binding.image);
                    View card = (MaterialCardView) binding.card;
                    // A card tap goes through ClickDispatcher3 with code 1 and the bound item.
                    card.setOnClickListener(new ClickDispatcher3(1, holder1.adapter, ad));
                }
                return;
            }
            // Listing row that shares the SavedAdsFragmentBinding layout with kind 0. It adds the
            // special badge, a calendar-dependent year and the choice of image from the image
            // list.
            case 1: {
                ListingHolder holder1 = (ListingHolder) holder;
                Object obj = getItem(position);
                obj.getClass();
                // The image count shows non-null entries only, so a list of two images and one
                // null entry shows 2. A null list shows 0.
                ListingDetails ad = (ListingDetails) obj;
                String area = ad.area;
                List imageUrls = ad.images;
                SavedAdsFragmentBinding binding = holder1.binding;

                // نام آگهی
                ((TextView) binding.titleText).setText(ad.title);

                // Same badge rule as the ad management row: the badge is hidden first, either flag
                // shows it, and special overrides urgent when both are set.
                TextView badgeText = (TextView) binding.badgeText;
                boolean isUrgent = ad.isUrgent;
                boolean isSpecial = ad.isSpecial;
                badgeText.setVisibility(8);
                Context context = badgeText.getContext();
                if (isUrgent) {
                    badgeText.setText("فوری");
                    badgeText.setTextColor(context.getColor(2131100711));
                    badgeText.setBackgroundResource(2131230909);
                    badgeText.setVisibility(0);
                }
                if (isSpecial) {
                    badgeText.setText("ویژه");
                    badgeText.setTextColor(context.getColor(2131099691));
                    badgeText.setBackgroundResource(2131230908);
                    badgeText.setVisibility(0);
                }
                ((TextView) binding.countText).setText(String.valueOf(imageUrls != null ? ListUtils.filterNotNull(imageUrls).size() : 0));

                // timeStamp stays "-" when year is null. A calendar equal to "miladi", ignoring
                // case, selects the miladi field, and any other value selects shamsi. calendar
                // itself must be non-null because equalsIgnoreCase is called on it.
                String timeStamp = "-";
                boolean isMiladi = ad.calendar.equalsIgnoreCase("miladi");
                YearInfo year = ad.year;
                if (isMiladi) {
                    if (year != null) {
                        timeStamp = year.miladi;
                    }
                } else if (year != null) {
                    timeStamp = year.shamsi;
                }
                StringBuilder builder = new StringBuilder();
                builder.append(timeStamp);
                builder.append(" · ");
                LocationInfo condition = ad.condition;
                // Both ZERO_KM and REMITTANCE print the zero-km label here, whereas kind 0 treats
                // only ZERO_KM that way. Other conditions print the grouped mileage, or 0 when it
                // is null.
                if (condition != LocationInfo.ZERO_KM && condition != LocationInfo.REMITTANCE) {
                    Integer mileage = ad.mileage;
                    builder.append(mileage == null ? "0" : String.format("%,d", mileage));
                    builder.append(" ک.م");
                } else {
                    builder.append("صفر کیلومتر");
                }
                ((TextView) binding.detailsText).setText(builder.toString());

                String price = "توافقی";
                // paymentType.code is compared with exact uppercase strings. NEGOTIABLE keeps the
                // initial label, INSTALLMENT switches to the installment label, and any other code
                // is priced as in kind 0, with zero for a null, NaN or infinite amount.
                String paymentCode = ad.paymentType.code;
                if (!paymentCode.equals("NEGOTIABLE")) {
                    if (paymentCode.equals("INSTALLMENT")) {
                        price = "اقساطی";
                    } else {
                        Double amount = ad.price;
                        if (amount != null && !Double.isNaN(amount.doubleValue()) && !Double.isInfinite(amount.doubleValue())) {
                            price = String.format("%,d", (long) amount.doubleValue()).concat(" تومان");
                        } else {
                            price = "0 تومان";
                        }
                    }
                }
                ((TextView) binding.priceText).setText(price);

                // Same city-and-area rule as kind 0, but the separator is an Arabic comma followed
                // by a plain space, with no zero-width non-joiners. city must be non-null, since
                // its name is read directly.
                String city = ad.city.name;
                String city_area = area != null && !StringUtils.isEmpty(area)
                        ? StringConcat.join(city, "\u060c ", area) : city;

                ((TextView) binding.locationText).setText(city_area);

                ((TextView) binding.dateText).setText(ByteArrayConverter.format(String.valueOf(ad.createdAt)));

                // Prefers the cover image's thumbnail, then the first image's, then the full-size URLs
                String targetImageUrl;
                selectImage:
                {
                    // The cover is the first non-null entry with isCover set, and null entries are
                    // skipped. A found cover's thumbnailUrl is used as it is, even when that field
                    // is null.
                    if (imageUrls != null) {
                        ImageInfo cover = null;
                        for (Object element : imageUrls) {
                            ImageInfo info = (ImageInfo) element;
                            if (info != null && info.isCover) {
                                cover = info;
                                break;
                            }
                        }
                        if (cover != null) {
                            targetImageUrl = cover.thumbnailUrl;
                            break selectImage;
                        }
                    }
                    ImageInfo first;
                    // With no cover, the element returned by ListUtils.firstOrNull supplies its
                    // thumbnailUrl, again even if that is null. This branch is skipped only when
                    // the list is null or firstOrNull yields null.
                    if (imageUrls != null && (first = (ImageInfo) ListUtils.firstOrNull(imageUrls)) != null) {
                        targetImageUrl = first.thumbnailUrl;
                    } else {
                        // The same cover scan as above, but it reads the full-size url instead of
                        // thumbnailUrl.
                        if (imageUrls != null) {
                            ImageInfo cover = null;
                            for (Object element : imageUrls) {
                                ImageInfo info = (ImageInfo) element;
                                if (info != null && info.isCover) {
                                    cover = info;
                                    break;
                                }
                            }
                            targetImageUrl = cover != null ? cover.url : null;
                        } else {
                            targetImageUrl = null;
                        }
                        // The last step falls back to the first element's full-size url. If
                        // nothing qualifies, a null URL is handed to the Glide request.
                        if (targetImageUrl == null) {
                            ImageInfo firstImage;
                            if (imageUrls != null && (firstImage = (ImageInfo) ListUtils.firstOrNull(imageUrls)) != null) {
                                targetImageUrl = firstImage.url;
                            } else {
                                targetImageUrl = null;
                            }
                        }
                    }
                }

                com.bumptech.glide.a.d(holder1.itemView.getContext())
                        .o(targetImageUrl)
                        .k(R.drawable.ic_all_categories_brokn_image)
                        .f(R.drawable.ic_all_categories_brokn_image)
                        .F((ShapeableImageView) binding.image);
                View card = (MaterialCardView) binding.card;
                // Code 12 on ClickDispatcher3 identifies taps on listing cards and carries the
                // ListingDetails item.
                card.setOnClickListener(new ClickDispatcher3(12, holder1.adapter, ad));
                return;
            }
            // Removable chip row: label from the item, close icon wired to ClickDispatcher3 code 5
            // with the item.
            case 9: {
                ChipHolder holder1 = (ChipHolder) holder;
                Object obj = getItem(position);
                obj.getClass();
                RemovableChipItem chipItem = (RemovableChipItem) obj;
                ((Chip) holder1.binding.chip).setText(chipItem.label);
                Chip chip = (Chip) holder1.binding.chip;
                chip.setOnCloseIconClickListener(new ClickDispatcher3(5, holder1.adapter, chipItem));
                return;
            }
            // Image tile with a count overlay. A count above zero shows both the background and
            // the number. Zero or a negative count hides both, so a reused tile does not keep an
            // old number. This branch sets no click listener.
            case 7: {
                LoadingHolder holder1 = (LoadingHolder) holder;
                ImageCountItem imageItem = (ImageCountItem) getItem(position);
                imageItem.getClass();
                TextView textView = holder1.countText;
                com.bumptech.glide.a.d(holder1.itemView.getContext())
                        .n(imageItem.source)
                        .k(R.drawable.ic_all_categories_brokn_image)
                        .j(250, 250)
                        .F(holder1.imageView);
                int count = imageItem.count;
                View countBackground = holder1.countBackground;
                if (count > 0) {
                    countBackground.setVisibility(0);
                    textView.setVisibility(0);
                    textView.setText(String.valueOf(imageItem.count));
                } else {
                    countBackground.setVisibility(8);
                    textView.setVisibility(8);
                }
                return;
            }
            // Image row. The overlay is hidden on every bind before loading starts. previewUrl
            // must be non-null, since length() is called on it.
            case 4: {
                TransactionHolder holder1 = (TransactionHolder) holder;
                Object obj = getItem(position);
                obj.getClass();
                Badge imageUrl = (Badge) obj;
                View imageView = (AppCompatImageView) holder1.binding.overlay;
                AppCompatImageView imageView2 = (AppCompatImageView) holder1.binding.image;
                imageView.setVisibility(8);
                String previewUrl = imageUrl.previewUrl;
                // An empty previewUrl loads the full url straight into the image. Otherwise the
                // preview request is built and handed to E together with a
                // TransactionImageListener that holds this holder and item.
                if (previewUrl.length() == 0) {
                    com.bumptech.glide.a.d(imageView2.getContext())
                            .o(imageUrl.url)
                            .k(R.drawable.ic_all_categories_brokn_image)
                            .f(R.drawable.ic_all_categories_brokn_image)
                            .b()
                            .F(imageView2);
                } else {
                    ImageRequest iVarB = (ImageRequest) com.bumptech.glide.a.d(imageView2.getContext()).o(previewUrl).k(R.drawable.ic_all_categories_brokn_image).f(R.drawable.ic_all_categories_brokn_image).b();
                    iVarB.E(new TransactionImageListener(holder1, imageUrl), iVarB);
                }
                // An image tap goes to ClickDispatcher2 code 4 with the item. The listener is
                // attached on both load paths.
                imageView2.setOnClickListener(new ClickDispatcher2(4, holder1.adapter, imageUrl));
                return;
            }
            // Reached for kind 12 and for any kind without its own case. It shows the category
            // title, a Persian date with time, the amount formatted through handler, a tracking
            // code with a copy button, and colors chosen by transaction type.
            default: {
                TrackingHolder holder1 = (TrackingHolder) holder;
                Object obj = getItem(position);
                obj.getClass();
                UserTransaction transaction = (UserTransaction) obj;
                TextView textView3 = (TextView) holder1.binding.titleText;
                ShapeableImageView imageView = (ShapeableImageView) holder1.binding.icon;
                TextView textView4 = (TextView) holder1.binding.amountText;
                // A null category shows the fixed fallback label instead of a title.
                String title = transaction.category != null ? transaction.category.title : "تراکنش عمومی";
                textView3.setText(title);
                // createdAt is turned into a string and parsed back with the thread-local ISO
                // parser from DateFormats, so createdAt must be non-null and its toString() must
                // match that parser.
                String dateTime = transaction.createdAt.toString();
                ThreadLocalFormat threadLocalFormat = DateFormats.isoParser;
                dateTime.getClass();
                String[] transactionTimeFormArray;
                // Any failure yields two empty parts: a missing parser, a null parse result or any
                // exception thrown while parsing. dateText then shows a single space.
                formatDate:
                {
                    Date date;
                    try {
                        DateFormat parser = (SimpleDateFormat) DateFormats.isoParser.get();
                        if (parser == null) {
                            transactionTimeFormArray = new String[]{"", ""};
                            break formatDate;
                        }
                        date = parser.parse(dateTime);
                        if (date == null) {
                            transactionTimeFormArray = new String[]{"", ""};
                            break formatDate;
                        }
                    } catch (Exception e) {
                        transactionTimeFormArray = new String[]{"", ""};
                        break formatDate;
                    }
                    // The parsed Date becomes a PersianDate for the date part. A missing formatter
                    // or a null result leaves that part empty while the time part can still be
                    // filled.
                    PersianDate persianDate = new PersianDate(date);
                    PersianDateFormatter persianFormatter = (PersianDateFormatter) DateFormats.persianFormatter.get();
                    String datePart;
                    if (persianFormatter == null || (datePart = persianFormatter.format(persianDate)) == null) {
                        datePart = "";
                    }
                    // The time part comes from the thread-local time formatter applied to the same
                    // Date. If the formatter is missing, the second element is the time prefix
                    // with nothing after it.
                    String timePart = "";
                    DateFormat timeFormat = (SimpleDateFormat) DateFormats.timeFormatter.get();
                    if (timeFormat != null) {
                        String formattedTime = timeFormat.format(date);
                        if (formattedTime != null) {
                            timePart = formattedTime;
                        }
                    }
                    transactionTimeFormArray = new String[]{datePart, "ساعت ".concat(timePart)};
                }
                TextView textView5 = (TextView) holder1.binding.dateText;
                String str = "-";
                // The date part and the time part are joined with one space.
                textView5.setText(transactionTimeFormArray[0] + " " + transactionTimeFormArray[1]);
                double d = transaction.amount;
                // (int) d truncates toward zero, so any amount whose integer part is 0, such as
                // 0.75 or -0.5, shows the free label. Others go through handler cast to
                // NumberFormat, which only the no-argument constructor stores, as fa-IR. 1500
                // becomes that locale's grouped digits plus the currency word.
                String formattedAmount = ((int) d == 0) ? "رایگان" : (((NumberFormat) holder1.adapter.handler).format(d) + " تومان");
                textView4.setText(formattedAmount);
                TextView textView5_1 = (TextView) holder1.binding.trackingCodeText;
                String str2 = transaction.trackingCode;
                // The displayed code falls back to "-" when trackingCode is null, while the copy
                // listener receives the raw trackingCode value together with the holder.
                str = str2 != null ? str2 : str;
                textView5_1.setText("کد پیگیری: ".concat(str));
                ((ImageView) holder1.binding.copyButton).setOnClickListener(new ClickDispatcher3(15, str2, holder1));

                int primaryColor;
                int backgroundColor;
                int iconResId;
                int textColor;
                // The branch depends on the declaration order of the type enum. Ordinals 1 and 2
                // each get a fixed primary and background color pair and an icon, with the amount
                // text in the primary color. Any other ordinal gets the neutral pair, the deposit
                // icon and a separate darker text color.
                switch (transaction.type.ordinal()) {
                    case 1 -> {
                        primaryColor = Color.parseColor("#00897B");
                        backgroundColor = Color.parseColor("#E0F2F1");
                        iconResId = R.drawable.ic_ten;
                        textColor = primaryColor;
                    }
                    case 2 -> {
                        primaryColor = Color.parseColor("#D32F2F");
                        backgroundColor = Color.parseColor("#FFEBEE");
                        iconResId = R.drawable.ic_neg;
                        textColor = primaryColor;
                    }
                    default -> // Fallback
                    {
                        primaryColor = Color.parseColor("#757575");
                        backgroundColor = Color.parseColor("#F5F5F5");
                        iconResId = R.drawable.ic_deposit_24;
                        textColor = Color.parseColor("#212121");
                    }
                }

                // Every switch arm assigns all four values, so they are definitely set here. Icon
                // background, icon, tint and amount color are reapplied on each bind, which
                // overrides any recycled state.
                imageView.setBackgroundColor(backgroundColor);
                imageView.setImageResource(iconResId);
                imageView.setImageTintList(ColorStateList.valueOf(primaryColor));
                textView4.setTextColor(textColor);

                return;
            }
        }
    }

    /**
     * Inflates the layout for this instance's kind and ignores viewType. Branches that bind by
     * hand look up each required child in turn and set i before each lookup. On the first null,
     * the message built from getResourceName(i) names exactly that view.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 3: {
                View inflate = HashCombiner.inflate(parent, R.layout.bottom_dialog, parent, false);
                int i = R.id.checkImage;
                ImageView imageView = (ImageView) StreamCloser.findView(inflate, R.id.checkImage);
                if (imageView != null) {
                    i = R.id.selectedTextView;
                    TextView textView = (TextView) StreamCloser.findView(inflate, R.id.selectedTextView);
                    if (textView != null) {
                        MaterialCardView card = (MaterialCardView) inflate;
                        // The root MaterialCardView is passed twice, once as the binding's root
                        // and once as the card field that bind reads for setChecked.
                        return new ChoiceHolder(this, new BottomSheetBinding(card, card, imageView, textView, 3));
                    }
                }
                // Reached only when a lookup returned null; i then holds the failing ID. For
                // example, a layout without selectedTextView leaves i at R.id.selectedTextView,
                // and the message names that resource.
                ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                return null;
            }
            case 5: {
                // CheckBoxBinding.inflate does its own inflation and lookup, so no missing-view
                // check is written here.
                return new CheckHolder(this, CheckBoxBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            }
            case 6: {
                View inflate = HashCombiner.inflate(parent, R.layout.action_dialog, parent, false);
                int i = R.id.checkImage;
                ImageView imageView = (ImageView) StreamCloser.findView(inflate, R.id.checkImage);
                if (imageView != null) {
                    i = R.id.referralFeatureCheckbox;
                    ImageView imageView2 = (ImageView) StreamCloser.findView(inflate, R.id.referralFeatureCheckbox);
                    if (imageView2 != null) {
                        i = R.id.selectedTextView;
                        TextView textView = (TextView) StreamCloser.findView(inflate, R.id.selectedTextView);
                        if (textView != null) {
                            MaterialCardView card = (MaterialCardView) inflate;
                            // The same root-twice pattern as kind 3, with the extra feature image
                            // that bind toggles through isFeatured.
                            return new ChoiceCardHolder(this, new ActionDialogBinding(card, card, imageView, imageView2, textView, 1));
                        }
                    }
                }
                ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                return null;
            }
            case 8: {
                // The detail row needs twenty-one child views: six buttons, two images, six
                // layouts and seven text views. The nested checks stop at the first missing one,
                // and the DetailBinding is built only when every lookup succeeded.
                View inflate = HashCombiner.inflate(parent, R.layout.my_ads_fragment, parent, false);
                int i = R.id.activateButton;
                MaterialButton button = (MaterialButton) StreamCloser.findView(inflate, R.id.activateButton);
                if (button != null) {
                    i = R.id.adDiscountButton;
                    MaterialButton button2 = (MaterialButton) StreamCloser.findView(inflate, R.id.adDiscountButton);
                    if (button2 != null) {
                        i = R.id.addToFavoritesButton;
                        MaterialButton button3 = (MaterialButton) StreamCloser.findView(inflate, R.id.addToFavoritesButton);
                        if (button3 != null) {
                            i = R.id.cancelButton;
                            MaterialButton button4 = (MaterialButton) StreamCloser.findView(inflate, R.id.cancelButton);
                            if (button4 != null) {
                                i = R.id.editAdButton;
                                MaterialButton button5 = (MaterialButton) StreamCloser.findView(inflate, R.id.editAdButton);
                                if (button5 != null) {
                                    i = 2131362106;
                                    MaterialButton button6 = (MaterialButton) StreamCloser.findView(inflate, 2131362106);
                                    if (button6 != null) {
                                        i = R.id.imageView13;
                                        ShapeableImageView imageView = (ShapeableImageView) StreamCloser.findView(inflate, R.id.imageView13);
                                        if (imageView != null) {
                                            i = R.id.imageView15;
                                            ImageView imageView2 = (ImageView) StreamCloser.findView(inflate, R.id.imageView15);
                                            if (imageView2 != null) {
                                                i = 2131362587;
                                                LinearLayout linearLayout = (LinearLayout) StreamCloser.findView(inflate, 2131362587);
                                                if (linearLayout != null) {
                                                    i = 2131362589;
                                                    LinearLayout linearLayout2 = (LinearLayout) StreamCloser.findView(inflate, 2131362589);
                                                    if (linearLayout2 != null) {
                                                        i = 2131362590;
                                                        LinearLayout linearLayout3 = (LinearLayout) StreamCloser.findView(inflate, 2131362590);
                                                        if (linearLayout3 != null) {
                                                            i = 2131362591;
                                                            LinearLayout linearLayout4 = (LinearLayout) StreamCloser.findView(inflate, 2131362591);
                                                            if (linearLayout4 != null) {
                                                                i = 2131362593;
                                                                LinearLayout linearLayout5 = (LinearLayout) StreamCloser.findView(inflate, 2131362593);
                                                                if (linearLayout5 != null) {
                                                                    i = 2131362911;
                                                                    LinearLayout linearLayout6 = (LinearLayout) StreamCloser.findView(inflate, 2131362911);
                                                                    if (linearLayout6 != null) {
                                                                        i = 2131363233;
                                                                        TextView textView = (TextView) StreamCloser.findView(inflate, 2131363233);
                                                                        if (textView != null) {
                                                                            i = 2131363237;
                                                                            TextView textView2 = (TextView) StreamCloser.findView(inflate, 2131363237);
                                                                            if (textView2 != null) {
                                                                                i = 2131363238;
                                                                                TextView textView3 = (TextView) StreamCloser.findView(inflate, 2131363238);
                                                                                if (textView3 != null) {
                                                                                    i = 2131363239;
                                                                                    TextView textView4 = (TextView) StreamCloser.findView(inflate, 2131363239);
                                                                                    if (textView4 != null) {
                                                                                        i = 2131363240;
                                                                                        TextView textView5 = (TextView) StreamCloser.findView(inflate, 2131363240);
                                                                                        if (textView5 != null) {
                                                                                            i = 2131363241;
                                                                                            TextView textView6 = (TextView) StreamCloser.findView(inflate, 2131363241);
                                                                                            if (textView6 != null) {
                                                                                                i = 2131363257;
                                                                                                TextView textView7 = (TextView) StreamCloser.findView(inflate, 2131363257);
                                                                                                if (textView7 != null) {
                                                                                                    return new DetailHolder(this, new DetailBinding((MaterialCardView) inflate, button, button2, button3, button4, button5, button6, imageView, imageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, textView, textView2, textView3, textView4, textView5, textView6, textView7));
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                return null;
            }
            case 0: {
                // Kinds 0 and 1 inflate the same SavedAdsFragmentBinding and differ only in holder
                // type and bind logic.
                return new AdCardHolder(this, SavedAdsFragmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            }
            case 1: {
                return new ListingHolder(this, SavedAdsFragmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            }
            case 2: {
                View inflate = HashCombiner.inflate(parent, R.layout.title_item, parent, false);
                // The title layout's root is itself the TextView, so it is passed as both root and
                // text. A null inflation result goes to ErrorThrower with "rootView".
                if (inflate != null) {
                    TextView textView = (TextView) inflate;
                    return new TitleHolder(this, new TitleBinding(textView, textView));
                }
                ErrorThrower.throwNullPointer("rootView");
                return null;
            }
            case 4: {
                return new TransactionHolder(this, MultiPurposeHolder.inflateImageItem(LayoutInflater.from(parent.getContext()), parent));
            }
            case 7: {
                View inflate = HashCombiner.inflate(parent, R.layout.ad_image_item, parent, false);
                // Objects.requireNonNull throws NullPointerException if inflation returned null,
                // instead of building a holder around a null view.
                return new LoadingHolder(this, Objects.requireNonNull(inflate));
            }
            case 9: {
                // Kinds 9, 10 and 11 inflate the same chip binding. Only the holder type differs,
                // and it decides which item class bind casts to.
                return new ChipHolder(this, ChipBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            }
            case 10: {
                return new ChipHolderTwo(this, ChipBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            }
            case 11: {
                return new ChipHolderThree(this, ChipBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            }
            default: {
                // Tracking row: six children looked up in order with the same failing-ID reporting
                // as the other manual branches, wrapped in AboutUsBinding for TrackingHolder.
                View inflate = HashCombiner.inflate(parent, R.layout.tracking_item_view, parent, false);
                int i = 2131362567;
                ImageView imageView = (ImageView) StreamCloser.findView(inflate, 2131362567);
                if (imageView != null) {
                    i = 2131363011;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) StreamCloser.findView(inflate, 2131363011);
                    if (shapeableImageView != null) {
                        i = 2131363214;
                        TextView textView = (TextView) StreamCloser.findView(inflate, 2131363214);
                        if (textView != null) {
                            i = 2131363227;
                            TextView textView2 = (TextView) StreamCloser.findView(inflate, 2131363227);
                            if (textView2 != null) {
                                i = 2131363250;
                                TextView textView3 = (TextView) StreamCloser.findView(inflate, 2131363250);
                                if (textView3 != null) {
                                    i = 2131363252;
                                    TextView textView4 = (TextView) StreamCloser.findView(inflate, 2131363252);
                                    if (textView4 != null) {
                                        return new TrackingHolder(this, new AboutUsBinding((MaterialCardView) inflate, imageView, shapeableImageView, textView, textView2, textView3, textView4));
                                    }
                                }
                            }
                        }
                    }
                }
                ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                return null;
            }
        }
    }

    /**
     * Each constructor fixes kind and its diff comparator together, and the overloads are told
     * apart only by parameter type. This one pairs kind 3 with a FilterHandler.
     */
    public MultiTypeAdapter2(FilterHandler filterHandler) {
        super(new ItemComparator(5));
        this.kind = 3;
        this.handler = filterHandler;
    }

    /**
     * Kind 4, the image row with preview loading; the callback is stored in handler but not read
     * by the bind code here.
     */
    public MultiTypeAdapter2(AdDetailsCallback adDetailsCallback) {
        super(new ItemComparator(7));
        this.kind = 4;
        this.handler = adDetailsCallback;
    }

    /**
     * Kind 5, the checkbox list, uses the shared ItemComparator.CHECKBOX_ITEMS instead of a new
     * comparator.
     */
    public MultiTypeAdapter2(Callback3 callback3) {
        super(ItemComparator.CHECKBOX_ITEMS);
        this.kind = 5;
        this.handler = callback3;
    }

    /**
     * Kind 0 reuses the static cardDiffCallback, so all card-row instances share one comparator.
     */
    public MultiTypeAdapter2(ViewEventHandler viewEventHandler) {
        super(cardDiffCallback);
        this.kind = 0;
        this.handler = viewEventHandler;
    }

    /**
     * The byte parameter is never read. It only separates this ViewEventHandler overload (kind 1)
     * from those for kinds 0, 2 and 11.
     */
    public MultiTypeAdapter2(ViewEventHandler viewEventHandler, byte b) {
        super(listDiffCallback);
        this.kind = 1;
        this.handler = viewEventHandler;
    }

    /**
     * Kind 8, the ad management rows, stores the fragment in handler; button actions reach it
     * through the listeners built during bind.
     */
    public MultiTypeAdapter2(AdsFragment2 adsFragment2) {
        super(new ItemComparator(12));
        this.kind = 8;
        this.handler = adsFragment2;
    }

    /**
     * The char parameter is never read. It selects the title-row kind 2 among the ViewEventHandler
     * overloads.
     */
    public MultiTypeAdapter2(ViewEventHandler viewEventHandler, char c) {
        super(new ItemComparator(4));
        this.kind = 2;
        this.handler = viewEventHandler;
    }

    /**
     * Kind 6, the selectable card with the feature image.
     */
    public MultiTypeAdapter2(ActionDispatchLambda actionDispatchLambda) {
        super(new ItemComparator(8));
        this.kind = 6;
        this.handler = actionDispatchLambda;
    }

    /**
     * The only constructor that stores a NumberFormat, the type the default bind branch casts
     * handler to. The fa-IR locale decides the digits and grouping of transaction amounts.
     */
    public MultiTypeAdapter2() {
        super(new ItemComparator(24));
        this.kind = 12;
        this.handler = NumberFormat.getNumberInstance(new Locale("fa", "IR"));
    }

    /**
     * Kind 7, the image tile with a count overlay.
     */
    public MultiTypeAdapter2(CallbackDispatcher callbackDispatcher) {
        super(new ItemComparator(10));
        this.kind = 7;
        this.handler = callbackDispatcher;
    }

    /**
     * The int parameter is never read. It selects chip kind 11 among the ViewEventHandler
     * overloads.
     */
    public MultiTypeAdapter2(ViewEventHandler viewEventHandler, int i) {
        super(new ItemComparator(21));
        this.kind = 11;
        this.handler = viewEventHandler;
    }

    /**
     * Kind 10, the chip rows that bind SelectedChip items.
     */
    public MultiTypeAdapter2(SelectModelsAction selectModelsAction) {
        super(new ItemComparator(20));
        this.kind = 10;
        this.handler = selectModelsAction;
    }

    /**
     * Kind 9, the chip rows that bind RemovableChipItem items.
     */
    public MultiTypeAdapter2(ChipHandler chipHandler) {
        super(new ItemComparator(18));
        this.kind = 9;
        this.handler = chipHandler;
    }

    /**
     * Shared comparators for kinds 0 and 1, created during class initialization, which completes
     * before any constructor reads them.
     */
    public static final ItemComparator cardDiffCallback = new ItemComparator(17);
    public static final ItemComparator listDiffCallback = new ItemComparator(23);
}
