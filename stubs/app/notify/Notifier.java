package app.notify;

import android.content.Context;

/** Stands in for AndroidX core's {@code NotificationManagerCompat} under an invented name (Kotlin: {@code Notifier(ctx).cancel(id)}). */
public class Notifier extends androidx.core.app.NotificationManagerCompat {
    public Notifier(Context context) {
        super(context);
    }
}
