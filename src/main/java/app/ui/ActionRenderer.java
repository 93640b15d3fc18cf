package app.ui;

import im.amika.core.Store;

/** Runs AppScreens.ProfileHeader again with the arguments of the pass that made it. */
public final class ActionRenderer implements m4.e_2 {
    public final Store.Me me;
    public final int uiPrefs;
    public final m4.a_2 onSignIn;
    public final int changed;

    public ActionRenderer(Store.Me me, int uiPrefs, m4.a_2 onSignIn, int changed) {
        this.me = me;
        this.uiPrefs = uiPrefs;
        this.onSignIn = onSignIn;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        AppScreens.ProfileHeader(this.me, this.uiPrefs, this.onSignIn, (J0.p_2) composer, J0.d_2.d0(this.changed | 1));
        return Z3.p_2.a;
    }
}
