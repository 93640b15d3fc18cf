// Stand-in: androidx.compose.runtime.snapshots.SnapshotStateList under an invented name (one type
// with T0.s_2).
package snapshot;

public class ItemList<T> extends T0.s_2<T> {
}
