package app.ui;

/** Runs AppScreens.UsageContent again (kind 1) with the arguments of the pass that made it. */
public final class RestartCallback implements m4.e_2 {
    public final String usage;
    public final m4.c_2 onGo;
    public final int changed;
    public final int kind;

    public RestartCallback(String usage, m4.c_2 onGo, int changed, int kind) {
        this.usage = usage;
        this.onGo = onGo;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        AppScreens.UsageContent(this.usage, this.onGo, (J0.p_2) composer, J0.d_2.d0(this.changed | 1));
        return Z3.p_2.a;
    }
}
