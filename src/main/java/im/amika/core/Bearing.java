package im.amika.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The great-circle initial bearing, the pointer rotation that points a fixed
 * north arrow at the target, and the 8-step compass octant. Pure, on
 * {@link GeoPoint}s.
 */
public final class Bearing {

    public static final Bearing INSTANCE = new Bearing();

    private Bearing() {
    }

    /**
     * The great-circle initial bearing from [from] to [to], compass degrees `[0, 360)`
     * (0 = N, 90 = E).
     */
    public final double between(@NotNull final GeoPoint from, @NotNull final GeoPoint to) {
        final double lat1 = Math.toRadians(from.getLat());
        final double lat2 = Math.toRadians(to.getLat());
        final double dLon = Math.toRadians(to.getLon() - from.getLon());
        final double y = Math.sin(dLon) * Math.cos(lat2);
        final double x = Math.cos(lat1) * Math.sin(lat2)
                - Math.cos(dLon) * (Math.cos(lat2) * Math.sin(lat1));
        // atan2 yields (-180, 180]. Adding 360 and taking % 360 maps it to [0, 360), e.g. -90
        // becomes 270.
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /**
     * The angle to rotate a fixed north arrow so it points at [target], in
     * `[0, 360)` — [target] minus the current [heading]; an absent [heading]
     * counts as 0.
     */
    public final double pointer(final double target, @Nullable final Double heading) {
        // Java % keeps the dividend's sign, hence the second pass. Target 10 with heading 350
        // gives -340, then 20.
        return ((target - (heading == null ? 0.0 : heading)) % 360 + 360) % 360;
    }

    /**
     * The compass octant (`0..7`, N/NE/E/SE/S/SW/W/NW) nearest to a [target] bearing.
     */
    public final int rhumb(final double target) {
        // floorMod wraps both the round-up to 8 and negative input, e.g. 350 / 45 rounds to 8,
        // which becomes 0 (N).
        return Math.floorMod((int) Math.round(target / 45.0), 8);
    }
}
