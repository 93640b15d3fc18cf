/*
 * Sets one state holder to a constant chosen by kind, then returns Z3.p_2.a; each instance has one
 * kind and one holder, so repeated calls to b have the same effect. Kinds 8, 10, 14 and 17 to 21
 * write TRUE; 0, 9, 11, 13, 15, 16, 23 and 25 to 27 write FALSE; 24 writes BarStyle.Bar; all
 * others, including 1 to 7, 12, 22, 28 and unlisted values, write null.
 */
package app.sync;

import app.ui.BarStyle;

public final class LiveDataSetter implements m4.a_2 {
    /**
     * Fixed at construction; it alone decides which constant b writes.
     */
    public final int kind;
    /**
     * Receives a value on every call to b, so depending on kind it must accept Boolean, BarStyle
     * or null.
     */
    public final J0.b0_2 state;

    public LiveDataSetter(int i3, J0.b0_2 state) {
        this.kind = i3;
        this.state = state;
    }

    @Override
    public final Object b() {
        // Every case has the same shape, so a caller picks a value by index, and kinds with the
        // same value behave the same.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 1:
                this.state.setValue(null);
                return Z3.p_2.a;
            case 2:
                this.state.setValue(null);
                return Z3.p_2.a;
            case 3:
                this.state.setValue(null);
                return Z3.p_2.a;
            case 4:
                this.state.setValue(null);
                return Z3.p_2.a;
            case 5:
                this.state.setValue(null);
                return Z3.p_2.a;
            case 6:
                this.state.setValue(null);
                return Z3.p_2.a;
            case 7:
                this.state.setValue(null);
                return Z3.p_2.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 12:
                this.state.setValue(null);
                return Z3.p_2.a;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 22:
                this.state.setValue(null);
                return Z3.p_2.a;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 24:
                this.state.setValue(BarStyle.Bar);
                return Z3.p_2.a;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 28:
                this.state.setValue(null);
                return Z3.p_2.a;
            // Out-of-range kinds, negatives included, clear the holder to null rather than
            // failing.
            default:
                this.state.setValue(null);
                return Z3.p_2.a;
        }
    }
}
