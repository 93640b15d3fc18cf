package H0;

/**
 * What a DisposableEffect that observed an owner's lifecycle gives back: on dispose the observer is
 * taken off the owner's lifecycle. The value the effect captured beside it is held, not used.
 */
public final class a_2 implements J0.I_2 {
    public final androidx.lifecycle.v_2 owner;
    public final androidx.lifecycle.LifecycleObserver observer;
    public final Object extra;
    public final int kind;

    public a_2(androidx.lifecycle.v_2 owner, androidx.lifecycle.LifecycleObserver observer, Object extra, int kind) {
        this.owner = owner;
        this.observer = observer;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        owner.h().removeObserver(observer);
    }
}
