/*
 * Two-argument callback whose two kinds behave the same: it calls a() on the n1.q_2 argument,
 * writes the second argument as a float into target c's field a, and returns Unit.
 */
package j0;

public final class G_2 extends n4.k_2 implements m4.e_2 {
	public final int b;
	public final n4.r_2 c;
	public G_2(n4.r_2 target, int kind) { super(2); this.b = kind; this.c = target; }
	@Override public final Object g(Object o, Object o2) {
		switch (b) {
			case 0: {
				n1.q_2 p0 = (n1.q_2)o;
				float p1 = ((Number)o2).floatValue();
				p0.a();
				c.a = p1; return Z3.p_2.a; }
			default: {
				n1.q_2 p0 = (n1.q_2)o;
				float p1 = ((Number)o2).floatValue();
				p0.a();
				c.a = p1; return Z3.p_2.a; }
		}
	}
}
