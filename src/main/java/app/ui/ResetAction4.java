/*
 * Callback that animates swipeState back to offset 0. Kind 0 passes false as the second argument;
 * any other kind passes the opposite of isOpen().
 */
package app.ui;

public final class ResetAction4 implements m4.a_2 {
    public final int kind;
    public final SwipeState swipeState;

    public ResetAction4(SwipeState swipeState, int kind) {
        this.kind = kind;
        this.swipeState = swipeState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.swipeState.animateTo(0.0F, false);
                return Z3.p_2.a;
            default:
                SwipeState swipeState = this.swipeState;
                swipeState.animateTo(0.0F, !swipeState.isOpen());
                return Z3.p_2.a;
        }
    }
}
