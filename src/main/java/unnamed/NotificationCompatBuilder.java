/*
 * Collects notification settings in public fields and on a platform Notification, then build turns
 * them into the final Notification through a BottomSheetBinding made from this builder. The
 * setters change state directly: setAutoCancel edits flag bits, setLargeIcon may shrink the bitmap
 * before wrapping it, and setStyle links a style and this builder to each other. When a style is
 * set, it is applied to the binding before the platform build, and its template name is then
 * written into the notification's extras.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationCompatBuilder {
    public final Notification notification;
    public final ArrayList people;
    public final ArrayList invisibleActions;
    public final Context context;
    public String channelId;
    public final ArrayList actions;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int number = 0;
    public NotificationStyle style;
    public boolean showWhen = true;
    public Bundle extras;
    public int color;
    public final ArrayList extraPeople;
    public final boolean showBadge = true;
    public boolean localOnly = false;
    public int priority = 0;
    public int visibility = 0;

    public NotificationCompatBuilder(Context context, String channelId) {
        this.actions = new ArrayList<>();
        this.people = new ArrayList<>();
        this.invisibleActions = new ArrayList<>();
        this.context = context;
        this.channelId = channelId;
        // The Notification is created here so that setters such as setAutoCancel can edit its
        // flags before build; its timestamp starts at the construction time and audioStreamType at
        // -1.
        Notification notification = new Notification();
        this.notification = notification;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.color = 0;
        this.extraPeople = new ArrayList<>();
    }

    /**
     * Returns null unchanged and cuts anything longer to its first 5120 characters: a
     * 6000-character text comes back with 5120, and one of 5120 or fewer is returned as is.
     */
    public static CharSequence limitLength(CharSequence sequence) {
        if (sequence == null) return sequence;
        return sequence.length() > 5120 ? sequence.subSequence(0, 5120) : sequence;
    }

    public final Notification build() {
        BottomSheetBinding binding = new BottomSheetBinding(this);
        // The binding hands this builder back as compatBuilder, and the style read from it is
        // applied to the same binding before its platformBuilder builds.
        NotificationCompatBuilder compatBuilder = (NotificationCompatBuilder) binding.compatBuilder;
        NotificationStyle style = compatBuilder.style;
        if (style != null) {
            style.apply(binding);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        Notification.Builder platformBuilder = (Notification.Builder) binding.platformBuilder;
        Notification notification;
        // Both SDK branches call the same platform build.
        if (sdkInt >= 26) {
            notification = platformBuilder.build();
        } else {
            notification = platformBuilder.build();
        }
        if (style != null) {
            compatBuilder.style.getClass();
        }
        // After the build, a set style's template name is stored under the compat template key in
        // the notification extras; this is skipped when extras is null.
        if (style != null) {
            BaseBundle extras = notification.extras;
            if (extras != null) {
                extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", style.getTemplateName());
            }
        }
        return notification;
    }

    public final void setAutoCancel(boolean value) {
        Notification notification = this.notification;
        // Enabling ORs in 16 (Notification.FLAG_AUTO_CANCEL); disabling ANDs with -17, which has
        // every bit but that one set, so the other flags stay as they were.
        if (value) {
            notification.flags |= 16;
        } else {
            notification.flags &= -17;
        }
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat compat;
        // A null bitmap clears the large icon; any other bitmap is stored in a new IconCompat,
        // after shrinking if needed.
        if (bitmap == null) {
            compat = null;
        } else {
            // Before API 27 a bitmap larger than two dimension resources, compared with its width
            // and its height, is scaled down to fit; from API 27 on it is kept as given.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(2131165279);
                int dimensionPixelSize1 = resources.getDimensionPixelSize(2131165278);
                if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize1) {
                    // The smaller of the two fit ratios is used so both sides fit, and Math.max(1,
                    // ...) keeps the divisor nonzero: with limits 128x128 a 256x512 bitmap gives
                    // min(0.5, 0.25) = 0.25 and becomes 64x128.
                    double min = Math.min((double) dimensionPixelSize / Math.max(1, bitmap.getWidth()), (double) dimensionPixelSize1 / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * min), (int) Math.ceil(bitmap.getHeight() * min), true);
                }
            }
            PorterDuff.Mode mode = IconCompat.DEFAULT_TINT_MODE;
            bitmap.getClass();
            compat = new IconCompat(1);
            compat.mObj1 = bitmap;
        }
        this.largeIcon = compat;
    }

    public final void setStyle(NotificationStyle style) {
        // The new style is stored, and if its builder points elsewhere it is pointed here and the
        // method calls itself again; that second call finds this.style already equal and stops. A
        // null style that differs from the current one throws when its builder is read.
        if (this.style != style) {
            this.style = style;
            if ((NotificationCompatBuilder) style.builder != this) {
                style.builder = this;
                setStyle(style);
            }
        }
    }
}
