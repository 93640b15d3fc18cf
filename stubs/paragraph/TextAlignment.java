// Stand-in: androidx.compose.ui.text.style.TextAlign under an invented name (one type with it).
package paragraph;

public class TextAlignment extends N1.i_2 {
    public TextAlignment(int value) { super(value); }
}
