// Stand-in: androidx.compose.animation.core.Animatable under a short or invented name (one type with
// it).
package g0;

public class n_2 extends g0.e_2 {
    public n_2(float initialValue) { super(initialValue); }
    public n_2(Object initialValue, Object typeConverter) { super(initialValue, typeConverter); }
}
