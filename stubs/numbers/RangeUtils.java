// Stands in for kotlin.ranges.RangesKt where it is named numbers.RangeUtils: atLeast is
// coerceAtLeast, until a ranges.IntRange; with it (an R8 merge of statics) Compose's
// rememberScrollState as rememberScroll and Modifier.verticalScroll as scrollable.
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

    public static androidx.compose.foundation.ScrollState rememberScroll(androidx.compose.runtime.Composer composer) {
        return l1.c_2.H(composer);
    }

    public static app.modifier.Modifier scrollable(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return l1.c_2.S(modifier, state);
    }
}
