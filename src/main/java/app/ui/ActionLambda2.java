/*
 * Holds the captured arguments for one of three composable calls and replays that call when
 * invoked with a composer. The mode field picks which call runs. The six-argument constructor
 * always sets mode 2, so modes 0 and 1 can only come from the seven-argument constructor.
 */
package app.ui;

public final class ActionLambda2 implements m4.e_2 {
    public final int mode;
    public final int index;
    public final int value;
    public final String title;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Used for the stepIndicator path: index, value and title go first, then the two actions. In
     * this mode flags, not value, is the field whose bit 0 is set before the call.
     */
    public ActionLambda2(int index, int value, String title, m4.a_2 first, m4.a_2 second, int flags) {
        mode = 2;
        this.index = index;
        this.value = value;
        this.title = title;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public ActionLambda2(String title, Object second, int index, Object first, int value, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.second = second;
        this.index = index;
        this.first = first;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object g(Object o, Object o1) {
        // Modes 0 and 1 set bit 0 of value and pass flags through unchanged. The default branch
        // sets bit 0 of flags instead, so the two fields swap roles depending on mode.
        switch (mode) {
            case 0:
                {
                    J0.p_2 composer = (J0.p_2) o;
                    int changedFlags = J0.d_2.d0(value | 1);
                    R0.a_2 callback = (R0.a_2) second;
                    m4.a_2 action = (m4.a_2) first;
                    PlayerComposables.StatusMessage(title, callback, index, action, composer, changedFlags, flags);
                    return Z3.p_2.a;
                }
            case 1:
                {
                    J0.p_2 composer = (J0.p_2) o;
                    int changedFlags = J0.d_2.d0(value | 1);
                    byte[] data = (byte[]) first;
                    IconsKt.Avatar(title, (Standing) second, index, data, composer, changedFlags, flags);
                    return Z3.p_2.a;
                }
            // Any mode other than 0 or 1 lands here, including the 2 set by the first constructor.
            default:
                {
                    J0.p_2 composer = (J0.p_2) o;
                    int changedFlags = J0.d_2.d0(flags | 1);
                    AttachmentFieldKt.stepIndicator(index, value, title, (m4.a_2) first, (m4.a_2) second, composer, changedFlags);
                    return Z3.p_2.a;
                }
        }
    }
}
