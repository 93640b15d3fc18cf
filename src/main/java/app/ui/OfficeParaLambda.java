/*
 * Renders either a paragraph view or an info banner. The five-argument constructor takes kind from
 * its caller and stores a paragraph. The four-argument one fixes kind at 2 and stores a callback
 * in the same target slot. index, flags and changed mean different things under each constructor,
 * so g reads them according to kind.
 */
package app.ui;

import im.amika.core.Office;

public final class OfficeParaLambda implements m4.e_2 {
    public final int kind;
    public final Object target;
    public final int index;
    public final int flags;

    /**
     * kind should be 0 or 1 here. Any other value reaches the banner branch, and the m4.a_2 cast
     * on the paragraph would throw.
     */
    public OfficeParaLambda(Office.Para paragraph, int paragraphNumber, int listNumber, int spacing, int kind) {
        this.kind = kind;
        this.target = paragraph;
        this.index = paragraphNumber;
        // listNumber is stored in flags and spacing in changed.
        this.flags = listNumber;
        this.changed = spacing;
    }

    public OfficeParaLambda(int headingLevels, int drawingMeasureValue, m4.a_2 stringButton, int drawingMeasure) {
        this.kind = 2;
        this.index = headingLevels;
        this.flags = drawingMeasureValue;
        this.target = stringButton;
        this.changed = drawingMeasure;
    }

    public final int changed;

    @Override
    public Object g(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Office.Para paragraph = (Office.Para) target;
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed1 = J0.d_2.d0(flags | 1);
                // Only the paragraph and its number are passed on, and kinds 0 and 1 follow the
                // same path.
                DocViewerKt.ParagraphView(paragraph, index);
                return Z3.p_2.a;
            }
            case 1: {
                Office.Para paragraph = (Office.Para) target;
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed1 = J0.d_2.d0(flags | 1);
                DocViewerKt.ParagraphView(paragraph, index);
                return Z3.p_2.a;
            }
            default: {
                m4.a_2 callback = (m4.a_2) target;
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed1 = J0.d_2.d0(changed | 1);
                // The banner gets headingLevels as index and drawingMeasureValue as flags. The
                // callback and composer follow, then drawingMeasure with bit 0 set, passed through
                // d0.
                ChatComposables.showInfoBanner(index, flags, callback, composer, changed1);
                return Z3.p_2.a;
            }
        }
    }
}
