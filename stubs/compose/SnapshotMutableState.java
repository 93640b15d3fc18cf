// Stand-in: androidx.compose.runtime.MutableState under an invented name (one type with it).
package compose;

public interface SnapshotMutableState<T> extends runtime.MutableState<T> {
}
