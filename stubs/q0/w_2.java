// Stand-in: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState under
// its short name; u is its Saver (save: index and offset; restore: a state at them).
package q0;

public class w_2 extends androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState {
    public static final x0.t_2 u = new x0.t_2((kotlin.jvm.functions.Function2<Object, q0.w_2, Object>) (scope, state) -> java.util.Arrays.asList(state.getFirstVisibleItemIndex(), state.getFirstVisibleItemScrollOffset()), (kotlin.jvm.functions.Function1<java.util.List<Integer>, q0.w_2>) saved -> new q0.w_2(saved.get(0), saved.get(1)));
    public w_2(int index, int offset) { super(index, offset); }
}
