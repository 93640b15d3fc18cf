// Stand-in: androidx.compose.ui.graphics.drawscope.DrawScope under an invented name (one type with it):
// size() and packedSize() give the packed size; drawCircle on packed colour and centre hands on.
package Drawing;

public interface DrawScope extends androidx.compose.ui.graphics.drawscope.DrawScope {
    default long size() { return androidx.compose.ui.util.Packing.packFloats(getSize().width, getSize().height); }

    default long packedSize() { return size(); }

    static void drawCircle(DrawScope scope, long color, float radius, long center, float alpha, Object style, int blendMode, int defaults) {
        scope.drawCircle(androidx.compose.ui.graphics.Color.fromPacked(color), radius, new b1.c_2(center), alpha, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE);
    }
}
