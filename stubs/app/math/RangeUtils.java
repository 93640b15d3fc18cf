// Stands in for kotlin.ranges.RangesKt where it is named app.math.RangeUtils: clamp is coerceIn.
package app.math;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
