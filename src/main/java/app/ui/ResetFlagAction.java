/*
 * A no-argument action that sets the Boolean state to false and then passes one field of the
 * Voucher to the callback: vouchId for id 0 and code for any other id. The state is cleared first,
 * so the callback already sees false.
 */
package app.ui;

import app.sync.Voucher;

public final class ResetFlagAction implements m4.a_2 {
    public final int $id;
    public final m4.c_2 $onDelete;
    public final Voucher $item;
    public final J0.b0_2 this$0;

    public ResetFlagAction(m4.c_2 function1, Voucher voucher, J0.b0_2 mutableState, int i) {
        this.$id = i;
        this.$onDelete = function1;
        this.$item = voucher;
        this.this$0 = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.$id) {
            case 0:
                this.this$0.setValue(Boolean.FALSE);
                this.$onDelete.invoke(this.$item.vouchId);
                return Z3.p_2.a;
            default:
                this.this$0.setValue(Boolean.FALSE);
                this.$onDelete.invoke(this.$item.code);
                return Z3.p_2.a;
        }
    }
}
