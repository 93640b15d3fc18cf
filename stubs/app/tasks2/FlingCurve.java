// Stand-in: androidx.compose.ui.graphics.vector.PathBuilder under an invented name (one type with
// it).
package app.tasks2;

public class FlingCurve extends app.paths.IconPathBuilder {
    public FlingCurve(int unused) { super(unused); }
}
