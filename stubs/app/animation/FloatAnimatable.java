// Stand-in: androidx.compose.animation.core.Animatable under a short or invented name (one type with
// it).
package app.animation;

public class FloatAnimatable extends g0.n_2 {
    public FloatAnimatable(float initialValue) { super(initialValue); }
}
