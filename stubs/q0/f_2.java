// Stand-in: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
// under its short name (one object).
package q0;

public final class f_2 implements androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope {
    public static final q0.f_2 INSTANCE = new q0.f_2();
    private f_2() { }
}
