// The scrollable node's onDragStopped, launched in its nested scroll scope: the logic flings with the velocity.
package j0;

/**
 * Two-argument suspend lambda run as a state machine whose resume point is f: it is 0 on first
 * entry and 1 once its one suspending call has been made.
 */
public final class B0 extends f4.i_2 implements m4.e_2 {
	public Object e;
	public int f;
	public final I0_2 g;
	public final long h;
	public B0(I0_2 node, long velocity, kotlin.coroutines.Continuation completion) { super(2, completion); this.g = node; this.h = velocity; }
	@Override public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) { final B0 continuation = new B0(this.g, this.h, completion); continuation.e = value; return continuation; }
	@Override public final Object g(Object p1, Object p2) { return ((B0) a((kotlin.coroutines.Continuation) p2, p1)).l(Z3.p_2.a); }
	@Override public final Object l(Object obj) {
		switch (f) {
			case 0: {
				N4.d_2.z(obj);
				// f moves to 1 before the call, so a resume after suspension lands in case 1 and
				// passes through instead of calling again.
				f = 1;
				final Object result = g.G.i(h, this);
				if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) return result;
				return Z3.p_2.a;
			}
			case 1: N4.d_2.z(obj); return Z3.p_2.a;
			default: throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
	}
}
