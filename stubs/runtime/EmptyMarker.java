// Stand-in: Composer.Empty and the structural equality policy (one class, J0.V_2) under an invented
// name.
package runtime;

public interface EmptyMarker extends runtime.Marker {
}
