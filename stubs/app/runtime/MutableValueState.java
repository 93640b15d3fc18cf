// Stand-in: androidx.compose.runtime.MutableState under a short or invented name (one type with it).
package app.runtime;

public interface MutableValueState<T> extends compose.SnapshotMutableState<T> {
}
