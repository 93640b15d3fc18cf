// Stand-in: androidx.compose.ui.graphics.drawscope.DrawContext under its short name (its last name,
// one type with context.DrawContext: j = canvas, b = transform, w = size, M = set size); and,
// merged under the same name, a notification reply's settings (the five-argument constructor).
package A;

public class d0_2 extends context.DrawContext {
    public final R3.p_2 b = transform;
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final boolean g;
    public d0_2() { this(0, null, null, null, false); }
    public d0_2(int kind, Object first, Object second, Object third, boolean flag) { c = kind; d = first; e = second; f = third; g = flag; }
    public final androidx.compose.ui.graphics.AndroidCanvas j() { return getCanvas(); }
    public final long w() { return size; }
    public final void M(long size) { this.size = size; }
}
