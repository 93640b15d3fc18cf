// Stand-in: androidx.compose.ui.text.font.FontFamily (a family of fonts) under its short name.
package H1;

public class r_2 extends androidx.compose.ui.text.font.FontFamily {
    public r_2(java.util.List<? extends androidx.compose.ui.text.font.Font> fonts) {
        super("fonts", new java.util.ArrayList<>(fonts));
    }
}
