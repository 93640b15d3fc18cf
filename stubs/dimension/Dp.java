// Stand-in: androidx.compose.ui.unit.Dp boxed, under an invented name (one type with it): value.
package dimension;

public class Dp extends O1.e_2 {
    public Dp(float value) { super(value); }
}
