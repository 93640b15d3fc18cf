package app.ui;

import im.amika.core.Store;

/**
 * kind 0 and 1 report a spot with the boolean first. kind 2 and above report a letter or an id
 * with the boolean second. Built with a state and onSelect (kinds 10 and 11, the call rows of a
 * talk's call settings), it is an action: it closes the sheet that state shows and tells
 * onSelect whether the video row (11) was chosen.
 */
public final class SelectAction implements m4.c_2, m4.a_2 {
    public final int kind;
    public final m4.e_2 callback;
    public final J0.b0_2 state;
    public final m4.c_2 onSelect;

    public SelectAction(m4.e_2 function2, int i) {
        this.kind = i;
        this.callback = function2;
        this.state = null;
        this.onSelect = null;
    }

    public SelectAction(int kind, J0.b0_2 state, m4.c_2 onSelect) {
        this.kind = kind;
        this.callback = null;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object b() {
        this.state.setValue(Boolean.FALSE);
        this.onSelect.invoke(Boolean.valueOf(this.kind == 11));
        return Z3.p_2.a;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                b1.d_2 spot = (b1.d_2) obj;
                n4.j_2.f(spot, "spot");
                this.callback.g(Boolean.FALSE, spot);
                return Z3.p_2.a;
            case 1:
                b1.d_2 spot2 = (b1.d_2) obj;
                n4.j_2.f(spot2, "spot");
                this.callback.g(Boolean.TRUE, spot2);
                return Z3.p_2.a;
            case 2:
                Store.Letter letter = (Store.Letter) obj;
                n4.j_2.f(letter, "letter");
                this.callback.g(letter, Boolean.FALSE);
                return Z3.p_2.a;
            // Every kind above 2 ends up here and expects a String.
            default:
                String id = (String) obj;
                n4.j_2.f(id, "id");
                this.callback.g(id, Boolean.TRUE);
                return Z3.p_2.a;
        }
    }
}
