package app.ui;

/**
 * A reaction's flight: its sprites fly in from the start point (where it was picked), circle the
 * centre along the shape shown, and the closing sprite heads for the end offset (where the letter
 * shows the reaction) when one is given, else for the end point.
 */
public final class Wave {
    public final String code;
    public final WaveShape show;
    public final float startX;
    public final float startY;
    public final float centerX;
    public final float centerY;
    public final float endX;
    public final float endY;
    /** The end point on screen as a b1.c_2 offset, or null. */
    public final m4.a_2 endOffset;

    public Wave(String code, WaveShape show, float startX, float startY, float centerX, float centerY, float endX, float endY, m4.a_2 endOffset) {
        this.code = code;
        this.show = show;
        this.startX = startX;
        this.startY = startY;
        this.centerX = centerX;
        this.centerY = centerY;
        this.endX = endX;
        this.endY = endY;
        this.endOffset = endOffset;
    }
}
