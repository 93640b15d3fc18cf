/*
 * Carries a Store.Letter, its handlers and two flag words so that a later two-argument call can
 * render the letter through AttachmentFieldKt.LetterItem with the composer passed in. Every field
 * is set once in the constructor and forwarded unchanged on each call.
 */
package app.ui;

import im.amika.core.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LetterContent3 implements Function2 {
    public final Store.Letter uiState;
    public final Function0 onReply;
    public final Function2 onOpen;
    public final Function0 onStar;
    public final Function0 onMove;
    public final Function0 onLabel;
    public final Function0 onShare;
    public final Function0 onDelete;
    public final Function0 onSnooze;
    public final Function0 onRestore;
    public final Function0 onActionEmail;
    public final Function0 onActionPhone;
    public final Function0 onActionDate;
    public final int changed;
    public final int changedDefault;

    /**
     * Arguments are positional, and eleven of the handlers share the Function0 type, so swapping
     * two of them still compiles but wires the wrong action.
     */
    public LetterContent3(Store.Letter letter, Function0 function0, Function2 function2, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, int i, int i2) {
        this.uiState = letter;
        this.onReply = function0;
        this.onOpen = function2;
        this.onStar = function02;
        this.onMove = function03;
        this.onLabel = function04;
        this.onShare = function05;
        this.onDelete = function06;
        this.onSnooze = function07;
        this.onRestore = function08;
        this.onActionEmail = function09;
        this.onActionPhone = function010;
        this.onActionDate = function011;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).getClass();
        // Only changed gets bit 1 set before J0.d_2.d0; changedDefault goes through d0 as stored.
        int changedFlags = J0.d_2.d0(this.changed | 1);
        int changedDefaultFlags = J0.d_2.d0(this.changedDefault);
        Store.Letter letter = this.uiState;
        // The handler order here must match LetterItem's parameter order exactly, for the same
        // reason as in the constructor.
        AttachmentFieldKt.LetterItem(letter, this.onReply, this.onOpen, this.onStar, this.onMove, this.onLabel, this.onShare, this.onDelete, this.onSnooze, this.onRestore, this.onActionEmail, this.onActionPhone, this.onActionDate, composer, changedFlags, changedDefaultFlags);
        return Unit.INSTANCE;
    }
}
