// Stand-in: androidx.compose.runtime.MutableState under a short or invented name (one type with it).
package compose;

public interface MutableState<T> extends runtime.MutableState<T> {
}
