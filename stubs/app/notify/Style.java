package app.notify;

import android.app.Notification;

/** Stands in for AndroidX core's {@code NotificationCompat.Style} (an AAR): it becomes a platform style. */
public abstract class Style {
    public abstract Notification.Style toPlatform();
}
