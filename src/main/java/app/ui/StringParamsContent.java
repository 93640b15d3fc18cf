/*
 * Holds the arguments of one ProfileScreens.ProfileField call and replays that call from g, using
 * the composer taken from the first argument.
 */
package app.ui;

public final class StringParamsContent implements m4.e_2 {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final String actionLabel;
    public final int itemCount;
    public final m4.c_2 onClick;
    public final int changedBits;

    public StringParamsContent(String title, String subtitle, String detail, String actionLabel, int itemCount, m4.c_2 onClick, int changedBits) { this.title = title; this.subtitle = subtitle; this.detail = detail; this.actionLabel = actionLabel; this.itemCount = itemCount; this.onClick = onClick; this.changedBits = changedBits; }

    /**
     * flagsArg is not read. changedBits | 1 goes through J0.d_2.d0, so bit 0 is set whatever
     * changedBits holds, for example 18 becomes 19.
     */
    @Override
    public final Object g(Object composerArg, Object flagsArg) { ProfileScreens.ProfileField(title, subtitle, detail, actionLabel, itemCount, onClick, (J0.p_2) composerArg, J0.d_2.d0(changedBits | 1)); return Z3.p_2.a; }
}
