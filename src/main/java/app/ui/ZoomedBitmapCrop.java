/*
 * Computes a square crop of a source Bitmap from a base size, a zoom factor and two observable
 * values read when b() runs, a numeric scale factor and a packed offset, then passes the resulting
 * bitmap to onCropped.
 */
package app.ui;

public final class ZoomedBitmapCrop implements m4.a_2 {
    public final m4.c_2 onCropped;
    public final android.graphics.Bitmap source;
    public final float baseSize;
    public final float zoom;
    public final J0.b0_2 density;
    public final J0.b0_2 offset;

    public ZoomedBitmapCrop(m4.c_2 onCropped, android.graphics.Bitmap source, float baseSize, float zoom, J0.b0_2 density, J0.b0_2 offset) {
        this.onCropped = onCropped;
        this.source = source;
        this.baseSize = baseSize;
        this.zoom = zoom;
        this.density = density;
        this.offset = offset;
    }

    // Crops a square around the visible centre, scales it to at most 1024 px and
    // falls back to the previous bitmap whenever a step fails.
    @Override
    public final java.lang.Object b() {
        // The scale multiplies zoom by the current density value, and cropSize divides baseSize by
        // it. For example, baseSize 600, zoom 2 and density 1.5 give scale 3 and cropSize 200.
        float scale = zoom * ((java.lang.Number) density.getValue()).floatValue();
        float cropSize = baseSize / scale;
        long packedOffset = ((b1.c_2) offset.getValue()).a;
        // The values from b1.c_2.e and b1.c_2.f of the packed offset are divided by scale and
        // subtracted from the bitmap's centre. For example, width 1000, a value of 150 and scale 3
        // give centerX 500 minus 50, which is 450.
        float centerX = (((float) source.getWidth()) / 2.0f) - (b1.c_2.e(packedOffset) / scale);
        float centerY = (((float) source.getHeight()) / 2.0f) - (b1.c_2.f(packedOffset) / scale);
        // The corner is the centre minus half the crop (450 minus 100 gives 350), passed to
        // l1.c_2.n with 0 and max(0, dimension minus 1); the max keeps that upper argument at 0 or
        // more.
        int left = l1.c_2.n((int) (centerX - (cropSize / 2.0f)), 0, java.lang.Math.max(0, source.getWidth() - 1));
        int top = l1.c_2.n((int) (centerY - (cropSize / 2.0f)), 0, java.lang.Math.max(0, source.getHeight() - 1));
        int size = (int) cropSize;
        int maxWidth = source.getWidth() - left;
        // size is cut to fit the room right of and below the corner and then raised to at least 1,
        // so createBitmap gets a square. For example, left 900 on width 1000 cuts a 200 size to
        // 100.
        if (size > maxWidth) {
            size = maxWidth;
        }
        int maxHeight = source.getHeight() - top;
        if (size > maxHeight) {
            size = maxHeight;
        }
        if (size < 1) {
            size = 1;
        }
        java.lang.Object cropped;
        try {
            cropped = android.graphics.Bitmap.createBitmap(source, left, top, size, size);
        } catch (java.lang.Throwable e) {
            cropped = N4.d_2.g(e);
        }
        // Whatever the catch yields is dropped if it is a kotlin.Result.Failure, and a null result
        // falls back to source, so scaling works on source when cropping gave no bitmap.
        if (cropped instanceof kotlin.Result.Failure) {
            cropped = null;
        }
        if (cropped == null) {
            cropped = source;
        }
        android.graphics.Bitmap bitmap = (android.graphics.Bitmap) cropped;
        java.lang.Object scaled;
        try {
            // Both sides are min(size, 1024): a 1500 px crop becomes 1024 by 1024 and a 200 px
            // crop stays 200. The true argument enables filtering.
            scaled = android.graphics.Bitmap.createScaledBitmap(bitmap, java.lang.Math.min(size, 1024), java.lang.Math.min(size, 1024), true);
        } catch (java.lang.Throwable e) {
            scaled = N4.d_2.g(e);
        }
        if (scaled instanceof kotlin.Result.Failure) {
            scaled = null;
        }
        if (scaled == null) {
            scaled = bitmap;
        }
        // onCropped receives the scaled bitmap. If scaling fails it receives the cropped bitmap,
        // or source if cropping also failed.
        onCropped.invoke(scaled);
        return Z3.p_2.a;
    }
}
