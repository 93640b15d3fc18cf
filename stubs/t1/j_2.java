// Stand-in: androidx.compose.ui.node.ComposeUiNode under its short name; y0 = its Companion.
package t1;

public final class j_2 {
    public static final t1.i_2 y0 = t1.i_2.INSTANCE;
    private j_2() { }
}
