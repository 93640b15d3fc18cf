// Stand-in: androidx.compose.ui.graphics.Outline under its short name.
package c1;

public abstract class I_2 extends androidx.compose.ui.graphics.Outline {
    protected I_2() { }
}
