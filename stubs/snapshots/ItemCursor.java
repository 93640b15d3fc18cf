// Stand-in: androidx.compose.runtime.snapshots.StateListIterator under an invented name (one type with it).
package snapshots;

public class ItemCursor<T> extends androidx.compose.runtime.snapshots.StateListIterator<T> {
    public ItemCursor(androidx.compose.runtime.snapshots.SnapshotStateList<T> list, java.util.List<T> seen, int index) {
        super(list, seen, index);
    }
}
