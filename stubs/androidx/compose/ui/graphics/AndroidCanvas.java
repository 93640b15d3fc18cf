// Stand-in: androidx.compose.ui.graphics.AndroidCanvas (the canvas a draw context hands out): r =
// saveLayer, p = save, l = restore (also under their own names). Nothing is drawn in the stand-in.
package androidx.compose.ui.graphics;

public class AndroidCanvas {
    public int saves;
    public final void r(androidx.compose.ui.geometry.Rect bounds, androidx.compose.ui.graphics.Paint paint) { saves++; }
    public final void p() { saves++; }
    public final void l() { if (saves > 0) saves--; }
    public final void save() { p(); }
    public final void restore() { l(); }
}
