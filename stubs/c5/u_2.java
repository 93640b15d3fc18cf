// Stand-in: statics merged under a short name: p = isSystemInDarkTheme (the Android configuration's
// night mode), m = an icon (placeholder), and d = a camera library's Threads.checkMainThread.
package c5;

import android.os.Looper;

public final class u_2 {
    private u_2() { }
    public static boolean p(androidx.compose.runtime.Composer composer) { android.content.res.Configuration c = (android.content.res.Configuration) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a); return (c.uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES; }
    public static i1.d_2 m() { return (i1.d_2) androidx.compose.material.icons.IconsKt.materialIcon("c5.u_2.m"); }

    public static void d() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
