/*
 * Stores every argument of TogglePanelKt.TogglePanel and replays that call from g, using the first
 * argument as the composer. The second argument must be an Integer, or the cast throws before the
 * panel is called.
 */
package app.ui;

public final class ToggleContent2 implements m4.e_2 {
    public final boolean checked;
    public final m4.a_2 onCheckedToggle;
    public final boolean enabled;
    public final boolean visible;
    public final boolean loading;
    public final boolean compact;
    public final boolean highlighted;
    public final m4.c_2 onValueChange;
    public final m4.a_2 onConfirm;
    public final m4.a_2 onDismiss;
    public final m4.c_2 onSelect;
    public final m4.a_2 onReset;
    public final int changed;
    /**
     * Unlike changed, changedDefaults is handed to d0 without any bit added.
     */
    public final int changedDefaults;

    public ToggleContent2(boolean checked, m4.a_2 onCheckedToggle, boolean enabled, boolean visible, boolean loading,
            boolean compact, boolean highlighted, m4.c_2 onValueChange, m4.a_2 onConfirm, m4.a_2 onDismiss,
            m4.c_2 onSelect, m4.a_2 onReset, int changed, int changedDefaults) {
        this.checked = checked;
        this.onCheckedToggle = onCheckedToggle;
        this.enabled = enabled;
        this.visible = visible;
        this.loading = loading;
        this.compact = compact;
        this.highlighted = highlighted;
        this.onValueChange = onValueChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onReset = onReset;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).getClass();
        // Only changed gets bit 1 ORed in before d0: a changed of 0 and a changedDefaults of 0
        // give d0(1) and d0(0), passed as the last two arguments in that order.
        int flags = J0.d_2.d0(changed | 1);
        int defaultFlags = J0.d_2.d0(changedDefaults);
        m4.c_2 onSelect = this.onSelect;
        m4.a_2 onReset = this.onReset;
        TogglePanelKt.TogglePanel(checked, onCheckedToggle, enabled, visible, loading, compact, highlighted,
                onValueChange, onConfirm, onDismiss, onSelect, onReset, composer, flags, defaultFlags);
        return Z3.p_2.a;
    }
}
