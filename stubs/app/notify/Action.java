package app.notify;

import android.app.Notification;

/** Stands in for AndroidX core's {@code NotificationCompat.Action} (an AAR): a built platform action. */
public class Action {
    public final Notification.Action action;

    public Action(Notification.Action action) {
        this.action = action;
    }
}
