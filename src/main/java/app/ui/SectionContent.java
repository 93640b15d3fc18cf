/*
 * Defers a Dialogs.ActionButtons call by storing the account, the passcode controller and an
 * action callback. invoke casts the composer argument, unboxes the Integer flag argument, sets bit
 * 1 of eventContent and passes it through J0.d_2.d0. It then hands everything to ActionButtons and
 * returns Unit. Both kind branches make that same call.
 */
package app.ui;

import app.sync.Account;
import app.sync.PasscodeController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int kind;
    public final Account action;
    public final int eventContent;
    public final PasscodeController menuAction;
    /**
     * The callback is stored as Function0 but cast to m4.a_2 at the call, so the object passed in
     * must also be an m4.a_2, or invoke throws ClassCastException.
     */
    public final Function0 onAction;

    public SectionContent(Account action, PasscodeController menuAction, Function0 onAction, int eventContent, int kind) {
        this.kind = kind;
        this.action = action;
        this.menuAction = menuAction;
        this.onAction = onAction;
        this.eventContent = eventContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        J0.p_2 composer = (J0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                int flags = this.eventContent | 1;
                int updateChangedFlags = J0.d_2.d0(flags);
                // The d0 result of eventContent | 1 (for example, 4 becomes 5 before d0) is passed
                // as the last argument to ActionButtons.
                Dialogs.ActionButtons(this.action, this.menuAction, (m4.a_2) this.onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int flags2 = this.eventContent | 1;
                int updateChangedFlags2 = J0.d_2.d0(flags2);
                Dialogs.ActionButtons(this.action, this.menuAction, (m4.a_2) this.onAction, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
