/*
 * Defers drawing a label and value pair. invoke sets bit 1 of eventContent, passes it through
 * J0.d_2.d0, and calls LetterScreens.showLabelValuePair when kind is 0 or
 * InviteScreensKt.showKeyValue for any other kind, returning Unit in both cases.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final int kind;
    public final int eventContent;
    public final String label;
    public final String value;

    /**
     * The parameter order is label, eventContent, kind, value. Swapping the two Strings at a call
     * site still compiles but shows them reversed.
     */
    public TextContent(String label, int eventContent, int kind, String value) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.eventContent = eventContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        J0.p_2 composer = (J0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                int flags = this.eventContent | 1;
                int updateChangedFlags = J0.d_2.d0(flags);
                LetterScreens.showLabelValuePair(this.label, this.value, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0, including negatives, reaches this branch.
            default:
                int flags2 = this.eventContent | 1;
                int updateChangedFlags2 = J0.d_2.d0(flags2);
                InviteScreensKt.showKeyValue(this.label, this.value, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
