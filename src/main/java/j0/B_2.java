/*
 * Same resumption pattern for N_2.c: the value goes into f, label g gets its sign bit set, and
 * N_2.c is called again with this frame.
 */
package j0;

public final class B_2 extends f4.c_2 {
	public n1.q_2 d; public n4.u_2 e; public Object f; public int g;
	@Override public final Object l(Object obj) { f = obj; g |= Integer.MIN_VALUE; return N_2.c(null, 0L, this); }
	public B_2(kotlin.coroutines.Continuation completion) { super(completion); }
}
