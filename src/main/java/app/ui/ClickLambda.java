package app.ui;

/** A tap that runs onClick (the talk row 18, the send button 19, the clear button 20 of TalkScreens). */
public final class ClickLambda implements m4.a_2 {
    public final m4.a_2 onClick;
    public final int kind;

    public ClickLambda(m4.a_2 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.onClick.b();
        return Z3.p_2.a;
    }
}
