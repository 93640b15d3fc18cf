// Stand-in: androidx.compose.runtime.snapshots.SnapshotStateList under its short name.
package T0;

public class s_2<T> extends androidx.compose.runtime.snapshots.SnapshotStateList<T> {
}
