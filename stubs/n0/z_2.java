// Stand-in: a merged lambda of androidx.compose.foundation.lazy under its short name: kind
// 2 makes a staggered grid's state at (index, offset).
package n0;

public final class z_2 implements m4.a_2 {
    private final int index;
    private final int offset;
    private final int kind;
    public z_2(int index, int offset, int kind) { this.index = index; this.offset = offset; this.kind = kind; }
    @Override public Object b() { if (kind == 2) return new q0.w_2(index, offset); throw new IllegalArgumentException("kind " + kind); }
}
