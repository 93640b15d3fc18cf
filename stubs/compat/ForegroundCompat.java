package compat;

import android.app.Notification;
import android.app.Service;

/**
 * Stands in for AndroidX core's {@code ServiceCompat.startForeground} under an invented name, as
 * the call service uses it: under the call notification's id (2000017, the id the service posts
 * updates under) with the given service types.
 */
public final class ForegroundCompat {
    static final int CALL_NOTIFICATION_ID = 2000017;

    private ForegroundCompat() {
    }

    public static void startForeground(Service service, Notification notification, int types) {
        service.startForeground(CALL_NOTIFICATION_ID, notification, types);
    }
}
