/*
 * Keeps the chat screen's observable state in static fields, which outlive any single call.
 * ChatScreenContent composes the overlays for one talk. It passes a TalkStateTask to J0.d_2.j and
 * talk.getUin() with a ValueMapper to J0.d_2.d. While dialogVisible is true it shows
 * MapComposablesKt.TalkScreen with three stored callbacks. When selectedLetterId names a letter of
 * the talk that has a location, it shows LetterMapDialog for that letter. setDialogVisible and
 * DisposableRef write the same statics.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import im.amika.core.GeoPoint;
import im.amika.core.Store;

import app.sync.ActionTask2;
import app.sync.ChatSync;
import app.sync.LocaleHelper;
import app.sync.ScopedTalkTask;
import app.sync.SwitchSupplier;
import app.sync.TalkStateTask;

import java.util.Iterator;

public final class ChatScreen {
    public static final ChatScreen INSTANCE = new ChatScreen();
    public static final J0.i0_2 sheetVisible = J0.d_2.O(null, J0.V_2.f);
    /**
     * Read on every pass through ChatScreenContent to decide whether TalkScreen is composed;
     * DisposableRef kind 0 sets it back to false.
     */
    public static final J0.i0_2 dialogVisible = J0.d_2.O(Boolean.FALSE, J0.V_2.f);
    /**
     * Id of the letter whose map dialog is shown, or null for none; it is reset to null when the
     * id no longer matches a letter with a location.
     */
    public static final J0.i0_2 selectedLetterId = J0.d_2.O(null, J0.V_2.f);
    public static final J0.i0_2 draft = J0.d_2.O("", J0.V_2.f);
    public static final J0.i0_2 status = J0.d_2.O("", J0.V_2.f);
    public static final int padding = 8;
    /** The stability bits the talk screen passes on for this holder: none. */
    public static final int stable = 0;
    /**
     * Read each time the letter dialog is composed and passed to LetterMapDialog as is; nothing in
     * this class assigns it.
     */
    public static byte[] cachedKey;

    /**
     * Boxes the flag into dialogVisible, so the next read in ChatScreenContent sees it.
     */
    public static void setDialogVisible(boolean z) {
        Boolean value = z;
        dialogVisible.setValue(value);
    }

    public final void ChatScreenContent(Store.Talk talk, ChatSync chatSync, kotlinx.coroutines.CoroutineScope scope, J0.p_2 composer, int changed) {
        n4.j_2.f(scope, "scope");
        composer.Y(-1381697898);
        // Each parameter owns a three-bit slot starting at bit 1 (talk), 4 (chatSync), 7 (scope)
        // and 10 (this). When the caller left a slot's two upper bits clear, the slot gets 4 if
        // composer.i reports true and 2 if false; for chatSync these become 32 or 16.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.i(talk) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(chatSync) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(scope) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(this) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus the 2-bit of every slot. The result 1170 (2+16+128+1024) means bit
        // 0 is clear and every slot reported false; only then, with composer.C() true, does
        // composer.Q() replace the body.
        if ((dirty & 1171) == 1170 && composer.C()) {
            composer.Q();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(-3927222);
            boolean zExists = composer.i(chatSync) | composer.i(talk);
            Object objL = composer.L();
            J0.V_2 empty = J0.l_2.a;
            // The TalkStateTask is rebuilt when composer.i reports true for chatSync or talk, or
            // when composer.L() still returns J0.l_2.a; otherwise the stored instance is reused.
            if (zExists || objL == empty) {
                objL = new TalkStateTask(chatSync, talk, 2);
                composer.g0(objL);
            }
            m4.a_2 function0 = (m4.a_2) objL;
            composer.q(false);
            J0.d_2.j(function0, composer);
            Integer uin = talk.getUin();
            composer.W(-3921557);
            Object objL2 = composer.L();
            // ValueMapper(15) takes no input from this call, so it is built only while the stored
            // slot still holds J0.l_2.a.
            if (objL2 == empty) {
                objL2 = new ValueMapper(15);
                composer.g0(objL2);
            }
            m4.c_2 mapper = (m4.c_2) objL2;
            composer.q(false);
            J0.d_2.d(uin, mapper, composer);
            composer.W(-3919123);
            if ((Boolean) dialogVisible.getValue()) {
                composer.W(-3917235);
                Object objL3 = composer.L();
                if (objL3 == empty) {
                    objL3 = new SwitchSupplier(9);
                    composer.g0(objL3);
                }
                m4.a_2 function02 = (m4.a_2) objL3;
                composer.q(false);
                composer.W(-3915407);
                // Unlike the task below, this one also captures the Android Context, so a change
                // of context rebuilds it as well.
                boolean zExists2 = composer.i(scope) | composer.i(chatSync) | composer.i(talk) | composer.i(context);
                Object objL4 = composer.L();
                if (zExists2 || objL4 == empty) {
                    ScopedTalkTask task = new ScopedTalkTask(scope, chatSync, talk, context, 6);
                    composer.g0(task);
                    objL4 = task;
                }
                m4.c_2 function1 = (m4.c_2) objL4;
                composer.q(false);
                composer.W(-3906610);
                // Only scope, chatSync or talk are checked here, matching the three values the
                // TalkLayoutFixAction receives.
                boolean zExists3 = composer.i(scope) | composer.i(chatSync) | composer.i(talk);
                Object objL5 = composer.L();
                if (zExists3 || objL5 == empty) {
                    objL5 = new TalkLayoutFixAction(scope, chatSync, talk, 1);
                    composer.g0(objL5);
                }
                m4.f_2 function3 = (m4.f_2) objL5;
                composer.q(false);
                MapComposablesKt.TalkScreen(talk, chatSync, (kotlin.jvm.functions.Function0) function02, (kotlin.jvm.functions.Function1) function1, (kotlin.jvm.functions.Function3) function3);
            }
            composer.q(false);
            J0.i0_2 selected = selectedLetterId;
            String str = (String) selected.getValue();
            if (str != null) {
                chatSync.getRetryCount();
                // Scans for the first letter whose id passes n4.j_2.b against the selected id; obj
                // stays null when the list is empty or nothing matches.
                Iterator<Store.Letter> it = talk.getLetters().iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (n4.j_2.b(((Store.Letter) obj).getId(), str)) {
                        break;
                    }
                }
                Store.Letter letter = (Store.Letter) obj;
                GeoPoint location = letter != null ? letter.getLocation() : null;
                // A selection pointing at a missing letter, or at one without a location, is
                // cleared rather than shown, so the next pass skips this block.
                if (letter == null || location == null) {
                    selected.setValue(null);
                } else {
                    byte[] bArr = cachedKey;
                    // The label passed to the dialog is a fixed localized string for the user's
                    // own letters and the talk's display name for other letters.
                    String localizedString = letter.getMine() ? LocaleHelper.getLocalizedString(context, 2131821248) : TalkNameKt.displayName(talk);
                    composer.W(1989518519);
                    boolean zExists4 = composer.i(chatSync) | composer.i(letter);
                    Object objL6 = composer.L();
                    if (zExists4 || objL6 == empty) {
                        objL6 = new ActionTask2(chatSync, 14, letter);
                        composer.g0(objL6);
                    }
                    m4.a_2 onAction = (m4.a_2) objL6;
                    Object obj2 = A.r_2.c(1989520459, composer, false);
                    if (obj2 == empty) {
                        // SwitchSupplier(10) takes no input from this call, so it is built only
                        // when the slot holds J0.l_2.a.
                        obj2 = new SwitchSupplier(10);
                        composer.g0(obj2);
                    }
                    m4.a_2 onDismiss = (m4.a_2) obj2;
                    composer.q(false);
                    MapComposablesKt.LetterMapDialog(letter, location, bArr, localizedString, (kotlin.jvm.functions.Function0) onAction, (kotlin.jvm.functions.Function0) onDismiss);
                }
            }
        }
        // The ComposeDispatcher stores this, the three arguments and the caller's original changed
        // value, not the computed dirty bits.
        J0.s0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeDispatcher(this, talk, chatSync, scope, changed, 6);
        }
    }
}
