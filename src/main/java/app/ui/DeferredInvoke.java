/*
 * When b() runs, callback is called with the stored items list. Every kind branch makes that same
 * call and returns Z3.p_2.a, and the list is passed as held, with no copy made here.
 */
package app.ui;

import java.util.List;

// compiler-generated lambda class
public final class DeferredInvoke implements m4.a_2 {
    public final int kind;

    public final m4.c_2 callback;

    public final List items;

    public DeferredInvoke(final m4.c_2 callback, final List items, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                callback.invoke(items);
                return Z3.p_2.a;
            case 1:
                callback.invoke(items);
                return Z3.p_2.a;
            default:
                callback.invoke(items);
                return Z3.p_2.a;
        }
    }
}
