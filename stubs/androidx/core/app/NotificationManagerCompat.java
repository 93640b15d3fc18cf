package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Stands in for AndroidX core's {@code NotificationManagerCompat} (an AAR); it hands on to the
 * platform's {@link NotificationManager}. The app's other names for it extend this class.
 */
public class NotificationManagerCompat {
    public final Context context;
    public final NotificationManager manager;

    public NotificationManagerCompat(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public void cancel(int id) {
        manager.cancel(null, id);
    }

    public void cancelAll() {
        manager.cancelAll();
    }

    public void notify(int id, Notification notification) {
        manager.notify(null, id, notification);
    }
}
