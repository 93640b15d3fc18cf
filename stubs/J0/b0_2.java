// Stand-in: androidx.compose.runtime.MutableState under a short or invented name (one type with it).
package J0;

public interface b0_2<T> extends androidx.compose.runtime.MutableState<T> {
}
