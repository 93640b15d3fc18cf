package app.notify;

import android.content.Context;

/**
 * Stands in for AndroidX core's {@code NotificationManagerCompat} under an invented name, with its
 * {@code manager} field and side-channel queue. No side-channel listener exists on this device, so
 * a queued task is posted through the platform manager.
 */
public class NotifierCompat extends androidx.core.app.NotificationManagerCompat {
    public NotifierCompat(Context context) {
        super(context);
    }

    public void enqueueTask(NotifyTask task) {
        manager.notify(null, task.id, task.notification);
    }
}
