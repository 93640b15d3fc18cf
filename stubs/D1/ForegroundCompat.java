package D1;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Stands in for AndroidX core's {@code ServiceCompat.startForeground} under an invented name, as
 * the location beacon uses it: under the beacon's id (7301, the id it posts under before API 29)
 * as a location service.
 */
public final class ForegroundCompat {
    static final int BEACON_NOTIFICATION_ID = 7301;

    private ForegroundCompat() {
    }

    public static void startForeground(Service service, Notification notification) {
        service.startForeground(BEACON_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
    }
}
