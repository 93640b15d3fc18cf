// The scrollable node's scroll by a delta (a mouse wheel's, or an accessibility scroll's): one user-input scroll by it (E0).
package j0;

/**
 * Suspend lambda whose state machine makes one call through g.G with the UserInput value and an E0
 * wrapping the delta.
 */
public final class F0_2 extends f4.i_2 implements m4.e_2 {
	public Object e;
	public int f;
	public final I0_2 g;
	public final long h;
	/**
	 * The node and delta are final, so every copy that a makes for a new invocation carries the
	 * same pair.
	 */
	public F0_2(I0_2 node, long delta, kotlin.coroutines.Continuation completion) { super(2, completion); this.g = node; this.h = delta; }
	@Override public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) { final F0_2 continuation = new F0_2(this.g, this.h, completion); continuation.e = value; return continuation; }
	@Override public final Object g(Object p1, Object p2) { return ((F0_2) a((kotlin.coroutines.Continuation) p2, p1)).l(Z3.p_2.a); }
	@Override public final Object l(Object obj) {
		switch (f) {
			case 0: {
				N4.d_2.z(obj);
				f = 1;
				// f was set to 1 just before, so a resume after suspension goes straight to case 1
				// and does not repeat the call.
				final Object result = g.G.e(h0.k0_2.UserInput, new E0(h, null), this);
				if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) return result;
				return Z3.p_2.a;
			}
			case 1: N4.d_2.z(obj); return Z3.p_2.a;
			// Any resume point other than 0 or 1 means no invocation prepared this instance.
			default: throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
	}
}
