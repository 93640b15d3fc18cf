/*
 * Holds two m4.a_2 actions. Depending on kind, it passes them either to
 * InviteScreensKt.showTwoActions with the composer and flags, or to ComposeScreens.CapsuleHeader
 * as Function0 callbacks.
 */
package app.ui;

public final class PairLambda implements m4.e_2 {
    public final m4.a_2 first;
    public final m4.a_2 second;
    public final int changed;
    public final int kind;

    public PairLambda(m4.a_2 firstAction, m4.a_2 secondAction, int flags, int type) {
        this.kind = type;
        this.first = firstAction;
        this.second = secondAction;
        this.changed = flags;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                m4.a_2 okAction = first;
                m4.a_2 cancelAction = second;
                // showTwoActions receives first, then second, then the composer and changed with
                // bit 0 set, passed through d0.
                int updatedFlags = J0.d_2.d0(changed | 1);
                InviteScreensKt.showTwoActions(okAction, cancelAction, composer, updatedFlags);
                return Z3.p_2.a;
            }
            // Any kind other than 0 ends up here. Both actions must also be Function0 instances,
            // or the casts throw.
            default: {
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                m4.a_2 okAction = first;
                m4.a_2 cancelAction = second;
                int updatedFlags = J0.d_2.d0(changed | 1);
                ComposeScreens.CapsuleHeader((kotlin.jvm.functions.Function0) okAction, (kotlin.jvm.functions.Function0) cancelAction);
                return Z3.p_2.a;
            }
        }
    }
}
