/*
 * Two-argument coroutine lambda that captures a fixed delta f. a copies f onto a fresh instance
 * and stores the incoming value in e. g builds such an instance from an N0_2 receiver and a
 * continuation, then runs l immediately. l reads the Q0_2 owner from the receiver, calls Q0_2.a
 * with owner.h and f, and returns Unit without suspending.
 */
package j0;

public final class C0 extends f4.i_2 implements m4.e_2 {
	public Object e;
	public final long f;
	public C0(long delta, kotlin.coroutines.Continuation completion) { super(2, completion); this.f = delta; }
	@Override public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) { final C0 continuation = new C0(this.f, completion); continuation.e = value; return continuation; }
	@Override public final Object g(Object p1, Object p2) { final C0 continuation = (C0) a((kotlin.coroutines.Continuation) p2, (N0_2) p1); final kotlin.Unit unit = Z3.p_2.a; continuation.l(unit); return unit; }
	@Override public final Object l(Object obj) { final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED; N4.d_2.z(obj); final Q0_2 owner = ((N0_2) e).a; Q0_2.a(owner, owner.h, f, 1); return Z3.p_2.a; }
}
