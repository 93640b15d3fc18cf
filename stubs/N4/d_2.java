// Stands in for kotlin.ResultKt (and kotlin.io's InputStream.readBytes) under the short name N4.d_2:
// g is createFailure, z is throwOnFailure, v is readBytes. Compose members: the fields e and g hold
// icons the code builds on first use; a is LazyVerticalGrid (see app.common.LazyGridKit). An
// instance made from a window is WindowInsetsControllerCompat's impl (R3.p_2's b): r reads and D
// sets the status bar's light appearance, through the platform's insets controller.
package N4;

import java.io.InputStream;

public final class d_2 {
    private final android.view.Window window;

    private d_2() {
        this.window = null;
    }

    public d_2(android.view.Window window) {
        this.window = window;
    }

    /** isAppearanceLightStatusBars */
    public boolean r() {
        android.view.WindowInsetsController controller = window.getInsetsController();
        return controller != null && (controller.getSystemBarsAppearance()
                & android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    /** setAppearanceLightStatusBars */
    public void D(boolean light) {
        android.view.WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int bar = android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            controller.setSystemBarsAppearance(light ? bar : 0, bar);
        }
    }

    public static Object g(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void z(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static byte[] v(InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }

    public static i1.d_2 e;
    public static i1.d_2 g;

    public static void a(Object columns, Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.common.LazyGridKit.lazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
