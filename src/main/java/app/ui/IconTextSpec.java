package app.ui;

/**
 * Only bits 4 and 8 of defaultsMask are read. All other bits have no effect.
 */
public final class IconTextSpec {
    public final int id;
    public final int titleRes;
    public final String label;
    public final i1.d_2 icon;

    public IconTextSpec(int id, int titleRes, String label, i1.d_2 icon, int defaultsMask) {
        // Bits 4 and 8 of the mask leave the label and the icon unset.
        label = (defaultsMask & 4) != 0 ? null : label;
        icon = (defaultsMask & 8) != 0 ? null : icon;
        this.id = id;
        this.titleRes = titleRes;
        this.label = label;
        this.icon = icon;
    }
}
