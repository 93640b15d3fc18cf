// Stand-in: androidx.compose.ui.text.AnnotatedString.Range under its short name (item, start, end,
// defaults mask: an open end, Integer.MIN_VALUE, until the builder pops it).
package C1;

public class b_2 {
    public final Object item;
    public final int start;
    public int end;
    public b_2(Object item, int start, int end, int defaults) { this.item = item; this.start = start; this.end = (defaults & 4) != 0 ? Integer.MIN_VALUE : end; }
}
