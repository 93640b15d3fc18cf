/*
 * Writes one fixed value into a shared state holder when invoked, with resetKind choosing the
 * value.
 */
package app.ui;

public final class ResetStateAction implements m4.a_2 {
    public final J0.b0_2 state;
    /**
     * Fixed at construction, so one instance writes the same value on every call. For example,
     * kind 2 writes TRUE each time rather than toggling.
     */
    public final int resetKind;

    public ResetStateAction(int resetKind, J0.b0_2 state) {
        this.resetKind = resetKind;
        this.state = state;
    }

    // Each kind writes one fixed value into the state
    @Override
    public final Object b() {
        // Kinds 0, 20, 21, 22, 28 and any value outside 0 to 28, including negatives, write null.
        // Kind 10 writes the empty string, 3 writes BarStyle.Tile and 5 writes BarStyle.None. TRUE
        // goes to 2, 4, 6, 7, 9, 11, 15, 17, 19, 24 and 26. FALSE goes to 1, 8, 12, 13, 14, 16,
        // 18, 23, 25 and 27.
        switch (resetKind) {
            case 0:
                state.setValue(null);
                break;
            case 1:
                state.setValue(Boolean.FALSE);
                break;
            case 2:
                state.setValue(Boolean.TRUE);
                break;
            case 3:
                state.setValue(BarStyle.Tile);
                break;
            case 4:
                state.setValue(Boolean.TRUE);
                break;
            case 5:
                state.setValue(BarStyle.None);
                break;
            case 6:
                state.setValue(Boolean.TRUE);
                break;
            case 7:
                state.setValue(Boolean.TRUE);
                break;
            case 8:
                state.setValue(Boolean.FALSE);
                break;
            case 9:
                state.setValue(Boolean.TRUE);
                break;
            case 10:
                state.setValue("");
                break;
            case 11:
                state.setValue(Boolean.TRUE);
                break;
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            case 13:
                state.setValue(Boolean.FALSE);
                break;
            case 14:
                state.setValue(Boolean.FALSE);
                break;
            case 15:
                state.setValue(Boolean.TRUE);
                break;
            case 16:
                state.setValue(Boolean.FALSE);
                break;
            case 17:
                state.setValue(Boolean.TRUE);
                break;
            case 18:
                state.setValue(Boolean.FALSE);
                break;
            case 19:
                state.setValue(Boolean.TRUE);
                break;
            case 20:
                state.setValue(null);
                break;
            case 21:
                state.setValue(null);
                break;
            case 22:
                state.setValue(null);
                break;
            case 23:
                state.setValue(Boolean.FALSE);
                break;
            case 24:
                state.setValue(Boolean.TRUE);
                break;
            case 25:
                state.setValue(Boolean.FALSE);
                break;
            case 26:
                state.setValue(Boolean.TRUE);
                break;
            case 27:
                state.setValue(Boolean.FALSE);
                break;
            case 28:
                state.setValue(null);
                break;
            default:
                state.setValue(null);
                break;
        }
        return Z3.p_2.a;
    }
}
