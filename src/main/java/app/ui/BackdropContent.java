package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The invite screen's backdrop, drawn behind its column in a box that fills the screen and driven
 * by busy. It only draws, and drawing does nothing here, so it composes no node.
 */
public final class BackdropContent implements Function3 {
    public final boolean busy;

    public BackdropContent(boolean busy) {
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
