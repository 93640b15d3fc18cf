// Stand-in: androidx.compose.foundation.layout.WindowInsetsHolder under an invented name (one type
// with m0.b0_2).
package app.layout;

public class WindowInsetsHolder extends m0.b0_2 {
    public static final java.util.WeakHashMap viewHolders = m0.b0_2.v;
    protected WindowInsetsHolder() { }
}
