// Stand-in: Composer.Empty and the structural equality policy (one class, J0.V_2) under an invented
// name.
package compose;

public final class ComposerConsts {
    public static final J0.V_2 EMPTY = J0.l_2.a;
    private ComposerConsts() { }
}
