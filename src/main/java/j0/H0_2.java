// The scrollable node's ScrollByOffset semantics action: the logic scrolls by the offset (a boxed
// b1.c_2) and the part used comes back, boxed.
package j0;

public final class H0_2 extends f4.i_2 implements m4.e_2 {
	public Object e;
	public final I0_2 g;
	public H0_2(I0_2 node, kotlin.coroutines.Continuation completion) { super(2, completion); this.g = node; }
	@Override public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) { final H0_2 continuation = new H0_2(this.g, completion); continuation.e = value; return continuation; }
	@Override public final Object g(Object p1, Object p2) { return ((H0_2) a((kotlin.coroutines.Continuation) p2, p1)).l(Z3.p_2.a); }
	@Override public final Object l(Object obj) { N4.d_2.z(obj); final Q0_2 logic = g.G; return new b1.c_2(Q0_2.a(logic, logic.h, ((b1.c_2) e).a, 1)); }
}
