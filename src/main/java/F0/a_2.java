// Lambda group (a Compose foundation part): kind 21 is the scrollable node's observed read of its
// density, which its default fling decay is made from again.
package F0;

public final class a_2 extends n4.k_2 implements m4.a_2 {
	public final int b;
	public final Object c;
	public a_2(int kind, Object target) { super(0); this.b = kind; this.c = target; }
	@Override public final Object b() {
		switch (b) {
			case 21: { final j0.I0_2 node = (j0.I0_2) c; node.F.b.a = new R3.p_2(t1.f_2.t(node).t_3); return Z3.p_2.a; }
			default: throw new IllegalStateException("no lambda of kind " + b);
		}
	}
}
