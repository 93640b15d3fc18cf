// Stand-in: androidx.compose.ui.graphics.Outline.Generic under its short name.
package c1;

public class F_2 extends androidx.compose.ui.graphics.Outline.Generic {
    public F_2(c1.i_2 path) { super(path); }
}
