// Stand-in: androidx.compose.runtime.MutableState under an invented name (one type with it).
package compose;

public interface MutableState<T> extends J0.i0_2<T>, State<T> {
}
