/*
 * Stateless supplier that always returns Boolean.FALSE; the shared INSTANCE avoids allocating a
 * new one per use.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FalseProvider implements Function0 {
    public static final FalseProvider INSTANCE = new FalseProvider();

    public FalseProvider() {
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
