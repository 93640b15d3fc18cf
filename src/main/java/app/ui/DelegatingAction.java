/*
 * Runs the wrapped action when invoked and returns Z3.p_2.a.
 */
package app.ui;

public final class DelegatingAction implements m4.a_2 {
    public final int kind;
    /**
     * action is called once per b() call, and its own return value is dropped.
     */
    public final m4.a_2 action;

    public DelegatingAction(m4.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object b() {
        // Kinds 0 through 28 and the default all call action.b() and return Z3.p_2.a, so kind
        // never changes the behaviour and any int is accepted.
        switch (kind) {
            case 0: {
                action.b();
                return Z3.p_2.a;
            }
            case 1: {
                action.b();
                return Z3.p_2.a;
            }
            case 2: {
                action.b();
                return Z3.p_2.a;
            }
            case 3: {
                action.b();
                return Z3.p_2.a;
            }
            case 4: {
                action.b();
                return Z3.p_2.a;
            }
            case 5: {
                action.b();
                return Z3.p_2.a;
            }
            case 6: {
                action.b();
                return Z3.p_2.a;
            }
            case 7: {
                action.b();
                return Z3.p_2.a;
            }
            case 8: {
                action.b();
                return Z3.p_2.a;
            }
            case 9: {
                action.b();
                return Z3.p_2.a;
            }
            case 10: {
                action.b();
                return Z3.p_2.a;
            }
            case 11: {
                action.b();
                return Z3.p_2.a;
            }
            case 12: {
                action.b();
                return Z3.p_2.a;
            }
            case 13: {
                action.b();
                return Z3.p_2.a;
            }
            case 14: {
                action.b();
                return Z3.p_2.a;
            }
            case 15: {
                action.b();
                return Z3.p_2.a;
            }
            case 16: {
                action.b();
                return Z3.p_2.a;
            }
            case 17: {
                action.b();
                return Z3.p_2.a;
            }
            case 18: {
                action.b();
                return Z3.p_2.a;
            }
            case 19: {
                action.b();
                return Z3.p_2.a;
            }
            case 20: {
                action.b();
                return Z3.p_2.a;
            }
            case 21: {
                action.b();
                return Z3.p_2.a;
            }
            case 22: {
                action.b();
                return Z3.p_2.a;
            }
            case 23: {
                action.b();
                return Z3.p_2.a;
            }
            case 24: {
                action.b();
                return Z3.p_2.a;
            }
            case 25: {
                action.b();
                return Z3.p_2.a;
            }
            case 26: {
                action.b();
                return Z3.p_2.a;
            }
            case 27: {
                action.b();
                return Z3.p_2.a;
            }
            case 28: {
                action.b();
                return Z3.p_2.a;
            }
            default: {
                action.b();
                return Z3.p_2.a;
            }
        }
    }
}
