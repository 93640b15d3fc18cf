// Stand-in: androidx.compose.foundation.lazy.LazyListItemInfo under its short name: a = index, l =
// key, p = offset (nothing is measured: 0), s and q = size.
package n0;

public class p_2 implements androidx.compose.foundation.lazy.LazyListItemInfo {
    public final int a;
    public final Object l;
    public final int p;
    public final int s;
    public final int q;
    public p_2(int index, Object key, int offset, int size) { a = index; l = key; p = offset; s = size; q = size; }
    @Override public int getIndex() { return a; }
    @Override public Object getKey() { return l; }
    @Override public int getOffset() { return p; }
    @Override public int getSize() { return s; }
    @Override public boolean equals(Object o) { return o instanceof p_2 && ((p_2) o).a == a && java.util.Objects.equals(((p_2) o).l, l) && ((p_2) o).p == p && ((p_2) o).s == s; }
    @Override public int hashCode() { return java.util.Objects.hash(a, l, p, s); }
}
