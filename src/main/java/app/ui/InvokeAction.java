/*
 * Turns the stored resId into uin text, passes that text to callback and sets state to true, in an
 * order that depends on kind.
 */
package app.ui;

public final class InvokeAction implements m4.a_2 {
    public final m4.c_2 callback;
    public final J0.b0_2 state;
    public final int resId;
    public final int kind;

    public InvokeAction(m4.c_2 onItemClick, int stringResId, J0.b0_2 buttonEnabled, int myKind) {
        this.kind = myKind;
        this.callback = onItemClick;
        this.resId = stringResId;
        this.state = buttonEnabled;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 0: {
                // Kind 0 invokes callback before setting state, so callback still sees the earlier
                // state value.
                String uinText = TalkNameKt.uinText(resId);
                callback.invoke(uinText);
                state.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            }
            default: {
                // Any other kind sets state to true first, so callback already sees it as true.
                state.setValue(Boolean.TRUE);
                String uinText = TalkNameKt.uinText(resId);
                callback.invoke(uinText);
                return Z3.p_2.a;
            }
        }
    }
}
