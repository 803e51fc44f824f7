/*
 * Turns bigText into an expanded big-text style on the platform Notification.Builder.
 * styleClassName returns the AndroidX NotificationCompat$BigTextStyle name as a fixed string.
 */
package unnamed;

import android.app.Notification;

public final class BigTextNotificationStyle extends NotificationStyle {
  public CharSequence bigText;

  @Override
  public final void apply(NotificationBuilderAccessor notificationBuilder) {
    Notification.Builder builder = (Notification.Builder) notificationBuilder.builder;
    // Passing the builder to the BigTextStyle constructor attaches the style to it, so nothing
    // here needs to be returned. The expanded title is set to null.
    new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText(bigText);
  }

  @Override
  public final String styleClassName() {
    return "androidx.core.app.NotificationCompat$BigTextStyle";
  }
}
