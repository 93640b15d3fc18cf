// Stand-in: androidx.compose.runtime.MutableState under a short or invented name (one type with it).
package runtime;

public interface MutableState<T> extends J0.i0_2<T> {
}
