package app.ui;

/** One sprite of a send wave at a moment: its offset from the centre, its size factor and its turn in degrees. */
public final class Particle {
    public final double x;
    public final double y;
    public final double scale;
    public final double angle;

    public Particle(double x, double y, double scale, double angle) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.angle = angle;
    }
}
