// Stand-in: androidx.compose.ui.text.font.FontFamily (of fonts) under a short or invented name (one
// type with it).
package H1;

public class r_2 extends androidx.compose.ui.text.font.FontFamily {
    public r_2(java.util.List<? extends androidx.compose.ui.text.font.Font> fonts) { super("fonts", new java.util.ArrayList<>(fonts)); }
}
