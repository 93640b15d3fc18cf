// Stand-in: androidx.compose.foundation's Image and Canvas under invented names: an image leaf; a
// canvas keeps its draw block (nothing is drawn).
package images;

public final class ImageLayer {
    private ImageLayer() { }
    public static void draw(Object bitmap, Object modifier, Object contentScale, float alpha, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.compose.foundation.ImageKt.imageNode(bitmap, null, androidx.compose.ui.Modifiers.orEmpty(modifier)); }
}
