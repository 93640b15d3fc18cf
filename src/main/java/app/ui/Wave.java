package app.ui;

/**
 * A send wave: the sprites fly in from the start point, circle the centre along the shape shown,
 * and the closing sprite heads for the end offset when one is given, else for the end point.
 */
public final class Wave {
    public final float startX;
    public final float startY;
    public final float centerX;
    public final float centerY;
    public final float endX;
    public final float endY;
    public final WaveShape show;
    /** The end point on screen as a b1.c_2 offset, or null. */
    public final m4.a_2 endOffset;

    public Wave(float startX, float startY, float centerX, float centerY, float endX, float endY, WaveShape show, m4.a_2 endOffset) {
        this.startX = startX;
        this.startY = startY;
        this.centerX = centerX;
        this.centerY = centerY;
        this.endX = endX;
        this.endY = endY;
        this.show = show;
        this.endOffset = endOffset;
    }
}
