// Stand-in: androidx.compose.runtime.MutableState under a short or invented name (one type with it).
package compose;

public interface SnapshotMutableState<T> extends compose.ObservableState<T> {
}
