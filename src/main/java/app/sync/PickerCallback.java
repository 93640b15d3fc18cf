/*
 * One callback type with two behaviors picked by kind, whose eight Object fields are cast
 * differently in each. Kind 0 takes a picked Store.Talk. It clears a pending state, adds a
 * ThemeIndex for the talk's uin to a StackState marked expanded, and hands a SendMediaJob for it
 * to the coroutine scope. Any other kind takes typed text and runs a two-entry confirmation. The
 * first entry is stored. A matching second entry sets the busy flag and launches ResetFlag with
 * the action. A mismatch resets the entries, sets the mismatch flag and counts the attempt.
 */
package app.sync;

import app.platform.PlatformBridge;
import app.ui.StackState;
import app.ui.ThemeIndex;

import im.amika.core.Store;

import android.content.Context;

public final class PickerCallback implements m4.c_2 {

    public final int kind;

    /**
     * Each field name gives two roles: the first is the cast used by kind 0, the second the cast
     * used by other kinds. A wrong pairing fails with ClassCastException only when invoke runs.
     */
    public final Object pendingOrScope;

    public final Object stackOrController;

    public final Object scopeOrFirstEntry;

    public final Object storeOrMismatch;

    public final Object draftOrInput;

    public final Object contextOrBusy;

    public final Object repositoryOrAction;

    public final Object bridgeOrAttempts;

    public PickerCallback(Object pendingOrScope, Object stackOrController, Object scopeOrFirstEntry, Object storeOrMismatch, Object draftOrInput, Object contextOrBusy, Object repositoryOrAction, Object bridgeOrAttempts, int kind) {
        this.kind = kind;
        this.pendingOrScope = pendingOrScope;
        this.stackOrController = stackOrController;
        this.scopeOrFirstEntry = scopeOrFirstEntry;
        this.storeOrMismatch = storeOrMismatch;
        this.draftOrInput = draftOrInput;
        this.contextOrBusy = contextOrBusy;
        this.repositoryOrAction = repositoryOrAction;
        this.bridgeOrAttempts = bridgeOrAttempts;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Object bridgeOrAttempts = this.bridgeOrAttempts;
        Object repositoryOrAction = this.repositoryOrAction;
        Object contextOrBusy = this.contextOrBusy;
        Object draftOrInput = this.draftOrInput;
        Object storeOrMismatch = this.storeOrMismatch;
        Object scopeOrFirstEntry = this.scopeOrFirstEntry;
        Object stackOrController = this.stackOrController;
        Object pendingOrScope = this.pendingOrScope;
        switch (kind) {
            case 0:
                Store.Talk talk = (Store.Talk) p0;
                n4.j_2.f(talk, "picked");
                ((J0.i0_2) pendingOrScope).setValue(null);
                int uin = talk.getUin();
                ThemeIndex themeIndex = new ThemeIndex(uin);
                StackState stackState = (StackState) stackOrController;
                stackState.expanded = true;
                stackState.items.add(themeIndex);
                SendMediaJob sendMediaJob = new SendMediaJob((ChatSync) storeOrMismatch, talk, (DraftState) draftOrInput, (Context) contextOrBusy, (CameraRecorder) repositoryOrAction, (PlatformBridge) bridgeOrAttempts);
                // The job holds all six inputs, so the lambda given to the scope passes on only
                // the continuation it receives.
                w4.x_2.r((kotlinx.coroutines.CoroutineScope) scopeOrFirstEntry, null, 0, (s, c) -> sendMediaJob.run((kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            default:
                String it = (String) p0;
                n4.j_2.f(it, "typed");
                J0.b0_2 mutableState = (J0.b0_2) scopeOrFirstEntry;
                String value = (String) mutableState.getValue();
                if (value == null) {
                    // first entry: remember it and wait for the confirmation
                    mutableState.setValue(it);
                    ((J0.b0_2) storeOrMismatch).setValue(Boolean.FALSE);
                    ((J0.b0_2) draftOrInput).setValue("");
                } else {
                    if (!value.equals(it)) {
                        // mismatch: start over and count the attempt
                        B.d_2 controller = (B.d_2) stackOrController;
                        // A null controller is skipped; the rest of the reset still happens.
                        if (controller != null) {
                            controller.b();
                        }
                        ((J0.b0_2) storeOrMismatch).setValue(Boolean.TRUE);
                        // Clearing the stored first entry sends the next typed value back to the
                        // first-entry branch. Example: typing 1234 then 1243 leaves the first
                        // entry null, the mismatch flag true, the draft empty, and the attempts
                        // count going from 0 to 1.
                        mutableState.setValue(null);
                        ((J0.b0_2) draftOrInput).setValue("");
                        J0.f0_2 attempts = (J0.f0_2) bridgeOrAttempts;
                        attempts.i(attempts.h() + 1);
                    } else {
                        // On a match the busy flag turns true before ResetFlag is launched; the
                        // first entry and the draft are left as they are here.
                        J0.b0_2 busy = (J0.b0_2) contextOrBusy;
                        busy.setValue(Boolean.TRUE);
                        w4.x_2.r((kotlinx.coroutines.CoroutineScope) pendingOrScope, null, 0, (s, c) -> app.ui.ResetFlagKt.ResetFlag((kotlin.jvm.functions.Function2) repositoryOrAction, it, busy, (kotlin.coroutines.Continuation) c), 3);
                    }
                }
                return Z3.p_2.a;
        }
    }
}
