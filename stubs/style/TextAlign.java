// Stand-in: androidx.compose.ui.text.style.TextAlign under an invented name (one type with it).
package style;

public class TextAlign extends paragraph.TextAlignment {
    public TextAlign(int value) { super(value); }
}
