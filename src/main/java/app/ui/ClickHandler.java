/*
 * Each b() call runs one branch of a priority chain: a non-null progress wins, then isSelected,
 * then isEnabled, then a non-null badge, with onDefault as the fallback.
 */
package app.ui;

public final class ClickHandler implements m4.a_2 {
    public final Float progress;
    public final m4.a_2 onProgress;
    public final boolean isSelected;
    public final m4.a_2 onSelected;
    public final boolean isEnabled;
    public final m4.a_2 onEnabled;
    public final m4.a_2 onDefault;
    public final Float badge;
    public final m4.a_2 onBadge;

    public ClickHandler(Float progress, m4.a_2 onProgress, boolean isSelected, m4.a_2 onSelected, boolean isEnabled, m4.a_2 onEnabled, m4.a_2 onDefault, Float badge, m4.a_2 onBadge) {
        this.progress = progress;
        this.onProgress = onProgress;
        this.isSelected = isSelected;
        this.onSelected = onSelected;
        this.isEnabled = isEnabled;
        this.onEnabled = onEnabled;
        this.onDefault = onDefault;
        this.badge = badge;
        this.onBadge = onBadge;
    }

    @Override
    public final Object b() {
        // Example: with progress null, isSelected false, isEnabled true and badge 2f, onEnabled
        // runs and then onDefault; badge is never checked, because the chain stops at the first
        // match.
        if (progress != null) {
            onProgress.b();
        } else if (isSelected) {
            onSelected.b();
        } else if (isEnabled) {
            onEnabled.b();
            onDefault.b();
        } else if (badge != null) {
            onBadge.b();
        } else {
            onDefault.b();
        }
        return Z3.p_2.a;
    }
}
