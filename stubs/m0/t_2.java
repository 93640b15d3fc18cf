// Stand-in: androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl under its short name: a()
// = maxHeight, b() = maxWidth (dp). Nothing is measured: the constraints are those of a phone screen
// in portrait (411 x 891 dp).
package m0;

public class t_2 implements layout.BoxWithConstraintsScope {
    private final androidx.compose.ui.unit.Constraints constraints;
    public t_2(androidx.compose.ui.unit.Constraints constraints) { this.constraints = constraints; }
    public final float a() { return constraints.maxHeight; }
    public final float b() { return constraints.maxWidth; }
    @Override public androidx.compose.ui.unit.Constraints getConstraints() { return constraints; }
    @Override public androidx.compose.ui.unit.Dp getMinWidth() { return new androidx.compose.ui.unit.Dp(constraints.minWidth); }
    @Override public androidx.compose.ui.unit.Dp getMaxWidth() { return new androidx.compose.ui.unit.Dp(constraints.maxWidth); }
    @Override public androidx.compose.ui.unit.Dp getMinHeight() { return new androidx.compose.ui.unit.Dp(constraints.minHeight); }
    @Override public androidx.compose.ui.unit.Dp getMaxHeight() { return new androidx.compose.ui.unit.Dp(constraints.maxHeight); }
}
