package app.ui;

import kotlin.jvm.functions.Function1;

/** Callbacks an omitted argument falls back to; kind 12, a voice player's seek, does nothing. */
public final class DefaultCallbacks implements Function1 {
    public final int kind;

    public DefaultCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Z3.p_2.a;
    }
}
