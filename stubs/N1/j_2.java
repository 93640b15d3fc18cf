// Stand-in: androidx.compose.ui.text.style.TextDecoration under its short name: c = Underline.
package N1;

public class j_2 extends androidx.compose.ui.text.style.TextDecoration {
    public static final N1.j_2 c = new N1.j_2(1);
    public j_2(int mask) { super(mask); }
}
