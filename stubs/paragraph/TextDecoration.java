// Stand-in: androidx.compose.ui.text.style.TextDecoration under its short name: c = Underline.
package paragraph;

public class TextDecoration extends N1.j_2 {
    public TextDecoration(int mask) { super(mask); }
}
