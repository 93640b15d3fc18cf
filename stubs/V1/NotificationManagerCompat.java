package V1;

import android.content.Context;

/** Stands in for AndroidX core's {@code NotificationManagerCompat} under an invented package; see the real-named class. */
public class NotificationManagerCompat extends androidx.core.app.NotificationManagerCompat {
    public NotificationManagerCompat(Context context) {
        super(context);
    }
}
