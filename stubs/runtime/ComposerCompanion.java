// Stand-in: Composer.Empty and the structural equality policy (one class, J0.V_2) under an invented
// name.
package runtime;

public final class ComposerCompanion {
    public static final J0.V_2 Empty = J0.l_2.a;
    private ComposerCompanion() { }
}
