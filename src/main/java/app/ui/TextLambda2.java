/*
 * Replays IconsKt.tapButton with the captured title, modifier, count, selected flag, click action
 * and flags when invoked with a composer. The two constructors take count and selected in opposite
 * order and set different modes. g reads mode to pick a branch, and each branch builds the same
 * argument list for tapButton.
 */
package app.ui;

public final class TextLambda2 implements m4.e_2 {
    public final int mode;
    public final String title;
    public final V0.q_2 modifier;
    public final int count;
    public final boolean selected;
    public final m4.a_2 onClick;
    public final int changed;
    public final int defaults;

    /**
     * Sets mode 1; in this signature count comes before selected.
     */
    public TextLambda2(String title, V0.q_2 modifier, int count, boolean selected, m4.a_2 onClick, int changed, int defaults) {
        mode = 1;
        this.title = title;
        this.modifier = modifier;
        this.count = count;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets mode 0; selected comes before count, which is what tells the two overloads apart.
     */
    public TextLambda2(String title, V0.q_2 modifier, boolean selected, int count, m4.a_2 onClick, int changed, int defaults) {
        mode = 0;
        this.title = title;
        this.modifier = modifier;
        this.selected = selected;
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object o, Object o1) {
        switch (mode) {
            case 0:
                {
                    J0.p_2 composer = (J0.p_2) o;
                    // Bit 0 of changed is forced on, so 2 becomes 3. tapButton takes count first,
                    // the flags next and the composer fourth, so the argument order differs from
                    // the field order.
                    int changedFlags = J0.d_2.d0(changed | 1);
                    m4.a_2 onClick = this.onClick;
                    int defaults = this.defaults;
                    String title = this.title;
                    V0.q_2 modifier = this.modifier;
                    boolean selected = this.selected;
                    IconsKt.tapButton(count, changedFlags, defaults, composer, modifier, title, onClick, selected);
                    return Z3.p_2.a;
                }
            default:
                {
                    J0.p_2 composer = (J0.p_2) o;
                    // Same bit-0 step as the other branch, and the call receives the same values
                    // in the same positions.
                    int changedFlags = J0.d_2.d0(changed | 1);
                    m4.a_2 onClick = this.onClick;
                    int defaults = this.defaults;
                    String title = this.title;
                    V0.q_2 modifier = this.modifier;
                    IconsKt.tapButton(count, changedFlags, defaults, composer, modifier, title, onClick, this.selected);
                    return Z3.p_2.a;
                }
        }
    }
}
