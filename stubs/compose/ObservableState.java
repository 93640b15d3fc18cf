// Stand-in: androidx.compose.runtime.MutableState under a short or invented name (one type with it).
package compose;

public interface ObservableState<T> extends compose.MutableState<T> {
}
