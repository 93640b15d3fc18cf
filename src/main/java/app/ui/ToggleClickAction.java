/*
 * Chooses a single click outcome from captured flags, testing them in a fixed order so that the
 * first match wins.
 */
package app.ui;

public final class ToggleClickAction implements m4.a_2 {
    public final boolean expanded;
    public final boolean enabled;
    public final Float threshold;
    public final boolean active;
    public final m4.a_2 onPrimary;
    public final m4.a_2 onSecondary;
    public final Float limit;
    public final m4.a_2 onAlternate;
    public final m4.a_2 onDefault;
    public final J0.b0_2 toggleState;

    public ToggleClickAction(boolean expanded, boolean enabled, Float threshold, boolean active,
                      m4.a_2 onPrimary, m4.a_2 onSecondary, Float limit, m4.a_2 onAlternate,
                      m4.a_2 onDefault, J0.b0_2 toggleState) {
        this.expanded = expanded;
        this.enabled = enabled;
        this.threshold = threshold;
        this.active = active;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.limit = limit;
        this.onAlternate = onAlternate;
        this.onDefault = onDefault;
        this.toggleState = toggleState;
    }

    @Override
    public final Object b() {
        // expanded overrides everything else: it flips toggleState and calls no callbacks. The
        // state must hold a non-null Boolean, or unboxing throws.
        if (expanded) {
            J0.b0_2 mutableState = this.toggleState;
            mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
        } else if (enabled || threshold != null) {
            onDefault.b();
        } else if (active) {
            // active runs onPrimary before onSecondary. With all flags false and both Floats null,
            // only onSecondary runs.
            onPrimary.b();
            onSecondary.b();
        } else if (limit != null) {
            onAlternate.b();
        } else {
            onSecondary.b();
        }
        return Z3.p_2.a;
    }
}
