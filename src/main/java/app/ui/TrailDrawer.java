package app.ui;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

/**
 * Draws a location's accuracy circle: radius px around the point offsetX, offsetY from the centre,
 * filled with the tint at low alpha and outlined in it.
 */
public final class TrailDrawer implements m4.c_2 {
    public final float radius;
    public final float offsetX;
    public final float offsetY;
    public final long tint;

    public TrailDrawer(float radius, float offsetX, float offsetY, long tint) {
        this.radius = radius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        Offset center = scope.getCenter().plus(new Offset(this.offsetX, this.offsetY));
        Color color = Color.fromPacked(this.tint);
        scope.drawCircle(color, this.radius, center, 0.15f, Fill.INSTANCE);
        scope.drawCircle(color, this.radius, center, 0.5f, new Stroke(1.5f * scope.getDensity(), 4f, null, null, null));
        return kotlin.Unit.INSTANCE;
    }
}
