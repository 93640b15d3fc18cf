// Stand-in: Composer.Empty and the structural equality policy (one class, J0.V_2) under an invented
// name.
package app.runtime;

public interface RuntimeToken extends app.runtime.ComposerDefaults {
    J0.V_2 equalityPolicy = J0.V_2.f;
}
