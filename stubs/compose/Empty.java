// Stand-in: Composer.Empty and the structural equality policy (one class, J0.V_2) under an invented
// name.
package compose;

public interface Empty extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    J0.V_2 STRUCTURAL = J0.V_2.f;
    J0.V_2 STATE_POLICY = J0.V_2.f;
    J0.V_2 structural = J0.V_2.f;
    J0.V_2 value = J0.l_2.a;
}
