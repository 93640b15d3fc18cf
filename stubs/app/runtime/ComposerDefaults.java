// Stand-in: Composer.Empty and the structural equality policy (one class, J0.V_2) under an invented
// name.
package app.runtime;

public interface ComposerDefaults extends compose.Empty {
    J0.V_2 empty = J0.l_2.a;
}
