/*
 * A no-argument callback that, depending on mode, writes a shared state value and invokes onNext.
 * Most modes write false and then call onNext. Modes 0, 4 and 13 write true, and mode 0 calls
 * onNext before the write. Mode 2 instead reads a StatusResult from the state: it calls onNext
 * when the value is Granted, and otherwise moves the state to another StatusResult. Modes 7 to 12
 * write through AttachmentFieldKt helpers rather than setValue.
 */
package app.ui;

import java.util.List;

public final class StateSetter2 implements m4.a_2 {
    public final int mode;
    public final m4.a_2 onNext;
    public final androidx.compose.runtime.MutableState flag;

    /**
     * mode is the last argument. Values outside 0 to 14, including negatives, fall to the default
     * branch, which writes false and then calls onNext.
     */
    public StateSetter2(m4.a_2 function0, androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.onNext = function0;
        this.flag = mutableState;
    }

    @Override
    public final Object b() {
        kotlin.Unit objectValue = Z3.p_2.a;
        m4.a_2 callback = this.onNext;
        androidx.compose.runtime.MutableState stateToUpdate = this.flag;
        switch (this.mode) {
            case 0:
                // Mode 0 runs onNext before the write, so the callback still sees the old value.
                callback.b();
                stateToUpdate.setValue(Boolean.TRUE);
                return objectValue;
            case 1:
                stateToUpdate.setValue(Boolean.FALSE);
                callback.b();
                return objectValue;
            case 2:
                // Mode 2 needs the state to hold a StatusResult; any other value throws
                // ClassCastException here.
                if (((StatusResult) stateToUpdate.getValue()) == StatusResult.Granted) {
                    callback.b();
                } else {
                    int ordinal = ((StatusResult) stateToUpdate.getValue()).ordinal();
                    // Ordinal 5 moves to Code, ordinal 6 to Seed, and any other non-Granted
                    // ordinal to Welcome. onNext is not called on this path.
                    stateToUpdate.setValue(ordinal != 5 ? ordinal != 6 ? StatusResult.Welcome : StatusResult.Seed : StatusResult.Code);
                }
                return objectValue;
            case 3:
                stateToUpdate.setValue(Boolean.FALSE);
                callback.b();
                return objectValue;
            case 4:
                List sheetItems = ProfileSheets.SHEET_ITEMS;
                stateToUpdate.setValue(Boolean.TRUE);
                callback.b();
                return objectValue;
            case 5:
                stateToUpdate.setValue(Boolean.FALSE);
                callback.b();
                return objectValue;
            case 6:
                stateToUpdate.setValue(Boolean.FALSE);
                callback.b();
                return objectValue;
            case 7:
                // Modes 7 and 8 use setVisible, and modes 9 to 12 use writeFlag, each with false,
                // before calling onNext.
                AttachmentFieldKt.setVisible(stateToUpdate, false);
                callback.b();
                return objectValue;
            case 8:
                AttachmentFieldKt.setVisible(stateToUpdate, false);
                callback.b();
                return objectValue;
            case 9:
                AttachmentFieldKt.writeFlag(stateToUpdate, false);
                callback.b();
                return objectValue;
            case 10:
                AttachmentFieldKt.writeFlag(stateToUpdate, false);
                callback.b();
                return objectValue;
            case 11:
                AttachmentFieldKt.writeFlag(stateToUpdate, false);
                callback.b();
                return objectValue;
            case 12:
                AttachmentFieldKt.writeFlag(stateToUpdate, false);
                callback.b();
                return objectValue;
            case 13: {
                List reactions = Reactions.QUICK_REACTIONS;
                stateToUpdate.setValue(Boolean.TRUE);
                callback.b();
                return objectValue;
            }
            case 14: {
                List reactions = Reactions.QUICK_REACTIONS;
                stateToUpdate.setValue(Boolean.FALSE);
                callback.b();
                return objectValue;
            }
            default: {
                List reactions = Reactions.QUICK_REACTIONS;
                stateToUpdate.setValue(Boolean.FALSE);
                callback.b();
                return objectValue;
            }
        }
    }
}
