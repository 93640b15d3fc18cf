package app.ui;

import im.amika.core.Store;

/**
 * kind 0 and 1 report a spot with the boolean first. kind 2 and above report a letter or an id
 * with the boolean second.
 */
public final class SelectAction implements m4.c_2 {
    public final int kind;
    public final m4.e_2 callback;

    public SelectAction(m4.e_2 function2, int i) {
        this.kind = i;
        this.callback = function2;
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
