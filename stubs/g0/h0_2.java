// Stand-in: androidx.compose.animation.core.Transition.DeferredAnimation under its short
// name: b = its data (a state).
package g0;

public class h0_2 {
    public final androidx.compose.runtime.MutableState<Object> b = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
