/*
 * Writes one fixed value into the J0.b0_2 in $state$delegate each time b() runs, with $id choosing
 * the value, and returns Z3.p_2.a. Most ids call setValue directly with a Boolean, a StatusResult
 * constant, a media-kind string or null. Ids 26 to 28 and the default case go through
 * AttachmentFieldKt helpers instead.
 */
package app.ui;

import java.util.List;

public final class StateSetter implements m4.a_2 {
    public final int $id;
    /**
     * Receives a Boolean, a StatusResult, a String or null, depending on the id, so a reader must
     * accept whatever type the id writes.
     */
    public final J0.b0_2 $state$delegate;

    /**
     * The id is fixed at construction, so one instance writes the same value on every call.
     */
    public StateSetter(int id, J0.b0_2 stateVar) {
        this.$id = id;
        this.$state$delegate = stateVar;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = Z3.p_2.a;
        J0.b0_2 stateVar = this.$state$delegate;
        // False is written by ids 0, 2, 7, 8, 19 and 20; true by ids 1, 9, 14, 15, 23, 24 and 25;
        // null by ids 16, 17, 18, 21 and 22.
        switch (this.$id) {
            case 0:
                stateVar.setValue(Boolean.FALSE);
                return unit;
            case 1:
                stateVar.setValue(Boolean.TRUE);
                return unit;
            case 2:
                stateVar.setValue(Boolean.FALSE);
                return unit;
            // Ids 3 to 6 select StatusResult.Code, Restore, Verify and Seed, in that order.
            case 3:
                {
                    StatusResult result = StatusResult.Code;
                    List entries = StatusResult.getEntries();
                    stateVar.setValue(result);
                    return unit;
                }
            case 4:
                {
                    StatusResult result = StatusResult.Restore;
                    List entries = StatusResult.getEntries();
                    stateVar.setValue(result);
                    return unit;
                }
            case 5:
                {
                    StatusResult result = StatusResult.Verify;
                    List entries = StatusResult.getEntries();
                    stateVar.setValue(result);
                    return unit;
                }
            case 6:
                {
                    StatusResult result = StatusResult.Seed;
                    List entries = StatusResult.getEntries();
                    stateVar.setValue(result);
                    return unit;
                }
            case 7:
                stateVar.setValue(Boolean.FALSE);
                return unit;
            case 8:
                stateVar.setValue(Boolean.FALSE);
                return unit;
            case 9:
                stateVar.setValue(Boolean.TRUE);
                return unit;
            // Ids 10 to 13 write the strings "image", "video", "voice" and "file", in that order.
            case 10:
                stateVar.setValue("image");
                return unit;
            case 11:
                stateVar.setValue("video");
                return unit;
            case 12:
                stateVar.setValue("voice");
                return unit;
            case 13:
                stateVar.setValue("file");
                return unit;
            case 14:
                stateVar.setValue(Boolean.TRUE);
                return unit;
            case 15:
                stateVar.setValue(Boolean.TRUE);
                return unit;
            case 16:
                stateVar.setValue(null);
                return unit;
            case 17:
                stateVar.setValue(null);
                return unit;
            case 18:
                stateVar.setValue(null);
                return unit;
            case 19:
                stateVar.setValue(Boolean.FALSE);
                return unit;
            case 20:
                stateVar.setValue(Boolean.FALSE);
                return unit;
            case 21:
                stateVar.setValue(null);
                return unit;
            case 22:
                stateVar.setValue(null);
                return unit;
            case 23:
                stateVar.setValue(Boolean.TRUE);
                return unit;
            case 24:
                stateVar.setValue(Boolean.TRUE);
                return unit;
            case 25:
                stateVar.setValue(Boolean.TRUE);
                return unit;
            // Ids 26 and 27 pass true and false to AttachmentFieldKt.writeFlag; id 28 passes true
            // to setVisible.
            case 26:
                AttachmentFieldKt.writeFlag(stateVar, true);
                return unit;
            case 27:
                AttachmentFieldKt.writeFlag(stateVar, false);
                return unit;
            case 28:
                AttachmentFieldKt.setVisible(stateVar, true);
                return unit;
            // Any id not listed above, including 29, larger values and negatives, calls setVisible
            // with false.
            default:
                AttachmentFieldKt.setVisible(stateVar, false);
                return unit;
        }
    }
}
