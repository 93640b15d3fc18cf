// Stand-in: androidx.compose.ui.unit.Dp boxed, under its short name: a = the value.
package O1;

public class e_2 extends androidx.compose.ui.unit.Dp {
    public final float a;
    public e_2(float value) { super(value); this.a = value; }
}
