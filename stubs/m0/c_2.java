// Stand-in: androidx.compose.foundation.layout.AndroidWindowInsets under its short name: e = the
// insets (androidx.core Insets). The stand-in's window has no bars and no keyboard, so they are 0.
package m0;

public class c_2 extends androidx.compose.foundation.layout.FixedInsets {
    public c_2(String name) { super(name); }
    public final androidx.compose.foundation.layout.CoreInsets e() { return androidx.compose.foundation.layout.CoreInsets.NONE; }
}
