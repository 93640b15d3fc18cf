// Lambda group (a Compose foundation part): kind 12 is the scrollable node's ScrollBy semantics action:
// it launches a scroll by (x, y) in the node's scope and answers true.
package A4;

public final class y extends n4.k_2 implements m4.e_2 {
	public final int b;
	public final Object c;
	public y(int kind, Object target) { super(2); this.b = kind; this.c = target; }
	@Override public final Object g(Object dx, Object dy) {
		switch (b) {
			case 12: { final j0.I0_2 node = (j0.I0_2) c; w4.x_2.r(node.C0(), null, 0, new j0.F0_2(node, p4.a_2.c(((Float) dx).floatValue(), ((Float) dy).floatValue()), null), 3); return Boolean.TRUE; }
			default: throw new IllegalStateException("no lambda of kind " + b);
		}
	}
}
