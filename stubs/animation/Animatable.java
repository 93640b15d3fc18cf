// Stand-in: androidx.compose.animation.core.Animatable under a short or invented name (one type with
// it).
package animation;

public class Animatable extends g0.n_2 {
    public Animatable(Object initialValue, Object typeConverter, Object visibilityThreshold, int defaults) { super(initialValue, typeConverter); }
}
