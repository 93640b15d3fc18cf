/*
 * Maps its argument to a result chosen by kind: kind 0 wraps callback in a new G0.C2_2 with 6 as
 * its first argument, and any other kind returns callback itself.
 */
package app.ui;

import android.content.Context;

public final class ConfigurableCallback implements m4.c_2 {
    public final int kind;
    public final g5.l_2 callback;

    public ConfigurableCallback(g5.l_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // Kind 0 expects a J0.J_2; any other type throws ClassCastException.
                J0.J_2 $this$DisposableEffectScope = (J0.J_2) obj;
                n4.j_2.f($this$DisposableEffectScope, "$this$DisposableEffect");
                return new G0.C2_2(
                    6,
                    callback
                );
            }
            default: {
                // Other kinds expect a Context, which goes only to n4.j_2.f.
                Context it = (Context) obj;
                n4.j_2.f(it, "it");
                return callback;
            }
        }
    }
}
