// Stand-in: androidx.compose.foundation.lazy's LazyColumn (composer form) under an invented name.
package Logs;

public final class Logger2 {
    private Logger2() { }

    public static void lazyList(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        F.g_2.a(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
