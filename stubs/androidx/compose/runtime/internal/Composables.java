// Part of the Compose stand-in: calls a composable content lambda in whichever form it has, the
// Java face's (params..., composer, changed) or the Kotlin face's (params...). The Kotlin face
// (call) tries the plain form first, the Java face (callComposable) the composer form first.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Composables {
    private Composables() {
    }

    private static boolean plain(Object content, Class<?> plainType, Class<?> composerType, boolean preferPlain) {
        if (content instanceof ComposableLambdaImpl) {
            return false;
        }
        boolean p = plainType.isInstance(content);
        boolean c = composerType.isInstance(content);
        if (p && c) {
            return preferPlain;
        }
        return p;
    }

    private static Object go(Object content, boolean preferPlain, Object... args) {
        if (content == null) {
            return null;
        }
        Composer composer = Composer.getCurrent();
        switch (args.length) {
            case 0:
                if (plain(content, Function0.class, Function2.class, preferPlain)) {
                    return ((Function0) content).invoke();
                }
                return ((Function2) content).invoke(composer, 0);
            case 1:
                if (plain(content, Function1.class, Function3.class, preferPlain)) {
                    return ((Function1) content).invoke(args[0]);
                }
                return ((Function3) content).invoke(args[0], composer, 0);
            case 2:
                if (plain(content, Function2.class, Function4.class, preferPlain)) {
                    return ((Function2) content).invoke(args[0], args[1]);
                }
                return ((Function4) content).invoke(args[0], args[1], composer, 0);
            case 3:
                if (plain(content, Function3.class, Function5.class, preferPlain)) {
                    return ((Function3) content).invoke(args[0], args[1], args[2]);
                }
                return ((Function5) content).invoke(args[0], args[1], args[2], composer, 0);
            default:
                throw new IllegalArgumentException("Too many parameters for a content lambda");
        }
    }

    /** The Kotlin face: content is a Kotlin lambda, or a composable lambda of the Java face. */
    public static Object call(Object content, Object... params) {
        return go(content, true, params);
    }

    /** The Java face: content takes (params..., composer, changed), or is a Kotlin lambda. */
    public static Object callComposable(Object content, Object... params) {
        return go(content, false, params);
    }
}
