// Stand-in: Composer.Empty and the structural equality policy (one class, J0.V_2) under an invented
// name.
package runtime;

public interface Marker extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    J0.V_2 structural = J0.V_2.f;
}
