// Stand-in: androidx.compose.ui.text.TextLayoutResult under its short name: c = size (packed), b =
// the paragraph (d = its width). Nothing is laid out: a layout callback never comes.
package C1;

public class H_2 {
    public final long c;
    public final C1.H_2.Paragraph b;
    public H_2(long size, float width) { c = size; b = new Paragraph(width); }
    public static final class Paragraph { public final float d;
    public Paragraph(float width) { d = width; } }
}
