package app.ui;

/**
 * Only bits 4 and 8 of defaultsMask are read. All other bits have no effect.
 */
public final class IconTextSpec {
    public final int title;
    public final int subtitle;
    public final String text;
    public final i1.d_2 icon;

    public IconTextSpec(int title, int subtitle, String text, i1.d_2 icon, int defaultsMask) {
        // Bits 4 and 8 of the mask leave the label and the icon unset.
        text = (defaultsMask & 4) != 0 ? null : text;
        icon = (defaultsMask & 8) != 0 ? null : icon;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.icon = icon;
    }
}
