/*
 * Predicate over a letter and a file that always returns false. A null in either argument throws
 * first, and the single shared instance serves all callers.
 */
package app.ui;

import im.amika.core.Store;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpLetterFilter implements Function2 {
    public static final NoOpLetterFilter instance = new NoOpLetterFilter();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Store.Letter letter = (Store.Letter) p1;
        Store.File file = (Store.File) p2;
        Intrinsics.checkNotNullParameter(letter, "<unused var>");
        Intrinsics.checkNotNullParameter(file, "<unused var>");
        return Boolean.FALSE;
    }
}
