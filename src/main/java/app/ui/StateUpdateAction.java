/*
 * A single action class whose kind, fixed at construction, decides what each b() call writes into
 * state. Kinds 0, 1, 17, 18, 22, 23 and 24 write null. Kinds 2, 7, 15, 16, 20, 21 and 27 write
 * FALSE. Kinds 4, 9, 10, 11, 12, 14, 19, 25 and 26, plus any unlisted kind, write TRUE. Kinds 3
 * and 8 call setVisible with true, and 5 and 6 call it with false. Kind 13 flips the value, and
 * kind 28 writes a b1.c_2 built from 0L.
 */
package app.ui;

public final class StateUpdateAction implements m4.a_2 {
    public final int kind;
    public final J0.b0_2 state;

    public StateUpdateAction(int kind, J0.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        J0.b0_2 mutableState = this.state;
        switch (kind) {
            case 0:
                mutableState.setValue(null);
                return Z3.p_2.a;
            case 1:
                mutableState.setValue(null);
                return Z3.p_2.a;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 3:
                AttachmentFieldKt.setVisible(mutableState, true);
                return Z3.p_2.a;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 5:
                AttachmentFieldKt.setVisible(mutableState, false);
                return Z3.p_2.a;
            case 6:
                AttachmentFieldKt.setVisible(mutableState, false);
                return Z3.p_2.a;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 8:
                AttachmentFieldKt.setVisible(mutableState, true);
                return Z3.p_2.a;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 13:
                // The current value must be a non-null Boolean: null fails with
                // NullPointerException on unboxing and any other type with ClassCastException.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return Z3.p_2.a;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 17:
                mutableState.setValue(null);
                return Z3.p_2.a;
            case 18:
                mutableState.setValue(null);
                return Z3.p_2.a;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 22:
                mutableState.setValue(null);
                return Z3.p_2.a;
            case 23:
                mutableState.setValue(null);
                return Z3.p_2.a;
            case 24:
                mutableState.setValue(null);
                return Z3.p_2.a;
            case 25:
                mutableState.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 26:
                mutableState.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 28:
                // The only kind that stores a value that is neither null nor a Boolean.
                mutableState.setValue(new b1.c_2(0L));
                return Z3.p_2.a;
            // Any kind outside 0 to 28, negatives included, writes TRUE.
            default:
                mutableState.setValue(Boolean.TRUE);
                return Z3.p_2.a;
        }
    }
}
