// Stand-in: androidx.compose.foundation.layout.WindowInsetsHolder under an invented name (one type
// with m0.b0_2).
package layout;

public final class DefaultValues {
    public static final java.util.WeakHashMap insetsByView = m0.b0_2.v;
    private DefaultValues() { }
}
