/*
 * When invoked, writes a "first/second" string, such as "3/10" for 3 and 10, onto the receiver
 * through A1.w_2.d.
 */
package app.ui;

public final class SemanticsLabel implements m4.c_2 {
    public final int first;
    public final int second;

    public SemanticsLabel(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        A1.k_2 $this$semantics = (A1.k_2) obj;
        n4.j_2.f($this$semantics, "$this$semantics");
        A1.w_2.d($this$semantics, this.first + "/" + this.second);
        return Z3.p_2.a;
    }
}
