// Stand-in: androidx.compose.ui.text.style.TextAlign under its short name (boxed).
package N1;

public class i_2 extends androidx.compose.ui.text.style.TextAlign {
    public i_2(int value) {
        super(value);
    }
}
