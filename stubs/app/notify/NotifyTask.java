package app.notify;

import android.app.Notification;

/** Stands in for AndroidX core's {@code NotificationManagerCompat.NotifyTask} (an AAR): a post queued for a side-channel. */
public class NotifyTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotifyTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}
