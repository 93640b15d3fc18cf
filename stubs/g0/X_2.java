// Stand-in: androidx.compose.animation.core.SpringSpec under its short name.
package g0;

public class X_2<T> extends androidx.compose.animation.core.SpringSpec<T> {
    public X_2(float dampingRatio, float stiffness, T visibilityThreshold) { super(dampingRatio, stiffness, visibilityThreshold); }
}
