/*
 * Holds two shared colors, each built by c1.M_2.d from a long.
 */
package app.ui;

public abstract class ColorPalette {
    public static final long primaryColor = c1.M_2.d(4282624827L);
    public static final long highlightColor = c1.M_2.d(4293960704L);
}
