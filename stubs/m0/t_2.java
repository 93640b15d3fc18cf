// Stand-in: androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl under its short name: a()
// = maxHeight, b() = maxWidth (dp); the fields a (density) and b (the constraints packed, in px) are
// layout.BoxWithConstraintsScope's. Nothing is measured: the constraints are those of a phone screen
// in portrait (411 x 891 dp).
package m0;

public class t_2 extends layout.BoxWithConstraintsScope {
    private final androidx.compose.ui.unit.Constraints dp;
    public t_2(androidx.compose.ui.unit.Constraints constraints) { this(constraints, density()); }
    private t_2(androidx.compose.ui.unit.Constraints constraints, O1.b_2 density) {
        super(androidx.compose.ui.util.Packing.packConstraints(density.V(constraints.minWidth), density.V(constraints.maxWidth), density.V(constraints.minHeight), density.V(constraints.maxHeight)), density);
        this.dp = constraints;
    }
    private static O1.b_2 density() {
        androidx.compose.ui.unit.Density d = androidx.compose.runtime.Composer.getCurrent().consume(u1.g0_2.f);
        return d instanceof O1.b_2 ? (O1.b_2) d : new O1.c_2(d.getDensity(), d.getFontScale());
    }
    public final float a() { return dp.maxHeight; }
    public final float b() { return dp.maxWidth; }
    @Override public androidx.compose.ui.unit.Constraints getConstraints() { return dp; }
    @Override public androidx.compose.ui.unit.Dp getMinWidth() { return new androidx.compose.ui.unit.Dp(dp.minWidth); }
    @Override public androidx.compose.ui.unit.Dp getMaxWidth() { return new androidx.compose.ui.unit.Dp(dp.maxWidth); }
    @Override public androidx.compose.ui.unit.Dp getMinHeight() { return new androidx.compose.ui.unit.Dp(dp.minHeight); }
    @Override public androidx.compose.ui.unit.Dp getMaxHeight() { return new androidx.compose.ui.unit.Dp(dp.maxHeight); }
}
