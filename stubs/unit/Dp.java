// Stand-in: androidx.compose.ui.unit.Dp boxed, under an invented name (one type with it): value.
package unit;

public class Dp extends dimension.Dp {
    public Dp(float value) { super(value); }
}
