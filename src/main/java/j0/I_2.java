// Lambda group of the scrollable node: kind 1 hands the focused child's bounds to its content-in-view
// node.
package j0;

public final class I_2 extends n4.k_2 implements m4.c_2 {
	public final int b;
	public final I0_2 c;
	public I_2(int kind, I0_2 node) { super(1); this.b = kind; this.c = node; }
	@Override public final Object invoke(Object bounds) {
		switch (b) {
			case 1: { c.I.a(bounds); return Z3.p_2.a; }
			default: throw new IllegalStateException("no lambda of kind " + b);
		}
	}
}
