/*
 * Five small callbacks share this class, chosen by $id, and each is driven by the single boolean
 * $edited. They set the scaling of a WebRTC SurfaceViewRenderer, create an ImageView with a scale
 * type, map integers in two mirror-image ways, and pass 1.0 or 0.35 to a graphics layer's b
 * method.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

public final class RendererAndLayoutCallback implements m4.c_2 {
    public final int $id;
    public final boolean $edited;

    public RendererAndLayoutCallback(boolean z, int i) {
        this.$id = i;
        this.$edited = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                SurfaceViewRenderer renderer = (SurfaceViewRenderer) obj;
                n4.j_2.f(renderer, "renderer");
                // When $edited is true, SCALE_ASPECT_FILL fills the view and may crop. When it is
                // false, SCALE_ASPECT_FIT keeps the whole frame inside the view.
                renderer.setScalingType(this.$edited ? RendererCommon.ScalingType.SCALE_ASPECT_FILL : RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                return Z3.p_2.a;
            case 1:
                Context context = (Context) obj;
                n4.j_2.f(context, "context");
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(this.$edited ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
                return imageView;
            case 2:
                int iIntValue = ((Integer) obj).intValue();
                // When $edited is false, the result is the input negated and divided by 3,
                // truncated toward zero: 300 gives -100 and 10 gives -3. When $edited is true, the
                // input is returned unchanged.
                return Integer.valueOf(!this.$edited ? -iIntValue / 3 : iIntValue);
            case 3:
                int iIntValue2 = ((Integer) obj).intValue();
                // This is the mirror of case 2: the scaled negative value is used when $edited is
                // true.
                return Integer.valueOf(this.$edited ? -iIntValue2 / 3 : iIntValue2);
            default:
                c1.P_2 graphicsLayer = (c1.P_2) obj;
                n4.j_2.f(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.b(this.$edited ? 1.0f : 0.35f);
                return Z3.p_2.a;
        }
    }
}
