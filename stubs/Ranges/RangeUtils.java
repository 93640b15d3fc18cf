// Stand-in: androidx.compose.foundation's Modifier.horizontalScroll under an invented name.
package Ranges;

/**
 * Always enabled, never reversed; horizontalScroll lets callers choose.
 */
public final class RangeUtils {
    private RangeUtils() { }

    public static app.modifier.Modifier scrollHorizontal(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return androidx.compose.ui.Modifiers.orEmpty(androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, state, true, null, false));
    }
}
