/*
 * Holds an emoji board state, an index and a mode fixed at construction, and on each g call passes
 * the composer from the first argument to an EmojiPickerUi function.
 */
package app.ui;

/**
 * Calls one of two emoji board composables, chosen by mode.
 */
public final class ComposableSwitch implements m4.e_2 {

    public final int mode;

    public final EmojiBoardState state;

    public final int index;

    public ComposableSwitch(EmojiBoardState state, int index, int mode) {
        this.mode = mode;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object g(Object arg0, Object arg1) {
        J0.p_2 $composer = (J0.p_2) arg0;
        ((Integer) arg1).intValue();
        // Only mode 0 selects EmojiGrid; every other value, including negatives, goes to
        // showRecentsPlaceholder.
        switch (mode) {

            case 0: {
                // index with bit 0 forced on goes through J0.d_2.d0 to form the last argument;
                // index 4 becomes 5 before d0.
                int $changed = J0.d_2.d0(index | 1);
                EmojiPickerUi.EmojiGrid(state, $composer, $changed);
                return Z3.p_2.a;
            }
            default: {
                int $changed = J0.d_2.d0(index | 1);
                EmojiPickerUi.showRecentsPlaceholder(state, $composer, $changed);
                return Z3.p_2.a;
            }
        }
    }
}
