/*
 * Wraps another callback: each b call runs the wrapped callback's b once and then returns
 * Z3.p_2.a. The kind given at construction selects a switch branch, but every branch, cases 0
 * through 23 and the default, makes the same call, so the result and side effects do not depend on
 * kind.
 */
package app.ui;

public final class DelegatingCallback
    implements m4.a_2 {

    /**
     * Branch selector fixed at construction; any int is accepted, and values outside 0 to 23 take
     * the default branch.
     */
    public final int kind;

    /**
     * Run on every invocation; its return value is discarded and replaced by Z3.p_2.a.
     */
    public final m4.a_2 inner;

    public DelegatingCallback(
        m4.a_2 inner,
		int kind
    ) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object b() {
        // Whatever kind holds, exactly one inner.b() call happens per invocation. An exception
        // thrown by inner is not caught here and reaches the caller unchanged.
        switch (kind) {
            case 0: {
                inner.b();
                return Z3.p_2.a;
            }
            case 1: {
                inner.b();
                return Z3.p_2.a;
            }
			case 2: {
                inner.b();
                return Z3.p_2.a;
            }
			case 3: {
                inner.b();
                return Z3.p_2.a;
            }
			case 4: {
                inner.b();
                return Z3.p_2.a;
            }
			case 5: {
                inner.b();
                return Z3.p_2.a;
            }
			case 6: {
                inner.b();
                return Z3.p_2.a;
            }
			case 7: {
                inner.b();
                return Z3.p_2.a;
            }
			case 8: {
                inner.b();
                return Z3.p_2.a;
            }
			case 9: {
                inner.b();
                return Z3.p_2.a;
            }
			case 10: {
                inner.b();
                return Z3.p_2.a;
            }
			case 11: {
                inner.b();
                return Z3.p_2.a;
            }
			case 12: {
                inner.b();
                return Z3.p_2.a;
            }
			case 13: {
                inner.b();
                return Z3.p_2.a;
            }
			case 14: {
                inner.b();
                return Z3.p_2.a;
            }
			case 15: {
                inner.b();
                return Z3.p_2.a;
            }
			case 16: {
                inner.b();
                return Z3.p_2.a;
            }
			case 17: {
                inner.b();
                return Z3.p_2.a;
            }
			case 18: {
                inner.b();
                return Z3.p_2.a;
            }
			case 19: {
                inner.b();
                return Z3.p_2.a;
            }
			case 20: {
                inner.b();
                return Z3.p_2.a;
            }
			case 21: {
                inner.b();
                return Z3.p_2.a;
            }
			case 22: {
                inner.b();
                return Z3.p_2.a;
            }
			case 23: {
                inner.b();
                return Z3.p_2.a;
            }
			default: {
                inner.b();
                return Z3.p_2.a;
            }
        }
    }
}
