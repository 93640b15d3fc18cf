/*
 * Holds two R0.a_2 values and, when g runs, passes them in stored order to
 * MapComposablesKt.TrailingRow.
 */
package app.ui;

public final class PairContentLambda implements m4.e_2 {
    public final R0.a_2 first;
    public final R0.a_2 second;

    public final int changed;
    public final int kind;

    /**
     * textView becomes first and secondaryView becomes second. Swapping the constructor arguments
     * swaps what TrailingRow receives in each position.
     */
    public PairContentLambda(R0.a_2 textView, R0.a_2 secondaryView, int flags, int kind) {
        this.kind = kind;
        this.first = textView;
        this.second = secondaryView;
        this.changed = flags;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        // Every kind follows the same TrailingRow path: kind only picks between two matching
        // branches.
        switch (kind) {
            case 0: {
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // changed gets bit 0 set before d0, so 2 becomes 3.
                int changedValue = J0.d_2.d0(this.changed | 1);
                R0.a_2 firstContent = this.first;
                R0.a_2 secondContent = this.second;
                MapComposablesKt.TrailingRow(firstContent, secondContent);
                return Z3.p_2.a;
            }
            default: {
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedValue = J0.d_2.d0(this.changed | 1);
                R0.a_2 firstContent = this.first;
                R0.a_2 secondContent = this.second;
                MapComposablesKt.TrailingRow(firstContent, secondContent);
                return Z3.p_2.a;
            }
        }
    }
}
