package app.ui;

/**
 * One entry of an action list: its label, text colour and background (packed colours), whether it
 * is the list's first, emphasised entry, and what a tap runs.
 */
public final class ActionItem {
    public final String label;
    public final long color;
    public final long background;
    public final boolean primary;
    public final m4.a_2 onTap;

    public ActionItem(String label, long color, long background, boolean primary, m4.a_2 onTap) {
        this.label = label;
        this.color = color;
        this.background = background;
        this.primary = primary;
        this.onTap = onTap;
    }
}
