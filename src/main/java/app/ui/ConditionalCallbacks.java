/*
 * When run, calls at most one of three stored callbacks, chosen by two flags and by whether
 * threshold is null, and returns Unit.
 */
package app.ui;

public final class ConditionalCallbacks implements m4.a_2 {
    public final boolean hasPrimary;
    public final boolean hasSecondary;
    public final m4.a_2 onPrimary;
    public final Float threshold;
    public final m4.a_2 onSecondary;
    public final m4.a_2 onDefault;

    public ConditionalCallbacks(boolean hasPrimary, boolean hasSecondary, m4.a_2 onPrimary, Float threshold, m4.a_2 onSecondary, m4.a_2 onDefault) {
        this.hasPrimary = hasPrimary;
        this.hasSecondary = hasSecondary;
        this.onPrimary = onPrimary;
        this.threshold = threshold;
        this.onSecondary = onSecondary;
        this.onDefault = onDefault;
    }

    @Override
    public final Object b() {
        // With both flags true nothing runs. For example, (true, false) runs onPrimary, (false,
        // any) with a threshold runs onSecondary, and (false, any) with a null threshold runs
        // onDefault.
        if (!this.hasPrimary || !this.hasSecondary) {
            if (this.hasPrimary) {
                this.onPrimary.b();
            } else if (this.threshold != null) {
                this.onSecondary.b();
            } else {
                this.onDefault.b();
            }
        }
        return Z3.p_2.a;
    }
}
