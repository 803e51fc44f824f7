/*
 * RecyclerView adapter that renders its whole list in one of two modes fixed at construction.
 * viewType 0 shows ad cards with title, price, year and mileage, photo count and thumbnail; any
 * other value shows removable chips. The stored mode, not the view type that RecyclerView passes
 * in, picks both the layout in onCreateViewHolder and the cast in onBindViewHolder, so every
 * holder in one adapter has the same class. Clicks go through ClickDispatcher3 objects that carry
 * the adapter and the bound item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public final class FeatureAdapter extends ChipAdapter {
    public static final ItemComparator DIFF_CALLBACK =
            new ItemComparator(16);

    public final int viewType;
    public final Function1 clickListener;

    public FeatureAdapter(Function1 clickListener, int viewType) {
        // viewType 1 gets a fresh ItemComparator(22). Every other mode reuses the shared
        // DIFF_CALLBACK built with 16.
        super(viewType == 1 ? new ItemComparator(22) : DIFF_CALLBACK);
        this.viewType = viewType;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (viewType) {
            case 0: {

                CardViewHolder2 cardViewHolderView1 = (CardViewHolder2) holder;

                RelatedAdUiModel related = (RelatedAdUiModel) getItem(position);

                // The listener is replaced on each bind, so a recycled holder dispatches clicks
                // for the item it now shows rather than a previous one.
                cardViewHolderView1.itemView.setOnClickListener(
                        new ClickDispatcher3(
                                0,
                                this,
                                related
                        )
                );

                // A null item at this position throws NullPointerException here, before any view
                // is touched.
                related.getClass();

                int imageCount = related.imageCount;

                FocusManager binding = cardViewHolderView1.binding;

                TextView titleView = (TextView) binding.titleText;
                TextView priceView = (TextView) binding.priceText;

                titleView.setText(related.title);

                String saleType2 =
                        related.saleTypeRaw;

                // The sale type takes priority over the numeric price: NEGOTIABLE and INSTALLMENT
                // show a fixed label and ignore price. saleTypeRaw must be non-null, or equals
                // throws.
                String priceText2;
                if (saleType2.equals("NEGOTIABLE"))
                    priceText2 = "توافقی";
                else if (saleType2.equals("INSTALLMENT"))
                    priceText2 = "اقساطی";
                else {
                    double amount =
                            related.price;

                    // A NaN or infinite price shows as zero. Otherwise the amount is truncated
                    // toward zero and grouped, so 1234567.9 becomes "1,234,567" followed by the
                    // currency suffix, with the grouping separator taken from the default locale.
                    priceText2 = (Double.isNaN(amount) || Double.isInfinite(amount))
                            ? "0 تومان"
                            : String.format("%,d", new Object[]{Long.valueOf((long) amount)}) + " تومان";
                }

                TextFormatter formatter =
                        TextFormatter.DEFAULT;

                formatter.getClass();

                FormatterResult formatterResult = FormatterDefaults.DEFAULT;

                // The price goes through TextFormatter.DEFAULT.wrap and is then shown as a plain
                // String, which drops any span information the wrapper may carry.
                CharSequence formattedPrice = formatter.wrap(priceText2);

                priceView.setTextDirection(4);
                priceView.setTextAlignment(5);

                priceView.setText(formattedPrice.toString());

                StringBuilder builder = new StringBuilder();

                // The specs line is buildYear, a middle dot, then the mileage. Mileage 45000
                // renders as "45,000" plus the kilometre abbreviation, and ZERO_KM replaces the
                // number with a fixed label.
                builder.append(related.buildYear);
                builder.append(" · ");

                // mileageStatusRaw must be non-null, or equals throws.
                if (related.mileageStatusRaw.equals("ZERO_KM")) {
                    builder.append("صفر کیلومتر");
                } else {

                    builder.append(
                            String.format("%,d",
                                    new Object[]{related.mileageKm
                                    }));

                    builder.append(" ک.م");
                }

                TextView specsText = (TextView) binding.specsText;

                specsText.setText(builder.toString());

                // The count badge is hidden for zero or negative counts. Its text is updated only
                // while it is shown, so a hidden badge keeps whatever text it had before.
                boolean hasPhoto = imageCount > 0;

                ((LinearLayout) binding.imageCountLayout)
                        .setVisibility(
                                hasPhoto ? View.VISIBLE : View.GONE);

                if (hasPhoto) {

                    ((TextView) binding.imageCountText)
                            .setText(
                                    String.valueOf(imageCount));
                }

                ImageView previewImage = (ImageView) binding.thumbnailImage;

                // The thumbnail loads through Glide for the item's URL. The same drawable resource
                // id is passed to two further request calls before the request targets the image
                // view.
                ImageRequest request1 = com.bumptech.glide.a.d(cardViewHolderView1.itemView.getContext())
                                .o( related.thumbnailImageUrl);


                ImageRequest request2 = (ImageRequest) request1.k(2131231163);

                ImageRequest request3 = (ImageRequest) request2.f(2131231163);

                request3.F(previewImage);

                return;
            }

            default:

                ChipViewHolder chipViewHolder = (ChipViewHolder) holder;

                Object raw = getItem(position);

                // A null chip item fails here before the cast.
                raw.getClass();

                ChipItem2 chip = (ChipItem2) raw;

                // In this method only the close icon gets a listener; it dispatches with code 11,
                // the holder's adapter and the chip.
                ChipBinding binding = chipViewHolder.binding;

                ((Chip) binding.chip).setText(chip.label);

                ((Chip) binding.chip).setOnCloseIconClickListener(new ClickDispatcher3(
                        11, chipViewHolder.adapter, chip));

                return;
        }
    }

    /**
     * The RecyclerView view type is ignored, and the adapter's fixed mode decides which holder is
     * built.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int ignoredViewType) {
        switch (viewType) {
            case 0: {

                // Card mode inflates the layout and looks up each required child in turn. id
                // always holds the last id tried, so the error below names the first view that was
                // missing.
                View root = ViewInflater.inflate(
                        parent,
                        2131558584,
                        parent,
                        false
                );

                int id = 2131361919;

                TextView titleView =
                        (TextView) StreamCloser.findChildViewById(root, id);

                if (titleView != null) {

                    id = 2131361920;

                    ImageView imageView =
                            (ImageView) StreamCloser.findChildViewById(root, id);

                    if (imageView != null) {

                        id = 2131361922;

                        TextView priceView =
                                (TextView) StreamCloser.findChildViewById(root, id);

                        if (priceView != null) {

                            id = 2131361926;

                            TextView dateView =
                                    (TextView) StreamCloser.findChildViewById(root, id);

                            if (dateView != null) {

                                id = 2131362518;

                                FrameLayout badgeLayout =
                                        (FrameLayout) StreamCloser.findChildViewById(root, id);

                                if (badgeLayout != null) {

                                    id = 2131362822;

                                    LinearLayout metaLayout =
                                            (LinearLayout) StreamCloser.findChildViewById(root, id);

                                    if (metaLayout != null) {

                                        id = 2131362846;

                                        View dividerView =
                                                StreamCloser.findChildViewById(root, id);

                                        if (dividerView != null) {

                                            id = 2131363249;

                                            TextView locationView =
                                                    (TextView) StreamCloser.findChildViewById(root, id);

                                            if (locationView != null) {

                                                // Eight children are looked up, but the badge
                                                // FrameLayout is only checked for presence and is
                                                // not passed to the binding.
                                                FocusManager binding = new FocusManager(
                                                        (MaterialCardView) root,
                                                        titleView,
                                                        imageView,
                                                        priceView,
                                                        dateView,
                                                        metaLayout,
                                                        dividerView,
                                                        locationView
                                                );

                                                CardViewHolder2 holder = new CardViewHolder2(binding);

                                                return holder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                StringBuilder sb = new StringBuilder();

                sb.append("Missing required view with ID: ");

                sb.append(
                        root.getResources().getResourceName(id)
                );

                // The null return is reached only if throwNullPointer returns normally.
                ErrorThrower.throwNullPointer(sb.toString());

                return null;
            }

            default:

                // Chip mode inflates a ChipBinding against the parent and passes this adapter to
                // the holder, so close-icon clicks can reach it.
                LayoutInflater inflater =
                        LayoutInflater.from(parent.getContext());

                ChipBinding binding =
                        ChipBinding.inflate(inflater, parent);

                ChipViewHolder holder = new ChipViewHolder(this, binding);

                return holder;
        }
    }
}
