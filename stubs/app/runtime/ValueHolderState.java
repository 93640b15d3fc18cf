// Stand-in: androidx.compose.runtime.State under an invented name (one type with it).
package app.runtime;

public interface ValueHolderState<T> extends runtime.State<T> {
}
