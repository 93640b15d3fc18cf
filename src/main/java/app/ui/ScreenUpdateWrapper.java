/*
 * Defers one of three screen-level calls chosen by kind. Kind 0 goes to
 * MapComposablesKt.LetterMapDialog, kind 1 to InviteScreensKt.showInviteCard, and any other kind
 * to PasscodeScreens.PasscodeDialog. The first constructor takes kind from the caller; the second
 * fixes it at 2. g casts each slot back to the type its call expects, so the caller must match
 * arguments to kind or a ClassCastException follows at call time.
 */
package app.ui;

import app.ui.SealedBase;

import im.amika.core.GeoPoint;
import im.amika.core.Store;
import im.amika.core.TreeBook;

import org.json.JSONObject;

public final class ScreenUpdateWrapper implements m4.e_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object label;
    public final kotlin.Function onClick;
    public final kotlin.Function content;
    public final int changedBits;

    public ScreenUpdateWrapper(Object primary, Object secondary, Object tertiary, Object label, kotlin.Function onClick, kotlin.Function content, int changedBits, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
        this.changedBits = changedBits;
    }

    /**
     * Sets kind 2 and stores its arguments in slots whose names do not match their roles: id goes
     * to label, subject to primary, description to secondary, content to tertiary and sourceState
     * to content. The default branch of g reads them back by the same mapping.
     */
    public ScreenUpdateWrapper(String id, String subject, String description, m4.a_2 onClick, B.d_2 content, m4.e_2 sourceState, int selfState) {
        this.kind = 2;
        this.label = id;
        this.primary = subject;
        this.secondary = description;
        this.onClick = onClick;
        this.tertiary = content;
        this.content = sourceState;
        this.changedBits = selfState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                J0.p_2 $this$isTileVisible = (J0.p_2) obj;
                ((Integer) obj2).intValue();
                int changedParams = J0.d_2.d0(this.changedBits | 1);
                MapComposablesKt.LetterMapDialog((Store.Letter) this.primary, (GeoPoint) this.secondary, (byte[]) this.tertiary, (String) this.label, (kotlin.jvm.functions.Function0) this.onClick, (kotlin.jvm.functions.Function0) this.content);
                return Z3.p_2.a;
            case 1:
                J0.p_2 $this$DrumRollPicker = (J0.p_2) obj;
                ((Integer) obj2).intValue();
                int changedParams2 = J0.d_2.d0(this.changedBits | 1);
                // The casts expect a JSONObject, a Voucher, a JSONObject, an Invite and two
                // Function1 values, in slot order primary, secondary, tertiary, label, onClick,
                // content.
                InviteScreensKt.showInviteCard((JSONObject) this.primary, (app.sync.Voucher) this.secondary, (JSONObject) this.tertiary, (TreeBook.Invite) this.label, (kotlin.jvm.functions.Function1) this.onClick, (kotlin.jvm.functions.Function1) this.content, $this$DrumRollPicker, changedParams2);
                return Z3.p_2.a;
            default:
                J0.p_2 $this$SettingsRow = (J0.p_2) obj;
                ((Integer) obj2).intValue();
                int changedParams3 = J0.d_2.d0(this.changedBits | 1);
                PasscodeScreens.PasscodeDialog((String) this.label, (String) this.primary, (String) this.secondary, (m4.a_2) this.onClick, (B.d_2) this.tertiary, (m4.e_2) this.content, $this$SettingsRow, changedParams3);
                return Z3.p_2.a;
        }
    }
}
