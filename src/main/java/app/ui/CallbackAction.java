/*
 * Runs one of three actions chosen by kind. Kinds 0 and 1 call the target's b only when
 * dismissAfter is true. Any other kind treats target as an EmojiBoardState and either resets it or
 * clears it back to a loading state.
 */
package app.ui;

public final class CallbackAction implements m4.a_2 {
    public final Object target;
    public final boolean dismissAfter;
    public final int kind;

    public CallbackAction(int kind, Object myTarget, boolean myDismissAfter) {
        this.kind = kind;
        this.dismissAfter = myDismissAfter;
        this.target = myTarget;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 0: {
                if (dismissAfter) {
                    ((m4.a_2) target).b();
                }
                return Z3.p_2.a;
            }
            case 1: {
                if (dismissAfter) {
                    ((m4.a_2) target).b();
                }
                return Z3.p_2.a;
            }
            default: {
                // For kinds other than 0 and 1, target must be an EmojiBoardState, or this cast
                // throws.
                EmojiBoardState emojiBoardState = (EmojiBoardState) target;
                if (dismissAfter) {
                    emojiBoardState.reset();
                } else {
                    // With dismissAfter false, the ready and panel flags are cleared and loading
                    // is set before the controller is touched.
                    emojiBoardState.readyState.setValue(Boolean.FALSE);
                    emojiBoardState.panelVisibleState.setValue(Boolean.FALSE);
                    emojiBoardState.loadingState.setValue(Boolean.TRUE);
                    u1.K0_2 job = emojiBoardState.controller;
                    // A null controller skips the call. Otherwise it is cast to u1.h0_2, so any
                    // other K0_2 type throws here.
                    if (job != null) {
                        ((u1.h0_2) job).a();
                    }
                }
                return Z3.p_2.a;
            }
        }
    }
}
