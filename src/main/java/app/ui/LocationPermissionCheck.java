/*
 * Runs after a location result arrives. It always clears loadingState; with a null location,
 * nothing else happens. With a location present, it stores the timestamp in timestampState when
 * background location permission is missing, or passes timestamp, location and true to
 * onLocationReady when the permission is held.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import im.amika.core.GeoPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LocationPermissionCheck implements Function0 {
    public final Context context;
    public final GeoPoint location;
    public final J0.b0_2 loadingState;
    public final Function3 onLocationReady;
    public final J0.b0_2 timestampState;
    public final long timestamp;

    public LocationPermissionCheck(GeoPoint location, Context context, Function3 onLocationReady, long timestamp, J0.b0_2 loadingState, J0.b0_2 timestampState) {
        this.location = location;
        this.context = context;
        this.onLocationReady = onLocationReady;
        this.timestamp = timestamp;
        this.loadingState = loadingState;
        this.timestampState = timestampState;
    }

    @Override
    public final Object invoke() {
        this.loadingState.setValue(false);
        GeoPoint location = this.location;
        if (location != null) {
            boolean hasBackgroundPermission = true;
            // Below API 29 the permission counts as granted. On API 29 and up, any
            // checkSelfPermission result other than 0 (PERMISSION_GRANTED) counts as denied.
            if (Build.VERSION.SDK_INT >= 29 && this.context.checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION") != 0) {
                hasBackgroundPermission = false;
            }
            long timestamp = this.timestamp;
            if (!hasBackgroundPermission) {
                // The denied path only records the timestamp and does not call onLocationReady.
                this.timestampState.setValue(timestamp);
            } else {
                // The long timestamp is boxed to a Long for the Function3 call.
                this.onLocationReady.invoke(timestamp, location, true);
            }
        }
        return Unit.INSTANCE;
    }
}
