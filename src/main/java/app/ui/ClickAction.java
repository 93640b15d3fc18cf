/*
 * Runs one click. An instance built with a callback only invokes that callback, while an instance
 * built with a state picks a write to its MutableState by the action code. Codes 3 to 6, 8 and 9
 * clear the state, 7 sets false, 2 sets true and 10 flips a Boolean. Code 0 sets false and calls
 * ChatScreen.setDialogVisible(true), and any other code makes state the current one in
 * ActiveStateHolder. Code 1 alone writes nothing and returns a new b1.c_2 with the same offset;
 * every other path returns Z3.p_2.a.
 */
package app.ui;

import java.util.List;

public final class ClickAction implements m4.a_2 {
    public final int action;
    public final androidx.compose.runtime.MutableState state;

    public final kotlin.jvm.functions.Function0 callback;

    /**
     * Leaves callback null so b() reaches the switch on action; codes 0 to 10 read or write state
     * directly, so state must not be null for them.
     */
    public ClickAction(final int action, final androidx.compose.runtime.MutableState state) {
        this.action = action;
        this.state = state;
        this.callback = null;
    }

    /** The click handlers that only pass the click on: every such kind runs callback. */
    public ClickAction(final kotlin.jvm.functions.Function0 callback, final int action) {
        this.action = action;
        this.state = null;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        final kotlin.Unit a = Z3.p_2.a;
        final androidx.compose.runtime.MutableState state = this.state;
        // The callback check comes first because the callback constructor leaves state null, so
        // that instance must never reach the switch.
        if (this.callback != null) {
            this.callback.invoke();
            return a;
        }
        switch (this.action) {
            default: {
                final ActiveStateHolder holder = ActiveStateHolder.instance;
                final J0.i0_2 current = ActiveStateHolder.current;
                // Reference comparison: current is written only when it holds a different state,
                // so repeated clicks on the same item cause no extra write.
                if ((J0.b0_2) current.getValue() != state) {
                    current.setValue(state);
                }
                return a;
            }
            case 10: {
                final boolean b = false;
                boolean b2;
                // Negates the held value, so false becomes true and true becomes false; the
                // unboxing cast needs a non-null Boolean in state.
                if ((boolean)state.getValue() == b) {
                    b2 = true;
                }
                else {
                    b2 = false;
                }
                state.setValue(b2);
                return a;
            }
            case 9: {
                state.setValue(null);
                return a;
            }
            case 8: {
                state.setValue(null);
                return a;
            }
            case 7: {
                state.setValue(false);
                return a;
            }
            case 6: {
                state.setValue(null);
                return a;
            }
            case 5: {
                state.setValue(null);
                return a;
            }
            case 4: {
                state.setValue(null);
                return a;
            }
            case 3: {
                state.setValue(null);
                return a;
            }
            case 2: {
                final List entries = Chat_androidKt.entries;
                state.setValue(true);
                return a;
            }
            case 1: {
                final List entries = Chat_androidKt.entries;
                // Reads the offset and wraps it in a new b1.c_2 without writing state, so for code
                // 1 the caller gets this object instead of Z3.p_2.a.
                final long offset = ((b1.c_2) state.getValue()).a;
                return new b1.c_2(offset);
            }
            case 0: {
                final List entries = Chat_androidKt.entries;
                state.setValue(false);
                final ChatScreen controller = ChatScreen.INSTANCE;
                ChatScreen.setDialogVisible(true);
                return a;
            }
        }
    }
}
