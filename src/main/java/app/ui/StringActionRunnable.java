/*
 * Zero-argument action that passes the stored string to callback and returns Unit. Kinds 0 and 1
 * first run Intrinsics.checkNotNull on the string, so a null value throws before the callback is
 * reached. Every other kind passes value as it is, including null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringActionRunnable implements m4.a_2 {
    public final int kind;
    public final Function1 callback;
    public final String value;

    /**
     * The parameter order here (kind, value, callback) differs from the field order, so callers
     * must pass the string second.
     */
    public StringActionRunnable(int kind, String value, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                String actionValue = value;
                Intrinsics.checkNotNull(actionValue);
                callback.invoke(actionValue);
                return Unit.INSTANCE;
            }
            case 1: {
                String actionValue_0 = value;
                Intrinsics.checkNotNull(actionValue_0);
                callback.invoke(actionValue_0);
                return Unit.INSTANCE;
            }
            case 2:
                callback.invoke(value);
                return Unit.INSTANCE;
            default:
                callback.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
