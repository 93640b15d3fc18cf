/*
 * Wraps a stored Office.Book in the two-argument function shape so it can be drawn later. invoke
 * casts the composer argument, unboxes the Integer flag argument and renders DocViewerKt.BookView
 * for the book, then returns Unit. Both kind branches perform that same render.
 */
package app.ui;

import im.amika.core.Office;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookContent2 implements Function2 {
    public final int kind;
    public final Office.Book book;
    public final int eventContent;

    public BookContent2(Office.Book book, int eventContent, int kind) {
        this.kind = kind;
        this.book = book;
        this.eventContent = eventContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // ORing 1 sets the lowest bit before the value goes to J0.d_2.d0, so eventContent
                // 6 becomes 7 and an odd value such as 5 stays 5.
                int flags = this.eventContent | 1;
                int updateChangedFlags = J0.d_2.d0(flags);
                DocViewerKt.BookView(this.book);
                return Unit.INSTANCE;
            default:
                J0.p_2 composer2 = (J0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = this.eventContent | 1;
                int updateChangedFlags2 = J0.d_2.d0(flags2);
                DocViewerKt.BookView(this.book);
                return Unit.INSTANCE;
        }
    }
}
