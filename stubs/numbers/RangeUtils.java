// Stands in for kotlin.ranges.RangesKt where it is named numbers.RangeUtils: atLeast is
// coerceAtLeast, until a ranges.IntRange.
package numbers;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static long atLeast(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static ranges.IntRange until(int from, int to) {
        return new ranges.IntRange(from, to - 1);
    }
}
