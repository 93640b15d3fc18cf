// Stand-in: androidx.compose.foundation.layout.WindowInsetsHolder under its short name: the insets
// of one view (navigationBars as e, ime, statusBars, systemBars), all 0 here; v = the holders by
// view; t and u are its attach count and listener.
package m0;

public class b0_2 {
    public static final java.util.WeakHashMap v = new java.util.WeakHashMap();
    public int t;
    public android.view.View.OnAttachStateChangeListener u;
    public final app.layout.InsetsSource e = (app.layout.InsetsSource) androidx.compose.foundation.layout.LayoutModifiersKt.getNavigationBars(androidx.compose.foundation.layout.WindowInsets.Companion);
    public final app.layout.InsetsSource navigationBars = e;
    public final app.layout.InsetsSource ime = (app.layout.InsetsSource) androidx.compose.foundation.layout.LayoutModifiersKt.getIme(androidx.compose.foundation.layout.WindowInsets.Companion);
    public final app.layout.InsetsSource statusBars = (app.layout.InsetsSource) androidx.compose.foundation.layout.LayoutModifiersKt.getStatusBars(androidx.compose.foundation.layout.WindowInsets.Companion);
    public final app.layout.InsetsSource systemBars = (app.layout.InsetsSource) androidx.compose.foundation.layout.LayoutModifiersKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion);
    protected b0_2() { }
    /** WindowInsetsHolder.current: the holder of the view the composition runs in. */
    public static layout.InsetsHolder current(androidx.compose.runtime.Composer composer) {
        Object view = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f);
        synchronized (v) {
            Object h = v.get(view);
            if (!(h instanceof layout.InsetsHolder)) {
                h = new layout.InsetsHolder();
                v.put(view, h);
            }
            return (layout.InsetsHolder) h;
        }
    }
}
