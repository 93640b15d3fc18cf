/*
 * Replays AppScreens.NotificationSettings with the nine captured values and the composer when
 * invoked, so the call can be re-run with its original inputs and the stored change bits.
 */
package app.ui;

import app.sync.PasscodeController;

import im.amika.core.Store;

public final class GestureLambda implements m4.e_2 {
    public final Store.Me me;
    public final int index;
    public final int count;
    public final m4.a_2 onClose;
    public final m4.a_2 onOpen;
    public final m4.a_2 onResetRequested;
    public final PasscodeController controller;
    public final m4.c_2 onActionMessage;
    public final m4.c_2 onAuthenticateTap;
    public final int changed;

    public GestureLambda(Store.Me me, int index, int count, m4.a_2 onClose, m4.a_2 onOpen, m4.a_2 onResetRequested,
            PasscodeController controller, m4.c_2 onActionMessage, m4.c_2 onAuthenticateTap, int changed) {
        this.me = me;
        this.index = index;
        this.count = count;
        this.onClose = onClose;
        this.onOpen = onOpen;
        this.onResetRequested = onResetRequested;
        this.controller = controller;
        this.onActionMessage = onActionMessage;
        this.onAuthenticateTap = onAuthenticateTap;
        this.changed = changed;
    }

    @Override
    public final Object g(Object o, Object o1) {
        J0.p_2 composer = (J0.p_2) o;
        // Bit 0 of changed is forced on before J0.d_2.d0, so 6 becomes 7. The other values are
        // forwarded in constructor order, with the composer placed just before the flags.
        int changedFlags = J0.d_2.d0(changed | 1);
        AppScreens.NotificationSettings(me, index, count, onClose, onOpen, onResetRequested, controller, onActionMessage,
                onAuthenticateTap, composer, changedFlags);
        return Z3.p_2.a;
    }
}
