// Stand-in: androidx.compose.runtime.State under an invented name (one type with it).
package runtime;

public interface State<T> extends compose.State<T> {
}
