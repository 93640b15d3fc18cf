/*
 * Provides fixed no-argument callbacks as the shared singletons c through j, one each for kinds 0
 * to 6. b() returns Boolean.TRUE for kind 2 and Unit (Z3.p_2.a) for every other kind, so the
 * instances differ only in identity and that one result.
 */
package j0;

public final class E_2 extends n4.k_2 implements m4.a_2 {
	public static final E_2 c = new E_2(0, 0);
	public static final E_2 d = new E_2(0, 1);
	public static final E_2 e = new E_2(0, 2);
	public static final E_2 f = new E_2(0, 3);
	public static final E_2 g = new E_2(0, 4);
	public static final E_2 h = new E_2(0, 5);
	public static final E_2 j = new E_2(0, 6);
	public final int b;
	public E_2(int arity, int kind) { super(arity); this.b = kind; }
	@Override public final Object b() {
		switch (this.b) {
			case 0: { return Z3.p_2.a; }
			case 1: { return Z3.p_2.a; }
			case 2: { return Boolean.TRUE; }
			case 3: { return Z3.p_2.a; }
			case 4: { return Z3.p_2.a; }
			case 5: { return Z3.p_2.a; }
			default: { return Z3.p_2.a; }
		}
	}
}
