/*
 * Handles one transform gesture step for a zoomable bitmap. It multiplies the stored zoom by the
 * gesture zoom within bounds 1 and 6, adds the pan to the stored offset, then bounds the offset by
 * how far the scaled bitmap overhangs the viewport. The zoom and offset live in two shared state
 * holders that the drawing code reads. The zoom is updated first, so the offset bounds use the new
 * zoom.
 */
package app.ui;

import android.graphics.Bitmap;

public final class ImagePanZoomHandler implements m4.g_2 {
   public final Bitmap $bitmap;
   public final float $fitScale;
   public final J0.b0_2 $offsetState;
   public final J0.b0_2 $zoomState;
   public final float $viewportSize;

   public ImagePanZoomHandler(J0.b0_2 zoomState, J0.b0_2 offsetState, Bitmap bitmap, float fitScale, float viewportSize) {
      this.$zoomState = zoomState;
      this.$offsetState = offsetState;
      this.$bitmap = bitmap;
      this.$fitScale = fitScale;
      this.$viewportSize = viewportSize;
   }

   @Override
   public final Object i(Object centroidValue, Object panValue, Object zoomValue, Object rotationValue) {
      b1.c_2 centroid = (b1.c_2)centroidValue;
      b1.c_2 pan = (b1.c_2)panValue;
      float zoom = (Float)zoomValue;
      ((Float)rotationValue).getClass();
      // A NaN in the zoom or in either pan component ends the step with no state change. Otherwise
      // a NaN would spread into the stored zoom and offset.
      if (!Float.isNaN(zoom) && !Float.isNaN(b1.c_2.e(pan.a))) {
         long panOffset = pan.a;
         if (!Float.isNaN(b1.c_2.f(panOffset))) {
            J0.b0_2 zoomState = this.$zoomState;
            // A zoom factor of exactly 1 means a pure pan, so the zoom state is not written.
            if (zoom != 1.0F) {
               zoomState.setValue(l1.c_2.m(((Number)zoomState.getValue()).floatValue() * zoom, 1.0F, 6.0F));
            }

            J0.b0_2 offsetState = this.$offsetState;
            // The pan is added to the previous offset before bounding, so moves add up across
            // gesture events.
            long offset = b1.c_2.i(((b1.c_2)offsetState.getValue()).a, panOffset);
            Bitmap bitmap = this.$bitmap;
            float width = bitmap.getWidth();
            float fitScale = this.$fitScale;
            float scaledWidth = ((Number)zoomState.getValue()).floatValue() * (width * fitScale);
            float viewportSize = this.$viewportSize;
            // Keep the offset within the range where the zoomed bitmap still covers the viewport.
            float maxX = Math.max(0.0F, (scaledWidth - viewportSize) / 2.0F);
            float height = bitmap.getHeight() * fitScale;
            // The y bound uses height * fitScale scaled by the zoom, matching the x bound. For
            // example, height 800, fitScale 0.5, zoom 2 and viewport 400 give maxY = (800 - 400) /
            // 2 = 200. A bitmap smaller than the viewport gets 0, which pins that axis at the
            // centre.
            float maxY = Math.max(0.0F, (((Number)zoomState.getValue()).floatValue() * height - viewportSize) / 2.0F);
            // Each coordinate is bounded to its own symmetric range. With maxX 300, an x of 450
            // becomes 300 and -50 stays -50.
            long clamped = p4.a_2.c(l1.c_2.m(b1.c_2.e(offset), -maxX, maxX), l1.c_2.m(b1.c_2.f(offset), -maxY, maxY));
            offsetState.setValue(new b1.c_2(clamped));
         }
      }

      return Z3.p_2.a;
   }
}
