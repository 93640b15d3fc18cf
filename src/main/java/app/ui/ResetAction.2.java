package app.ui;

/**
 * Sets the holder's flag to false and clears its session.
 */
public final class ResetAction implements m4.a_2 {
    public final ToggleState stateHolder;

    public final int kind;

    public ResetAction(
        final ToggleState stateHolder,
        final int kind
    ) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object b() {
        // Every kind takes the same two steps, and the flag is set before the session is cleared.
        switch (this.kind) {
            case 1: {
                stateHolder.stateHolder.setValue(
                    Boolean.FALSE);
                stateHolder.session.clear();
                break;
            }
            case 0: {
                stateHolder.stateHolder.setValue(
                    Boolean.FALSE);
                stateHolder.session.clear();
                break;
            }
            default: {
                stateHolder.stateHolder.setValue(
                    Boolean.FALSE);
                stateHolder.session.clear();
            }
        }
        return Z3.p_2.a;
    }
}
