// Stand-in: androidx.compose.runtime.snapshots.SnapshotStateMap under its short name.
package T0;

public class v_2<K, V> extends androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> {
}
