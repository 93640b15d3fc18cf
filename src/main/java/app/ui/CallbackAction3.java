/*
 * Each invoke runs refreshState on the shared EmojiBoardState and returns Unit; kind 0 and every
 * other kind take this same action.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CallbackAction3 implements Function0 {
    public final EmojiBoardState state;
    public final int kind;

    public CallbackAction3(EmojiBoardState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                this.state.refreshState();
                break;
            }
            case 0: {
                this.state.refreshState();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
