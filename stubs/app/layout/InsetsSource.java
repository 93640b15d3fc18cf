// Stand-in: androidx.compose.foundation.layout.AndroidWindowInsets under an invented name (one type
// with m0.c_2): currentInsets = the insets, 0 here.
package app.layout;

public class InsetsSource extends m0.c_2 {
    public InsetsSource(String name) { super(name); }
    public final android.graphics.Insets currentInsets() { return android.graphics.Insets.NONE; }
}
