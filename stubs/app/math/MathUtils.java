// Stands in for kotlin.math.MathKt where it is named app.math.MathUtils.
package app.math;

public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
