/*
 * Builds a no-argument callback that, when b() runs, passes the negation of the captured value to
 * onToggle and returns Z3.p_2.a; value is fixed at construction and never updated here, so
 * repeated calls send the same result.
 */
package app.ui;

public final class BooleanToggle implements m4.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final boolean value;

    public BooleanToggle(int i, kotlin.jvm.functions.Function1 function1, boolean z) {
        this.kind = i;
        this.onToggle = function1;
        this.value = z;
    }

    @Override
    public final Object b() {
        // Every case, default included, computes !value and invokes onToggle with it, so kind does
        // not change the outcome; e.g. value true always sends false, whatever kind is.
        switch (this.kind) {
            case 0:
                boolean z = !this.value;
                this.onToggle.invoke(z);
                return Z3.p_2.a;
            case 1:
                boolean z2 = !this.value;
                this.onToggle.invoke(z2);
                return Z3.p_2.a;
            case 2:
                boolean z3 = !this.value;
                this.onToggle.invoke(z3);
                return Z3.p_2.a;
            case 3:
                boolean z4 = !this.value;
                this.onToggle.invoke(z4);
                return Z3.p_2.a;
            case 4:
                boolean z5 = !this.value;
                this.onToggle.invoke(z5);
                return Z3.p_2.a;
            case 5:
                boolean z6 = !this.value;
                this.onToggle.invoke(z6);
                return Z3.p_2.a;
            default:
                boolean z7 = !this.value;
                this.onToggle.invoke(z7);
                return Z3.p_2.a;
        }
    }
}
