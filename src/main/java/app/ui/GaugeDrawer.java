/*
 * Draws up to two layers on a canvas around a centre point that sits at the middle of the drawing
 * area shifted by the current offsetX and offsetY values. When level is non-null it fills a 60
 * degree wedge with a radial gradient whose three stops, at 0, 0.35 and 1, come from c1.u_2.c
 * applied to color with 0.5, 0.42 and 0.0. When the pulse radius is above drawScope.A(3) it draws
 * a filled circle and then a stroked ring of that radius. The offsets, angle and pulse radius are
 * read from their holders on each run.
 */
package app.ui;

public final class GaugeDrawer implements m4.c_2 {
    public final g0.n_2 offsetX;
    public final g0.n_2 offsetY;
    public final Double level;
    public final long color;
    public final float radius;
    public final g0.n_2 angle;
    public final g0.n_2 pulseRadius;
    public final float strokeWidth;

    public GaugeDrawer(g0.n_2 offsetX, g0.n_2 offsetY, Double level, long color, float radius, g0.n_2 angle, g0.n_2 pulseRadius, float strokeWidth) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.level = level;
        this.color = color;
        this.radius = radius;
        this.angle = angle;
        this.pulseRadius = pulseRadius;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        e1.d_2 drawScope = (e1.d_2) obj;
        n4.j_2.f(drawScope, "$this$Canvas");
        float width = b1.f_2.d(drawScope.d());
        float divisor = 2;
        // The centre is half the width and half the height plus the offsets: a 200 by 100 area
        // with offsets 10 and -5 gives (110, 45).
        float centerX = ((Number) this.offsetX.b.getValue()).floatValue() + width / divisor;
        float halfHeight = b1.f_2.b(drawScope.d()) / divisor;
        long center = p4.a_2.c(centerX, ((Number) this.offsetY.b.getValue()).floatValue() + halfHeight);
        Double level = this.level;
        long color = this.color;
        if (level != null) {
            Z3.h_2[] colorStops = new Z3.h_2[3];
            Float stop0 = 0.0F;
            long color0 = c1.u_2.c(0.5F, color);
            c1.u_2 stopColor0 = new c1.u_2(color0);
            colorStops[0] = new Z3.h_2(stop0, stopColor0);
            Float stop1 = 0.35F;
            long color1 = c1.u_2.c(0.42F, color);
            c1.u_2 stopColor1 = new c1.u_2(color1);
            colorStops[1] = new Z3.h_2(stop1, stopColor1);
            Float stop2 = 1.0F;
            long color2 = c1.u_2.c(0.0F, color);
            c1.u_2 stopColor2 = new c1.u_2(color2);
            colorStops[2] = new Z3.h_2(stop2, stopColor2);
            float radius = this.radius;
            c1.K_2 radialGradient = E3.f_2.y(colorStops, center, radius);
            // A 60 degree sweep centred on the current angle, measured from the top
            float startAngle = ((Number) this.angle.b.getValue()).floatValue() - 90.0F - 60.0F / divisor;
            // With angle 90 the wedge starts at 90 - 90 - 30 = -30 and spans 60 degrees; its
            // bounding square starts one radius up and left of the centre with side 2 × radius, so
            // for radius 40 at (110, 45) it spans (70, 5) to (150, 85).
            long topLeft = p4.a_2.c(b1.c_2.e(center) - radius, b1.c_2.f(center) - radius);
            float diameter = radius * divisor;
            e1.d_2.o(drawScope, radialGradient, startAngle, 60.0F, true, topLeft, F.g_2.c(diameter, diameter), null, 960);
        }
        float pulse = ((Number) this.pulseRadius.b.getValue()).floatValue();
        // At or below A(3) nothing is drawn for the pulse; above it, the same radius is drawn
        // twice, filled using 0.14F and then outlined with strokeWidth using 0.35F.
        if (pulse > drawScope.A(3)) {
            e1.d_2.B0(drawScope, c1.u_2.c(0.14F, color), pulse, center, 0.0F, null, 0, 120);
            e1.d_2.B0(drawScope, c1.u_2.c(0.35F, color), pulse, center, 0.0F, new e1.h_2(this.strokeWidth, 0.0F, 0, 0, 30), 0, 104);
        }
        return Z3.p_2.a;
    }
}
