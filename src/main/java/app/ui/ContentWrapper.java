/*
 * Calls ChatComposables.showUnreadCounter with the composer cast from the first argument of g and
 * returns Z3.p_2.a. mode is stored and switched on, but mode 0 and every other mode make the same
 * call.
 */
package app.ui;

/**
 * Passes value, callback and flags on to showUnreadCounter.
 */
public final class ContentWrapper implements m4.e_2 {
    public final int mode;
    public final Integer value;
    public final m4.c_2 callback;
    public final int flags;

    public ContentWrapper(final Integer value, final m4.c_2 callback, final int flags, final int mode) {
        this.mode = mode;
        this.value = value;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object g(final Object f, final Object o) {
        final int mode = this.mode;
        final J0.p_2 composer = (J0.p_2)f;
        ((Integer)o).intValue();
        // Sets the lowest bit of flags before J0.d_2.d0 turns it into the last argument; for
        // example flags 6 becomes 7 and flags 7 stays 7.
        final int d0 = J0.d_2.d0(this.flags | 0x1);
        switch (mode) {
            default: {
                ChatComposables.showUnreadCounter(this.value, this.callback, composer, d0);
                return Z3.p_2.a;
            }
            case 0: {
                ChatComposables.showUnreadCounter(this.value, this.callback, composer, d0);
                return Z3.p_2.a;
            }
        }
    }
}
