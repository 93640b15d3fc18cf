// Stand-in: androidx.compose.runtime.MutableState under an invented name (one type with it).
package runtime;

public interface MutableState<T> extends compose.MutableState<T>, State<T> {
}
