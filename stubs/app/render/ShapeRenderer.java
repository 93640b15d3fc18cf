// Stands in for Compose's DrawScope.drawLayer under an invented name: the layer drawn at topLeft with
// alpha. Drawing does nothing here.
package app.render;

public final class ShapeRenderer {
    private ShapeRenderer() {
    }

    public static void drawShape(e1.d_2 scope, app.graphics.RenderLayer layer, long topLeft, float alpha, int defaults) {
    }
}
