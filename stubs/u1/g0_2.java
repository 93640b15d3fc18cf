// Stand-in: androidx.compose.ui.platform.CompositionLocalsKt under its short name: f LocalDensity
// (also c()), g LocalFocusManager, d LocalClipboardManager, k LocalSoftwareKeyboardController. The
// root composition provides them.
package u1;

public final class g0_2 {
    private g0_2() { }
    public static final J0.T0_2<androidx.compose.ui.unit.Density> f = new J0.T0_2<>(() -> new O1.c_2(1f, 1f));
    public static final J0.T0_2<androidx.compose.ui.focus.FocusManager> g = new J0.T0_2<>(app.focus.FocusControl::plain);
    public static final J0.T0_2<androidx.compose.ui.platform.ClipboardManager> d = new J0.T0_2<>(() -> { throw new IllegalStateException("CompositionLocal LocalClipboardManager not present"); });
    public static final J0.T0_2<androidx.compose.ui.platform.SoftwareKeyboardController> k = new J0.T0_2<>(() -> null);
    public static J0.T0_2<androidx.compose.ui.unit.Density> c() { return f; }
}
