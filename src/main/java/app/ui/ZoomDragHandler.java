/*
 * Handles one transform gesture step by unpacking the centroid, pan, zoom and rotation; the
 * rotation is unboxed and not used. invoke multiplies the scale state by zoom and passes the
 * product, with 1.0 and 5.0, to l1.c_2.m. It then combines the pan with the offset state through
 * b1.c_2.i. Both MutableStates come from the caller and are written here.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// Applies pinch zoom (clamped to 1..5) and pan from a transform gesture.
public final class ZoomDragHandler implements Function4 {
    public final androidx.compose.runtime.MutableState scale;
    public final androidx.compose.runtime.MutableState offset;

    public ZoomDragHandler(androidx.compose.runtime.MutableState scale, androidx.compose.runtime.MutableState offset) {
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object centroid, Object pan, Object zoom, Object rotation) {
        b1.c_2 centroidValue = (b1.c_2) centroid;
        b1.c_2 panValue = (b1.c_2) pan;
        float zoomValue = ((Float) zoom).floatValue();
        ((Float) rotation).floatValue();
        // A NaN zoom, or a NaN from b1.c_2.e or b1.c_2.f on the pan value, returns early with
        // neither state touched, so NaN never reaches the stored scale or offset.
        if (Float.isNaN(zoomValue) || Float.isNaN(b1.c_2.e(panValue.a)) || Float.isNaN(b1.c_2.f(panValue.a))) {
            return Unit.INSTANCE;
        }
        // A zoom of exactly 1 leaves the scale unchanged. For example, scale 4 with zoom 1.5 gives
        // a product of 6, which goes to l1.c_2.m with 1.0 and 5.0.
        if (zoomValue != 1.0f) {
            this.scale.setValue(l1.c_2.m(IconsKt.floatOf(this.scale) * zoomValue, 1.0f, 5.0f));
        }
        androidx.compose.runtime.MutableState current = this.offset;
        // The offset is updated even when only the zoom changed. The stored value must already be
        // a b1.c_2, or the cast throws.
        long moved = b1.c_2.i(((b1.c_2) current.getValue()).a, panValue.a);
        current.setValue(new b1.c_2(moved));
        return Unit.INSTANCE;
    }
}
