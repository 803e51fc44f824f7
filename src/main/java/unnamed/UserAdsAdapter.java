package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;

import ir.fentatra.cartech.R;

/**
 * The rows of a my-ads page (MultiTypeAdapter2 kind 8, whose other kinds are other screens' lists):
 * title, urgent/featured badge, price, date and a panel by status. Pending ads show their review
 * message and dimmed actions that only explain why; an ad awaiting payment offers payment; a
 * published one its views, details, edit, promote and delete; an expired one renewal.
 */
public final class UserAdsAdapter extends ListAdapter<AdItem, DetailHolder> {
    /** The page the rows belong to; their actions navigate from it. */
    public final AdsFragment2 source;

    public UserAdsAdapter(AdsFragment2 source) {
        super(new ItemComparator(12));
        this.source = source;
    }

    @Override
    public DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_ad, parent, false);
        return new DetailHolder(this, new DetailBinding((MaterialCardView) inflate,
                (MaterialButton) inflate.findViewById(R.id.btn_delete), (MaterialButton) inflate.findViewById(R.id.btn_details),
                (MaterialButton) inflate.findViewById(R.id.btn_edit), (MaterialButton) inflate.findViewById(R.id.btn_pay),
                (MaterialButton) inflate.findViewById(R.id.btn_promote), (MaterialButton) inflate.findViewById(2131362106),
                (ShapeableImageView) inflate.findViewById(R.id.iv_ad_image), (ImageView) inflate.findViewById(R.id.iv_status),
                (LinearLayout) inflate.findViewById(2131362587), (LinearLayout) inflate.findViewById(2131362589),
                (LinearLayout) inflate.findViewById(2131362590), (LinearLayout) inflate.findViewById(2131362591),
                (LinearLayout) inflate.findViewById(2131362593), (LinearLayout) inflate.findViewById(2131362911),
                (TextView) inflate.findViewById(2131363233), (TextView) inflate.findViewById(2131363237),
                (TextView) inflate.findViewById(2131363238), (TextView) inflate.findViewById(2131363239),
                (TextView) inflate.findViewById(2131363240), (TextView) inflate.findViewById(2131363241),
                (TextView) inflate.findViewById(2131363257)));
    }

    /** A dimmed action of a pending ad: tells why it can't be used now. */
    public void showMessage(String message) {
        FocusManager binding = source.binding;
        if (binding == null || binding.root == null) {
            return;
        }
        if (source.loadJob != null) {
            source.loadJob.dismiss();
        }
        Snackbar snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT);
        snackbar.setAction("تایید", v -> { });
        source.loadJob = snackbar;
        snackbar.show();
    }

    @Override
    public void onBindViewHolder(DetailHolder holder1, int position) {
        AdItem ad = getItem(position);
        AdStatus2 status = ad.status;
        String message = holder1.itemView.getContext().getString(2132017592);

        // Holders are recycled, and a pending row dims these buttons to 0.45. Full opacity must be
        // restored before any other status binds.
        holder1.binding.editButton.setAlpha(1.0f);
        holder1.binding.promoteButton.setAlpha(1.0f);
        holder1.binding.deleteButton.setAlpha(1.0f);

        holder1.binding.titleText.setText(ad.title);

        TextView badge = holder1.binding.badgeText;
        // The badge is hidden first so that a recycled badge never stays on a row that is neither
        // urgent nor special. A row both urgent and special shows only the special badge.
        badge.setVisibility(View.GONE);
        Context context = badge.getContext();
        if (ad.isUrgent) {
            badge.setText("فوری");
            badge.setTextColor(context.getColor(2131100711));
            badge.setBackgroundResource(2131230909);
            badge.setVisibility(View.VISIBLE);
        }
        if (ad.isSpecial) {
            badge.setText("ویژه");
            badge.setTextColor(context.getColor(2131099691));
            badge.setBackgroundResource(2131230908);
            badge.setVisibility(View.VISIBLE);
        }

        // Any sale type other than the three known ones shows empty text. A cash price is grouped
        // without its fraction and followed by the currency word.
        String priceText;
        switch (ad.priceType) {
            case "negotiable": priceText = "توافقی"; break;
            case "installment": priceText = "اقساطی"; break;
            case "cash": {
                double price = ad.price;
                priceText = (Double.isNaN(price) || Double.isInfinite(price)) ? "0 تومان" : String.format("%,d", (long) price) + " تومان";
                break;
            }
            default: priceText = "";
        }
        holder1.binding.priceText.setText(priceText);
        holder1.binding.dateText.setText(DateFormatter.formatIso(ad.createdAt));
        // No image loader is part of this build: the row shows the placeholder image.
        holder1.binding.adImage.setImageResource(R.drawable.ic_all_categories_brokn_image);

        // Every status panel starts hidden, and each status below reveals only its own.
        holder1.binding.actionsLayout.setVisibility(View.GONE);
        holder1.binding.expiredLayout.setVisibility(View.GONE);
        holder1.binding.paymentLayout.setVisibility(View.GONE);
        holder1.binding.pendingLayout.setVisibility(View.GONE);

        holder1.binding.contentLayout.setOnClickListener(new AdActionClickListener(ad, holder1.adapter));

        switch (status) {
            case PENDING_APPROVAL:
            case EDITED_PENDING_APPROVAL: {
                holder1.binding.statusText.setText("در دست بررسی");
                holder1.binding.statusIcon.setColorFilter(context.getColor(R.color.md_theme_dark_outlineVariant));
                holder1.binding.pendingLayout.setVisibility(View.VISIBLE);
                // An edited ad gets the edited-ad message, a new one the newly-submitted message.
                holder1.binding.pendingMessageText.setText(status == AdStatus2.EDITED_PENDING_APPROVAL
                        ? "آگهی شما با موفقیت ویرایش شد و به\u200cزودی توسط کارشناسان بررسی خواهد شد."
                        : "آگهی شما با موفقیت ثبت شد و به\u200cزودی توسط کارشناسان بررسی خواهد شد.");
                holder1.binding.actionsLayout.setVisibility(View.VISIBLE);
                holder1.binding.statsLayout.setVisibility(View.GONE);
                holder1.binding.editButton.setAlpha(0.45f);
                holder1.binding.promoteButton.setAlpha(0.45f);
                holder1.binding.deleteButton.setAlpha(0.45f);
                holder1.binding.detailsButton.setOnClickListener(null);
                // The dimmed buttons stay clickable; all three show the review message.
                View.OnClickListener pendingClickListener = v -> holder1.adapter.showMessage(message);
                holder1.binding.editButton.setOnClickListener(pendingClickListener);
                holder1.binding.promoteButton.setOnClickListener(pendingClickListener);
                holder1.binding.deleteButton.setOnClickListener(pendingClickListener);
                break;
            }
            case PENDING_PAYMENT:
                holder1.binding.statusText.setText("نیاز به پرداخت");
                holder1.binding.statusIcon.setColorFilter(context.getColor(R.color.md_theme_dark_error));
                holder1.binding.paymentLayout.setVisibility(View.VISIBLE);
                holder1.binding.payButton.setOnClickListener(new AdActionClickListener(holder1.adapter, ad, 5));
                break;
            case PUBLISHED:
                holder1.binding.statusText.setText("فعال");
                holder1.binding.statusIcon.setColorFilter(context.getColor(R.color.md_theme_light_tertiary));
                holder1.binding.actionsLayout.setVisibility(View.VISIBLE);
                holder1.binding.statsLayout.setVisibility(View.VISIBLE);
                // The view count is grouped, for example 15230 becomes "15,230".
                holder1.binding.viewCountText.setText(String.format("%,d", ad.viewCount));
                holder1.binding.detailsButton.setOnClickListener(new AdActionClickListener(holder1.adapter, ad, 1));
                holder1.binding.editButton.setOnClickListener(new AdActionClickListener(holder1.adapter, ad, 2));
                holder1.binding.promoteButton.setOnClickListener(new AdActionClickListener(holder1.adapter, ad, 3));
                holder1.binding.deleteButton.setOnClickListener(new AdActionClickListener(holder1.adapter, ad, 4));
                break;
            case EXPIRED_PENDING_RENEWAL:
                holder1.binding.statusText.setText("منقضی شده");
                holder1.binding.statusIcon.setColorFilter(context.getColor(R.color.md_theme_light_error));
                holder1.binding.expiredLayout.setVisibility(View.VISIBLE);
                holder1.binding.renewButton.setOnClickListener(new AdActionClickListener(holder1.adapter, ad, 6));
                break;
            default:
                // Inactive statuses set only the text and icon colour; no panel is made visible.
                holder1.binding.statusText.setText("غیرفعال");
                holder1.binding.statusIcon.setColorFilter(context.getColor(R.color.md_theme_light_error));
                break;
        }
    }
}
