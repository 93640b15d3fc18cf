// Stand-in for androidx.compose.foundation.gestures' drag block of ScrollableNode under its short
// name: inside a scroll of the logic, each drag delta that forEachDelta hands on scrolls by it.
package j0;

public final class A0 extends f4.i_2 implements m4.e_2 {
	public Object e;
	public int f;
	public final V_2 g;
	public final Q0_2 h;
	public A0(V_2 forEachDelta, Q0_2 logic, kotlin.coroutines.Continuation completion) { super(2, completion); this.g = forEachDelta; this.h = logic; }
	@Override public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) { final A0 continuation = new A0(this.g, this.h, completion); continuation.e = value; return continuation; }
	@Override public final Object g(Object p1, Object p2) { return ((A0) a((kotlin.coroutines.Continuation) p2, p1)).l(Z3.p_2.a); }
	@Override public final Object l(Object obj) {
		switch (f) {
			case 0: {
				N4.d_2.z(obj);
				final N0_2 scope = (N0_2) e;
				f = 1;
				final Object result = g.a(delta -> { Q0_2.a(h, scope, delta, 1); return kotlin.Unit.INSTANCE; }, this);
				if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) return result;
				break;
			}
			case 1: N4.d_2.z(obj); break;
			default: throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
		return Z3.p_2.a;
	}
}
