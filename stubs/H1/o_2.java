// Stand-in: androidx.compose.ui.text.font.FontFamily.Companion under its short name: c = Monospace.
package H1;

public final class o_2 {
    public static final androidx.compose.ui.text.font.FontFamily c = androidx.compose.ui.text.font.FontFamily.Monospace;
    private o_2() { }
}
