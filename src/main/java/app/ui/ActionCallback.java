/*
 * A no-argument callback that, based on a kind fixed at construction, writes a value into a shared
 * MutableState and then hands a value to a one-argument callback, returning Unit. Most kinds store
 * false or null. Kinds 2 and 7 flip a Boolean and report the new value, and kind 6 only reads a
 * String from the state and reports it trimmed. Every case that writes the state does so before
 * calling the callback, so a callback that reads the state sees the new value.
 */
package app.ui;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Any value outside 0 to 10 takes the default branch, which behaves like kinds 3 and 9.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Must hold a Boolean for kinds 2 and 7 and a String for kind 6; the other kinds only write to
     * it.
     */
    public final compose.MutableState state;

    public ActionCallback(int kind, compose.MutableState state, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    // kind selects how the state is updated and which value is passed to the callback.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    compose.MutableState state = this.state;
                    Boolean value = Boolean.FALSE;
                    state.setValue(value);
                    this.callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 clears the state to null yet still reports false to the callback.
                    state.setValue(null);
                    Boolean value = Boolean.FALSE;
                    this.callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    compose.MutableState state = this.state;
                    // Reads, negates and writes back, so a null or non-Boolean value throws here;
                    // for example true becomes false, and false is then passed on.
                    state.setValue(!((Boolean) state.getValue()).booleanValue());
                    Boolean value = (Boolean) state.getValue();
                    // Fails fast with NullPointerException if the state reads back null, before
                    // the callback runs.
                    value.getClass();
                    this.callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    // Kinds 3 and 9 report true even though the state is set to false.
                    state.setValue(Boolean.FALSE);
                    Boolean value = Boolean.TRUE;
                    this.callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    state.setValue(Boolean.FALSE);
                    Boolean value = Boolean.FALSE;
                    this.callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    state.setValue(Boolean.FALSE);
                    Boolean value = Boolean.FALSE;
                    this.callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    // Whitespace is removed only from the reported copy and the stored text is
                    // left as it was; for example "  hi " is passed on as "hi".
                    String value = v4.StringsKt.trim((String) state.getValue()).toString();
                    this.callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    compose.MutableState state = this.state;
                    state.setValue(!((Boolean) state.getValue()).booleanValue());
                    Boolean value = (Boolean) state.getValue();
                    value.getClass();
                    this.callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    compose.MutableState state = this.state;
                    Boolean value = Boolean.FALSE;
                    state.setValue(value);
                    this.callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    state.setValue(Boolean.FALSE);
                    Boolean value = Boolean.TRUE;
                    this.callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    state.setValue(Boolean.FALSE);
                    Boolean value = Boolean.FALSE;
                    this.callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    state.setValue(Boolean.FALSE);
                    Boolean value = Boolean.TRUE;
                    this.callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
