package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * The user's notifications (OverviewAdapter's notification kind; its other kinds are the vehicle
 * overview's lists): title, body, date and time, with read and unread colours, a bold title and a
 * dot while unread, the bell icon once read.
 */
public final class NotificationsAdapter extends ListAdapter<UserNotification, NotificationsAdapter.CardViewHolder> {
    public final int viewType;

    public NotificationsAdapter(DiffUtil.ItemCallback diffUtil, int viewType) {
        super(diffUtil);
        this.viewType = viewType;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558575, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        UserNotification notification = getItem(position);
        MaterialCardView card = (MaterialCardView) holder.itemView;
        View read = card.findViewById(2131363063);
        ImageView icon = card.findViewById(2131362573);
        TextView title2 = card.findViewById(2131362768);
        TextView body = card.findViewById(2131362764);
        TextView createdAt = card.findViewById(2131362767);

        Context context = card.getContext();
        boolean isRead = notification.isRead;

        title2.setText(notification.title);
        body.setText(notification.body);
        createdAt.setText(formatTime(notification.createdAt));

        card.setCardBackgroundColor(context.getColor(isRead ? 2131100676 : 2131100677));
        card.setStrokeColor(context.getColor(isRead ? 2131100678 : 2131100679));

        title2.setTextColor(context.getColor(isRead ? 2131100684 : 2131100685));
        body.setTextColor(context.getColor(isRead ? 2131100671 : 2131100672));
        createdAt.setTextColor(context.getColor(isRead ? 2131100681 : 2131100682));

        // The app's regular and bold fonts are not part of this build: the default faces stand in.
        title2.setTypeface(isRead ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);

        read.setVisibility(isRead ? View.GONE : View.VISIBLE);
        icon.setVisibility(isRead ? View.VISIBLE : View.GONE);
        read.setActivated(isRead);
    }

    /** "j F Y HH:mm" in the Persian calendar, or the text itself when it is not a time. */
    static String formatTime(String iso) {
        try {
            java.time.ZonedDateTime time = java.time.OffsetDateTime.parse(iso).atZoneSameInstant(java.time.ZoneId.systemDefault());
            return DateFormatter.formatIso(iso) + " " + DateFormatter.persianDigits(time.getHour() / 10) + DateFormatter.persianDigits(time.getHour() % 10)
                    + ":" + DateFormatter.persianDigits(time.getMinute() / 10) + DateFormatter.persianDigits(time.getMinute() % 10);
        } catch (RuntimeException e) {
            return iso;
        }
    }

    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public CardViewHolder(View itemView) {
            super(itemView);
        }
    }
}
