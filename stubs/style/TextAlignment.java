// Stand-in: androidx.compose.ui.text.style.TextAlign under an invented name (one type with it).
package style;

public class TextAlignment extends style.TextAlign {
    public TextAlignment(int value) { super(value); }
}
