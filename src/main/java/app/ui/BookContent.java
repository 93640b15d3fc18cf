/*
 * Adapts a three-argument function call to a book view: it casts the first argument to an
 * Office.Book, has Checks.checkParameter reject a null book under the name "it", renders it with
 * DocViewerKt.BookView and returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function3;
import checks.Checks;
import compose.Composer;
import im.amika.core.Office;
import kotlin.Unit;

public final class BookContent implements Function3 {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final BookContent INSTANCE = new BookContent();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object bookArg, Object composerArg, Object flagsArg) {
        Office.Book it = (Office.Book) bookArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        Checks.checkParameter(it, "it");
        DocViewerKt.BookView(it);
        return Unit.INSTANCE;
    }
}
