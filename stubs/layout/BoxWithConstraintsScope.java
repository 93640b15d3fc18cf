// Stand-in: androidx.compose.foundation.layout.BoxWithConstraintsScope under an invented name (one
// type with it): constraints and b = the constraints (packed, in px), a = the density.
package layout;

public abstract class BoxWithConstraintsScope implements androidx.compose.foundation.layout.BoxWithConstraintsScope {
    public final long constraints;
    public final long b;
    public final O1.b_2 a;

    protected BoxWithConstraintsScope(long constraints, O1.b_2 density) {
        this.constraints = constraints;
        this.b = constraints;
        this.a = density;
    }
}
