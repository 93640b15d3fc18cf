/*
 * Holds the saved locals, result and state flags of a suspended N_2.d call so that it can resume.
 */
package j0;

public final class D_2 extends f4.c_2 {
	public m4.e_2 d; public n1.A_2 e; public n4.t_2 f; public L4.a_2 g; public n1.q_2 h; public float j; public Object k; public int l;
	/**
	 * Records the resumed result, sets the sign bit of l as a flag, then re-enters N_2.d with this
	 * object.
	 */
	@Override public final Object l(Object obj) { k = obj; l |= Integer.MIN_VALUE; return N_2.d(null, 0L, 0, null, this); }
	public D_2(kotlin.coroutines.Continuation completion) { super(completion); }
}
