/*
 * Starts one of two location permission requests through the stored launcher, picked by the
 * variant given at construction.
 */
package app.ui;

public final class LocationPermissionAction implements m4.a_2 {
    public final int variant;
    public final d.i_2 launcher;

    public LocationPermissionAction(d.i_2 launcher, int i) {
        this.variant = i;
        this.launcher = launcher;
    }

    @Override
    public final Object b() {
        // Variant 0 passes the fine and coarse location permission names together as a two-element
        // array. Any other value passes only the background location permission, as a single
        // string.
        switch (this.variant) {
            case 0:
                String[] permissions = new String[2];
                permissions[0] = "android.permission.ACCESS_FINE_LOCATION";
                permissions[1] = "android.permission.ACCESS_COARSE_LOCATION";
                this.launcher.K(permissions);
                return Z3.p_2.a;
            default:
                this.launcher.K("android.permission.ACCESS_BACKGROUND_LOCATION");
                return Z3.p_2.a;
        }
    }
}
