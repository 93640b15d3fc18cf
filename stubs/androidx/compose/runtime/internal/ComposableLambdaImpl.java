// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda of the
// Java face, (params..., composer, changed), kept under a key. It is called in either form: with
// the composer (the Java face) or without it (the Kotlin face, which has no composer parameter),
// and then it passes the composer that is composing now.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposableLambdaImpl implements Function0, Function1, Function2, Function3, Function4, Function5, Function6 {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public final Object getBlock() {
        return block;
    }

    /** A new pass hands the lambda its new captures. */
    public final void update(Object block) {
        // Only swaps the block. When the block differs, Compose's version also invalidates the
        // places that called the lambda, so they recompose.
        this.block = block;
    }

    private Object run(Composer c, java.util.function.Supplier<Object> call) {
        // Opens a plain group with no restart scope. Compose's lambda opens a restart group here,
        // so that its body can recompose on its own.
        c.startGroup(key);
        try {
            return call.get();
        } finally {
            c.endGroup();
        }
    }

    private static Composer current() {
        return Composer.getCurrent();
    }

    @Override
    public Object invoke() {
        Composer c = current();
        return run(c, () -> ((Function2) block).invoke(c, 0));
    }

    @Override
    public Object invoke(Object p1) {
        Composer c = current();
        return run(c, () -> ((Function3) block).invoke(p1, c, 0));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        if (p1 instanceof Composer) {
            return run((Composer) p1, () -> ((Function2) block).invoke(p1, p2));
        }
        Composer c = current();
        return run(c, () -> ((Function4) block).invoke(p1, p2, c, 0));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        if (p2 instanceof Composer) {
            return run((Composer) p2, () -> ((Function3) block).invoke(p1, p2, p3));
        }
        Composer c = current();
        return run(c, () -> ((Function5) block).invoke(p1, p2, p3, c, 0));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        if (p3 instanceof Composer) {
            return run((Composer) p3, () -> ((Function4) block).invoke(p1, p2, p3, p4));
        }
        Composer c = current();
        return run(c, () -> ((Function6) block).invoke(p1, p2, p3, p4, c, 0));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return run((Composer) p4, () -> ((Function5) block).invoke(p1, p2, p3, p4, p5));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return run((Composer) p5, () -> ((Function6) block).invoke(p1, p2, p3, p4, p5, p6));
    }

    /** invoke(composer, changed) */
    public final Object g(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    /** invoke(p1, composer, changed) */
    public final Object d(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }
}
