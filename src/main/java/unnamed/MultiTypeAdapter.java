/*
 * Backs several unrelated RecyclerView lists with one adapter. The int viewType, set in the
 * constructor, picks the branch that every overridden method takes. The untyped fields items and
 * extra hold that list's data and its helper, which can be a callback, a Context, a fragment or a
 * load state. onCreateViewHolder inflates the row layout for the current kind and checks each
 * required child view. onBindViewHolder casts items or extra back to the expected type and fills
 * the row, and getItemCount reads the size from whichever field holds the list. formatPrice turns
 * price texts and state codes into display strings for the price rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import ir.fentatra.cartech.data.local.models.BuildYear;
import ir.fentatra.cartech.data.remote.models.PriceItem;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewImage;

import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class MultiTypeAdapter extends PagerAdapterBase {
    /**
     * Its meaning depends on viewType. It holds the callback or handler for most kinds, a Context
     * for kind 3 (formatPrice casts it), the sheet fragment for kind 4 and the Tile list itself
     * for kind 6. Kind 5 leaves it unset.
     */
    public Object extra;
    /**
     * Holds the row data for most kinds. Kind 1 keeps its ListLoadState here, kind 5 its
     * PanelEditHost and kind 6 its CallbackDispatcher.
     */
    public Object items;
    /**
     * Set once by the constructor. The dedicated constructors fix it to 0, 1, 4, 5, 6, 7 or 8, and
     * the general one takes it as passed, which is the only way to reach kinds 2 and 3. Any value
     * without its own case falls to default, the build-year rows.
     */
    public final int viewType;

    public MultiTypeAdapter(ArrayList arrayList, ViewEventHandler viewEventHandler) {
        this.viewType = 8;
        // Throws NullPointerException at once on a null list, as the other list constructors do.
        arrayList.getClass();
        this.items = arrayList;
        this.extra = viewEventHandler;
    }

    public MultiTypeAdapter(RetryAction retryAction) {
        this.viewType = 1;
        // Starts from LoadStateIdle(false). getItemCount shows a row only for loading or error
        // states.
        this.items = new LoadStateIdle(false);
        this.extra = retryAction;
    }

    public MultiTypeAdapter(CallbackDispatcher callbackDispatcher) {
        this.viewType = 6;
        this.items = callbackDispatcher;
        // For kind 6 the Tile list lives in extra and starts empty. getItemCount and
        // onBindViewHolder read it from there.
        this.extra = new ArrayList();
    }

    /**
     * General form used for kinds 2 and 3. For price rows (kind 3), obj must be a Context, because
     * formatPrice casts extra to one.
     */
    public MultiTypeAdapter(List list, Object obj, int viewType) {
        this.viewType = viewType;
        this.items = list;
        this.extra = obj;
    }

    public MultiTypeAdapter(PanelEditHost panelEditHost) {
        this.viewType = 5;
        this.items = panelEditHost;
        // Stable ids let the single row keep its fixed id across updates (see getItemId).
        setHasStableIds(true);
    }

    public MultiTypeAdapter(List list, CallbackDispatcher callbackDispatcher) {
        this.viewType = 0;
        list.getClass();
        this.items = list;
        this.extra = callbackDispatcher;
    }

    public MultiTypeAdapter(List list, ActionInvoker actionInvoker) {
        this.viewType = 7;
        list.getClass();
        this.items = list;
        this.extra = actionInvoker;
    }

    public MultiTypeAdapter(AnimatedListSheetFragment animatedListSheetFragment, ArrayList arrayList) {
        this.viewType = 4;
        this.extra = animatedListSheetFragment;
        this.items = arrayList;
    }

    /**
     * Maps a price text to display text, using the adapter's extra as the Context for string
     * resources. The codes "0", "-1" to "-4" and "---" map to resource strings. Other text is
     * parsed as a long. Magnitudes under a million get grouping separators in the default locale,
     * so "750000" gives "750,000". Larger magnitudes are shown in millions, with one decimal
     * unless whole: "2000000" gives "2" and "2500000" gives "2.5". Text that is neither a code nor
     * a number returns "0".
     */
    public static final String formatPrice(MultiTypeAdapter multiTypeAdapter, String str) {
        Context context = (Context) multiTypeAdapter.extra;
        // Values that are neither a known state nor a number stay "0"
        String string = "0";
        resolved:
        {
            // Switches on hashCode and then confirms with equals. A hash match whose text differs
            // breaks out of the switch and goes on to parsing.
            switch (str.hashCode()) {
                case 48:
                    if (str.equals("0")) {
                        string = context.getString(R.string.pending_state_price_state);
                        break resolved;
                    }
                    break;
                case 1444:
                    if (str.equals("-1")) {
                        string = context.getString(R.string.price_state_N1);
                        break resolved;
                    }
                    break;
                case 1445:
                    if (str.equals("-2")) {
                        string = context.getString(R.string.price_state_N2);
                        break resolved;
                    }
                    break;
                case 1446:
                    if (str.equals("-3")) {
                        string = context.getString(R.string.price_state_N3);
                        break resolved;
                    }
                    break;
                case 1447:
                    if (str.equals("-4")) {
                        string = context.getString(R.string.price_state_N4);
                        break resolved;
                    }
                    break;
                case 44685:
                    if (str.equals("---")) {
                        string = context.getString(R.string.saled_state_price_state);
                        break resolved;
                    }
                    break;
            }
            // Reached only when no code matched, because each match leaves the labelled block
            // through break resolved.
            try {
                long parseLong = Long.parseLong(str);
                // Both bounds are exclusive, so exactly 1000000 takes the millions branch and
                // prints "1".
                if (parseLong < 1000000 && parseLong > -1000000) {
                    string = String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf(parseLong)}, 1));
                } else {
                    double d2 = parseLong / 1000000.0d;
                    // A whole number of millions prints with no decimals. Otherwise %,.1f rounds
                    // to one decimal, so 1999999 (1.999999 million) prints "2.0" rather than "2".
                    if (d2 % 1.0d == 0.0d) {
                        string = String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf((long) d2)}, 1));
                    } else {
                        string = String.format("%,.1f", Arrays.copyOf(new Object[]{Double.valueOf(d2)}, 1));
                    }
                }
            } catch (NumberFormatException unused) {
                // keeps the "0" fallback
            }
        }
        string.getClass();
        return string;
    }

    @Override
    public final int getItemCount() {
        int i = this.viewType;
        int i2 = 1;
        switch (i) {
            case 0:
                return ((List) this.items).size();
            case 1:
                ListLoadState loadState = (ListLoadState) this.items;
                loadState.getClass();
                // Kind 1 shows one row only while loading or after an error, and none in any other
                // state.
                if (!(loadState instanceof LoadingState) && !(loadState instanceof LoadStateError)) {
                    i2 = 0;
                }
                return i2;
            case 2:
                return ((ArrayList) this.items).size();
            case 3:
                return ((List) this.items).size();
            case 4:
                return ((ArrayList) this.items).size();
            case 5:
                // Kind 5 always shows exactly one editor row.
                return 1;
            case 6:
                // Kind 6 counts the Tile list kept in extra, not items.
                return ((ArrayList) this.extra).size();
            case 7:
                return ((List) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public long getItemId(int i) {
        switch (this.viewType) {
            case 5:
                // The single kind-5 row gets a fixed id, so the stable-id setting from the
                // constructor treats it as the same item across updates. Other kinds use the base
                // behavior.
                return -100002L;
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.viewType) {
            // Kind 1 has a single view type. The cast and getClass() only confirm that items is a
            // non-null ListLoadState.
            case 1:
                ((ListLoadState) this.items).getClass();
                return 0;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int i) {
        String format;
        String format2;
        String format3;
        String text;
        switch (this.viewType) {
            case 0:
                KilometerViewHolder kilometerViewHolder = (KilometerViewHolder) recyclerHolder;
                int intValue = ((Number) ((List) this.items).get(i)).intValue();
                TextView textView = kilometerViewHolder.binding.textView;
                // NumberFormat for Locale.US groups with commas and Latin digits whatever the
                // device locale, so 12500 shows as "12,500" followed by the fixed unit suffix.
                Format numberInstance = NumberFormat.getNumberInstance(Locale.US);
                textView.setText(numberInstance.format(Integer.valueOf(intValue)) + " کیلومتر");
                return;
            case 1:
                ListLoadState loadState = (ListLoadState) this.items;
                RetryViewHolder retryViewHolder = (RetryViewHolder) recyclerHolder;
                loadState.getClass();
                // Binding this row while the state is an error calls the holder's retry action. A
                // loading state binds nothing.
                if (loadState instanceof LoadStateError) {
                    retryViewHolder.retry.invoke();
                }
                return;
            case 2:
                ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) recyclerHolder;
                ImageTextItem imageTextItem = (ImageTextItem) ((ArrayList) this.items).get(i);
                imageTextItem.getClass();
                ((TextView) imageItemViewHolder.binding.third).setText(imageTextItem.text);
                ((ImageView) imageItemViewHolder.binding.second).setImageResource(imageTextItem.imageRes);
                // The listener gets the holder and the bound ImageTextItem along with code 25, so
                // a click refers to this row's item.
                imageItemViewHolder.itemView.setOnClickListener(new ClickDispatcher2(25, imageItemViewHolder, imageTextItem));
                return;
            case 3:
                PriceViewHolder priceViewHolder = (PriceViewHolder) recyclerHolder;
                PriceItem priceItem = (PriceItem) ((List) this.items).get(i);
                // formatPrice needs the adapter whose extra is the Context, and it takes that
                // adapter from the holder. The holder's adapter is also used below for the list
                // size.
                MultiTypeAdapter multiTypeAdapter = priceViewHolder.adapter;
                priceItem.getClass();
                // Only the first part returned by splitDate is shown as the date.
                String[] dateParts = BundleBuilder.splitDate(priceItem.getPriceDate());
                AboutUsBinding aboutUsBinding = priceViewHolder.binding;
                TextView textView2 = (TextView) aboutUsBinding.dateView;
                TextView textView3 = (TextView) aboutUsBinding.changeLabel;
                AppCompatImageView appCompatImageView = (AppCompatImageView) aboutUsBinding.changeIcon;
                View view = (LinearLayoutCompat) aboutUsBinding.container;
                CardView cardView = (CardView) aboutUsBinding.card;
                textView2.setText(dateParts[0]);
                // Comparing the current price with the previous one picks the label, icon and card
                // color. Higher than before is an increase, equal is no change, and every other
                // case is a decrease.
                if (priceItem.getPrice() > priceItem.getPreviousPrice()) {
                    textView3.setText("افزایش قیمت");
                    // Only the current price is tested for codes -1 to -4. When it holds one, the
                    // sentence joining the formatted old and new prices ends without the unit
                    // suffix; otherwise the suffix is appended.
                    if ((int) priceItem.getPrice() == -1 || (int) priceItem.getPrice() == -2 || (int) priceItem.getPrice() == -3 || (int) priceItem.getPrice() == -4) {
                        String formatPrice = formatPrice(multiTypeAdapter, String.valueOf(priceItem.getPreviousPrice()));
                        format = formatPrice(multiTypeAdapter, String.valueOf(priceItem.getPrice()));
                        text = "از " + formatPrice + " به " + format;
                    } else {
                        String formatPrice2 = formatPrice(multiTypeAdapter, String.valueOf(priceItem.getPreviousPrice()));
                        format2 = formatPrice(multiTypeAdapter, String.valueOf(priceItem.getPrice()));
                        text = "از " + formatPrice2 + " به " + format2 + " میلیون تومان";
                    }
                    cardView.setCardBackgroundColor(view.getContext().getColor(R.color.increase_price_card_background_color));
                    appCompatImageView.setImageResource(R.drawable.increase_price);
                } else if (priceItem.getPrice() == priceItem.getPreviousPrice()) {
                    textView3.setText("بدون تغییر");
                    if ((int) priceItem.getPrice() == -1 || (int) priceItem.getPrice() == -2 || (int) priceItem.getPrice() == -3 || (int) priceItem.getPrice() == -4) {
                        format3 = formatPrice(multiTypeAdapter, String.valueOf(priceItem.getPrice()));
                        text = "قیمت " + format3;
                    } else {
                        format3 = formatPrice(multiTypeAdapter, String.valueOf(priceItem.getPrice()));
                        text = "قیمت " + format3 + " میلیون تومان";
                    }
                    cardView.setCardBackgroundColor(view.getContext().getColor(R.color.no_change_card_background_color));
                    appCompatImageView.setImageResource(R.drawable.no_change_icon);
                } else {
                    textView3.setText("کاهش قیمت");
                    if ((int) priceItem.getPrice() == -1 || (int) priceItem.getPrice() == -2 || (int) priceItem.getPrice() == -3 || (int) priceItem.getPrice() == -4) {
                        String formatPrice3 = formatPrice(multiTypeAdapter, String.valueOf(priceItem.getPreviousPrice()));
                        format = formatPrice(multiTypeAdapter, String.valueOf(priceItem.getPrice()));
                        text = "از " + formatPrice3 + " به " + format;
                    } else {
                        String formatPrice4 = formatPrice(multiTypeAdapter, String.valueOf(priceItem.getPreviousPrice()));
                        format2 = formatPrice(multiTypeAdapter, String.valueOf(priceItem.getPrice()));
                        text = "از " + formatPrice4 + " به " + format2 + " میلیون تومان";
                    }
                    cardView.setCardBackgroundColor(view.getContext().getColor(R.color.decrease_price_card_back_color));
                    appCompatImageView.setImageResource(R.drawable.decrease_price);
                }
                ((TextView) aboutUsBinding.priceView).setText(text);
                int separatorVisibility = 8;
                // -1 is RecyclerView's NO_POSITION. The separator is visible (0) only below a row
                // with a valid position that is not the last one. With 3 items, positions 0 and 1
                // show it and position 2 hides it (8, GONE).
                if (priceViewHolder.getPosition() != -1 && priceViewHolder.getPosition() < ((List) multiTypeAdapter.items).size() - 1) {
                    separatorVisibility = 0;
                }
                ((View) aboutUsBinding.separator).setVisibility(separatorVisibility);
                return;
            case 4:
                CardViewHolder cardViewHolder = (CardViewHolder) recyclerHolder;
                CategoryItem categoryItem = (CategoryItem) ((ArrayList) this.items).get(i);
                ((TextView) cardViewHolder.binding.third).setText(categoryItem.title);
                ((AppCompatImageView) cardViewHolder.binding.second).setImageResource(categoryItem.iconRes);
                // Passes click code 3 together with the sheet fragment held in extra and the bound
                // category.
                cardViewHolder.itemView.setOnClickListener(new ClickDispatcher3(3, (AnimatedListSheetFragment) this.extra, categoryItem));
                return;
            case 5:
                CheckEditHolder checkEditHolder = (CheckEditHolder) recyclerHolder;
                // Hands the row's EditText to the holder's editor, which is the only binding work
                // for kind 5.
                checkEditHolder.editor.extra = (EditText) checkEditHolder.binding.editText;
                return;
            case 6:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) recyclerHolder;
                ArrayList arrayList = (ArrayList) this.extra;
                Tile tile = (Tile) arrayList.get(i);
                // True only for the last tile, whose divider is hidden below.
                boolean z = i == BundleBuilder.lastIndex(arrayList);
                tile.getClass();
                TileRowBinding rowBinding = categoryViewHolder.binding;
                TextView textView4 = (TextView) rowBinding.titleView;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) rowBinding.imageView;
                // After the title, badge, subtitle, overlay and divider are set, the image loads
                // through Glide with placeholder_image both while loading and on failure. A click
                // on the row container passes code 13 with the holder and tile.
                textView4.setText(tile.title);
                ((TextView) rowBinding.badge).setVisibility(4);
                // The subtitle takes the name of the child category returned by firstOrNull, or
                // null when that returns null.
                Category2 category2 = (Category2) CollectionHelpers.firstOrNull(tile.children);
                TileRowBinder.bindSubtitle(rowBinding, category2 != null ? category2.name : null);
                ((AppCompatImageView) rowBinding.overlay).setVisibility(4);
                ((View) rowBinding.divider).setVisibility(z ? 8 : 0);
                ((ImageRequestBuilder) ((ImageRequestBuilder) Glide.with(appCompatImageView2.getContext()).load(tile.imageUrl).placeholder(R.drawable.placeholder_image)).error(R.drawable.placeholder_image)).into(appCompatImageView2);
                ((ConstraintLayout) rowBinding.container).setOnClickListener(new ClickDispatcher3(13, categoryViewHolder, tile));
                return;
            case 7:
                VehicleImageViewHolder vehicleImageViewHolder = (VehicleImageViewHolder) recyclerHolder;
                VehicleOverviewImage vehicleOverviewImage = (VehicleOverviewImage) ((List) this.items).get(i);
                // Glide loads getSrc() center-cropped, with the placeholder for loading and for
                // failure. The third view is hidden (GONE), and the click listener receives the
                // position i from bind time.
                vehicleOverviewImage.getClass();
                ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) Glide.with((AppCompatImageView) vehicleImageViewHolder.binding.second).load(vehicleOverviewImage.getSrc()).placeholder(R.drawable.placeholder_image)).error(R.drawable.placeholder_image)).centerCrop()).into((AppCompatImageView) vehicleImageViewHolder.binding.second);
                ((AppCompatImageView) vehicleImageViewHolder.binding.third).setVisibility(8);
                ((ConstraintLayout) vehicleImageViewHolder.binding.first).setOnClickListener(new ImageClickListener(i, 4, vehicleImageViewHolder));
                return;
            default:
                BuildYearViewHolder buildYearViewHolder = (BuildYearViewHolder) recyclerHolder;
                BuildYear buildYear = (BuildYear) ((List) this.items).get(i);
                buildYear.getClass();
                // Shows both year titles joined by " - ", the Miladi one first.
                buildYearViewHolder.binding.textView.setText(buildYear.getMiladiYearTitle() + " - " + buildYear.getShamsiYearTitle());
                return;
        }
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Holders from branches that break out are returned at the end, while kinds 5 to 7 return
        // directly.
        RecyclerHolder checkEditHolder;
        switch (this.viewType) {
            case 0:
                // The inflated root is itself the TextView, passed as both arguments of
                // TextItemBinding.
                View rootView = HashCombiner.inflate(viewGroup, R.layout.kilometer_type_sample_layout, viewGroup, false);
                if (rootView != null) {
                    TextView textView2 = (TextView) rootView;
                    checkEditHolder = new KilometerViewHolder(this, new TextItemBinding(textView2, textView2));
                    break;
                } else {
                    // A null root is reported through ErrorThrower.fail, and the method then
                    // returns null.
                    ErrorThrower.fail("rootView");
                    return null;
                }
            case 1:
                ListLoadState loadState = (ListLoadState) this.items;
                loadState.getClass();
                // Kind 1 has no layout resource. Its row is a plain View built in code with
                // ExtendedLayoutParams(0, 0), paired with the RetryAction held in extra.
                View view = new View(viewGroup.getContext());
                view.setLayoutParams(new ExtendedLayoutParams(0, 0));
                checkEditHolder = new RetryViewHolder(view, (RetryAction) this.extra);
                break;
            case 2:
                View view2 = HashCombiner.inflate(viewGroup, R.layout.image_item_sample_layout, viewGroup, false);
                // i2 holds the id being checked, so a failure message names the first missing
                // child view.
                int i2 = R.id.sample_image_view;
                ImageView imageView = (ImageView) StreamCloser.findChildViewById(view2, R.id.sample_image_view);
                if (imageView != null) {
                    i2 = R.id.sample_text_view;
                    TextView textView3 = (TextView) StreamCloser.findChildViewById(view2, R.id.sample_text_view);
                    if (textView3 != null) {
                        checkEditHolder = new ImageItemViewHolder(new MultiPurposeHolder((LinearLayout) view2, imageView, textView3, 25), (CallbackDispatcher) this.extra);
                        break;
                    }
                }
                ErrorThrower.fail("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
                return null;
            case 3:
                View view5 = HashCombiner.inflate(viewGroup, R.layout.price_item_sample_layout, viewGroup, false);
                // The seven ids are checked in order and i3 holds the last one tried, so a failure
                // names the first missing view by its resource name.
                int i3 = R.id.separator;
                View w = StreamCloser.findChildViewById(view5, R.id.separator);
                if (w != null) {
                    i3 = R.id.state_icon;
                    if (((AppCompatImageView) StreamCloser.findChildViewById(view5, R.id.state_icon)) != null) {
                        i3 = R.id.text_view;
                        TextView textView4 = (TextView) StreamCloser.findChildViewById(view5, R.id.text_view);
                        if (textView4 != null) {
                            i3 = R.id.title_view;
                            TextView textView5 = (TextView) StreamCloser.findChildViewById(view5, R.id.title_view);
                            if (textView5 != null) {
                                i3 = R.id.updated_text_view;
                                TextView textView6 = (TextView) StreamCloser.findChildViewById(view5, R.id.updated_text_view);
                                if (textView6 != null) {
                                    i3 = R.id.updated_text_view2;
                                    CardView cardView = (CardView) StreamCloser.findChildViewById(view5, R.id.updated_text_view2);
                                    if (cardView != null) {
                                        i3 = R.id.updated_text_view3;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) StreamCloser.findChildViewById(view5, R.id.updated_text_view3);
                                        if (appCompatImageView != null) {
                                            // The holder keeps this adapter, and onBindViewHolder
                                            // later uses it for formatPrice and for the list size
                                            // when deciding on the separator.
                                            checkEditHolder = new PriceViewHolder(this, new AboutUsBinding((LinearLayoutCompat) view5, w, textView4, textView5, textView6, cardView, appCompatImageView));
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ErrorThrower.fail("Missing required view with ID: ".concat(view5.getResources().getResourceName(i3)));
                return null;
            case 4:
                View view13 = HashCombiner.inflate(viewGroup, R.layout.category_item_layout, viewGroup, false);
                // The root is cast to MaterialCardView before any check, so the layout's root must
                // be that type or the cast throws ClassCastException.
                MaterialCardView materialCardView = (MaterialCardView) view13;
                int i4 = R.id.category_arrow_icon_view;
                if (((AppCompatImageView) StreamCloser.findChildViewById(view13, R.id.category_arrow_icon_view)) != null) {
                    i4 = R.id.category_icon_view;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) StreamCloser.findChildViewById(view13, R.id.category_icon_view);
                    if (appCompatImageView2 != null) {
                        i4 = R.id.category_title_view;
                        TextView textView7 = (TextView) StreamCloser.findChildViewById(view13, R.id.category_title_view);
                        if (textView7 != null) {
                            checkEditHolder = new CardViewHolder(new MultiPurposeHolder(materialCardView, appCompatImageView2, textView7, 14));
                            break;
                        }
                    }
                }
                ErrorThrower.fail("Missing required view with ID: ".concat(view13.getResources().getResourceName(i4)));
                return null;
            case 5:
                View view17 = HashCombiner.inflate(viewGroup, R.layout.panel_edit_sample_layout, viewGroup, false);
                EditText editText = (EditText) StreamCloser.findChildViewById(view17, R.id.check_view);
                if (editText != null) {
                    // Kind 5 needs only check_view, which becomes the EditText inside
                    // CheckBinding.
                    return new CheckEditHolder(this, new CheckBinding(29, (LinearLayout) view17, editText));
                }
                ErrorThrower.fail("Missing required view with ID: ".concat(view17.getResources().getResourceName(R.id.check_view)));
                return null;
            case 6:
                // Kind 6 inflates through TileRowBinding and gives each holder the
                // CallbackDispatcher held in items.
                return new CategoryViewHolder(TileRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup), (CallbackDispatcher) this.items);
            case 7:
                // Kind 7 gives each holder the ActionInvoker held in extra.
                return new VehicleImageViewHolder(MultiPurposeHolder.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup), (ActionInvoker) this.extra);
            default:
                // The default branch serves kind 8 and any value without its own case. It uses the
                // year layout, whose root is the TextView.
                View yearView = HashCombiner.inflate(viewGroup, R.layout.year_item_sample_layout, viewGroup, false);
                if (yearView != null) {
                    TextView textView8 = (TextView) yearView;
                    checkEditHolder = new BuildYearViewHolder(this, new TextItemBinding(textView8, textView8));
                    break;
                } else {
                    ErrorThrower.fail("rootView");
                    return null;
                }
        }
        return checkEditHolder;
    }
}
