/*
 * Runs two actions in order, first and then second, and returns Z3.p_2.a. The kind 0 branch and
 * the default branch do the same thing, so kind never changes the outcome.
 */
package app.ui;

public final class CombinedAction implements m4.a_2 {
    public final int kind;
    public final m4.a_2 first;
    public final m4.a_2 second;

    public CombinedAction(m4.a_2 function0, m4.a_2 function02, int i) {
        this.kind = i;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.first.b();
                this.second.b();
                return Z3.p_2.a;
            default:
                this.first.b();
                this.second.b();
                return Z3.p_2.a;
        }
    }
}
