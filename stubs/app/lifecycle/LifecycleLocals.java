// Stand-in: androidx.lifecycle.compose's LocalLifecycleOwner under an invented name. Nothing in
// the root composition provides it, so it reads the process's owner.
package app.lifecycle;

public final class LifecycleLocals {
    public static final J0.T0_2<androidx.lifecycle.v_2> owner = new J0.T0_2<>(androidx.lifecycle.ProcessLifecycleOwner::get);
    private LifecycleLocals() { }
}
