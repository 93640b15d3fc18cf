/*
 * Reads the size from the image header before decoding and shrinks with one scale factor for both
 * sides, which keeps the aspect ratio. Images whose longer side is 360 or less are decoded at full
 * size.
 */
package app.sync;

import android.graphics.ImageDecoder;

// Scales decoded images down so that the longer side is at most 360 pixels.
public final class ImageDownscaler implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        n4.j_2.f(imageDecoder, "decoder");
        n4.j_2.f(imageInfo, "info");
        n4.j_2.f(source, "<unused var>");
        int max = Math.max(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
        if (max > 360) {
            // For a 1440 by 720 image, the scale is 0.25 and the target is 360 by 180.
            float scale = 360.0f / max;
            int width = (int) (imageInfo.getSize().getWidth() * scale);
            // Both sides are kept at 1 or more. For 3600 by 5, the scale is 0.1, so the height
            // truncates from 0.5 to 0 and is raised to 1.
            if (width < 1) {
                width = 1;
            }
            int height = (int) (scale * imageInfo.getSize().getHeight());
            imageDecoder.setTargetSize(width, height >= 1 ? height : 1);
        }
    }
}
