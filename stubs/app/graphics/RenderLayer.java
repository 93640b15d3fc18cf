// Stands in for Compose's GraphicsLayer (androidx.compose.ui.graphics.layer) under an invented name:
// size is its IntSize, width in the high and height in the low 32 bits. Nothing is recorded in it.
package app.graphics;

public class RenderLayer {
    public long size;
}
