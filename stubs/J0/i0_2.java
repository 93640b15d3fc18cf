// Stand-in: androidx.compose.runtime.MutableState (ParcelableSnapshotMutableState) under its short name.
package J0;

public interface i0_2<T> extends b0_2<T> {
}
