// Stand-in: androidx.compose.ui.text.font.FontFamily (of fonts) under a short or invented name (one
// type with it; the last of its names: every family is one, as the code makes them under this name).
package H1;

public class r_2 extends text.TypeFace {
    public r_2(java.util.List<? extends androidx.compose.ui.text.font.Font> fonts) { super(fonts); }
}
