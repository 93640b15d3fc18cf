// Stand-in: androidx.compose.foundation.layout.WindowInsetsHolder under an invented name (one type
// with m0.b0_2).
package layout;

public class InsetsHolder extends app.layout.WindowInsetsHolder {
    public static final java.util.WeakHashMap VIEW_MAP = m0.b0_2.v;
    public InsetsHolder() { }
}
