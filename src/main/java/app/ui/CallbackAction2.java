package app.ui;

/**
 * Zero-argument action that calls one stored callback with a constant chosen by selector: a
 * Boolean, an empty string or a Section value. Each instance fixes its selector at construction,
 * so the callback must accept whatever argument type its selector passes.
 */
public final class CallbackAction2 implements m4.a_2 {
    public final int selector;
    public final m4.c_2 callback;

    public CallbackAction2(int selector, m4.c_2 function1) {
        this.selector = selector;
        this.callback = function1;
    }

    @Override
    public final Object b() {
        // Selectors 0, 1, 3 and 7 pass TRUE; 2 and 6 pass FALSE; 4 and 5 pass an empty string.
        // Selectors 8 through 15 each pass one Section, in order from Passcode to Phrase.
        switch (this.selector) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                return Z3.p_2.a;
            case 1:
                this.callback.invoke(Boolean.TRUE);
                return Z3.p_2.a;
            case 2:
                this.callback.invoke(Boolean.FALSE);
                return Z3.p_2.a;
            case 3:
                this.callback.invoke(Boolean.TRUE);
                return Z3.p_2.a;
            case 4:
                this.callback.invoke("");
                return Z3.p_2.a;
            case 5:
                this.callback.invoke("");
                return Z3.p_2.a;
            case 6:
                this.callback.invoke(Boolean.FALSE);
                return Z3.p_2.a;
            case 7:
                this.callback.invoke(Boolean.TRUE);
                return Z3.p_2.a;
            case 8:
                this.callback.invoke(Section.Passcode);
                return Z3.p_2.a;
            case 9:
                this.callback.invoke(Section.Appearance);
                return Z3.p_2.a;
            case 10:
                this.callback.invoke(Section.Language);
                return Z3.p_2.a;
            case 11:
                this.callback.invoke(Section.Reach);
                return Z3.p_2.a;
            case 12:
                this.callback.invoke(Section.Sound);
                return Z3.p_2.a;
            case 13:
                this.callback.invoke(Section.Privacy);
                return Z3.p_2.a;
            case 14:
                this.callback.invoke(Section.Storage);
                return Z3.p_2.a;
            case 15:
                this.callback.invoke(Section.Phrase);
                return Z3.p_2.a;
            // Every other selector, including negatives and values of 16 or more, ends up here and
            // passes Section.About.
            default:
                this.callback.invoke(Section.About);
                return Z3.p_2.a;
        }
    }
}
