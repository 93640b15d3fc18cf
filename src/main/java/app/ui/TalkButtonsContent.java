/*
 * Composable content that shows two action rows for a talk, pin and delete, each with a localized
 * title and an IconContent icon drawn in the given colors. The pin action is a TalkActions over
 * me, scope, sync and talk; the delete action is a StateActions over me and clearConfirm. Each is
 * kept in a composer slot and rebuilt only when a captured value is reported by the composer or
 * the slot is still empty. When the low two bits of flags equal 2 and composer.C() returns true,
 * only composer.Q() runs.
 */
package app.ui;

import app.sync.ChatSync;
import app.sync.StateActions;
import app.sync.TalkActions;
import im.amika.core.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TalkButtonsContent implements Function2 {
    public final LetterItem me;
    public final CoroutineScope scope;
    public final ChatSync sync;
    public final Store.Talk talk;
    public final J0.b0_2 clearConfirm;
    public final AppColors colors;

    public TalkButtonsContent(LetterItem me, CoroutineScope scope, ChatSync sync, Store.Talk talk, J0.b0_2 clearConfirm,
            AppColors colors) {
        this.me = me;
        this.scope = scope;
        this.sync = sync;
        this.talk = talk;
        this.clearConfirm = clearConfirm;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        J0.p_2 composer = (J0.p_2) composerArg;
        if ((((Number) flags).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            String pinTitle = N4.l_2.w(R.string.talk_action_pin, composer);
            AppColors colors;
            R0.a_2 pinIcon = R0.f_2.b(-174631804, new IconContent(20, colors = this.colors), composer);
            composer.W(-1930802448);
            LetterItem me = this.me;
            boolean changedMe = composer.i(me);
            CoroutineScope scope = this.scope;
            // The composer.i results are joined with |, so all four calls run. Any one returning
            // true rebuilds the pin action.
            boolean changedScope = changedMe | composer.i(scope);
            ChatSync sync = this.sync;
            boolean changedSync = changedScope | composer.i(sync);
            Store.Talk talk = this.talk;
            boolean invalid = changedSync | composer.i(talk);
            Object pinAction = composer.L();
            J0.V_2 emptySlot = J0.l_2.a;
            if (invalid || pinAction == emptySlot) {
                pinAction = new TalkActions(me, scope, sync, talk, 4);
                composer.g0(pinAction);
            }
            Function0 onPin = (Function0) pinAction;
            composer.q(false);
            ComposeWidgets.actionRow(pinTitle, pinIcon, false, onPin, composer, 48, 4);
            String deleteTitle = N4.l_2.w(R.string.talk_action_delete, composer);
            R0.a_2 deleteIcon = R0.f_2.b(304890349, new IconContent(12, colors), composer);
            composer.W(-1930793548);
            J0.b0_2 clearConfirm = this.clearConfirm;
            // clearConfirm is checked with g and me with i. talk, scope and sync are not checked
            // because StateActions is not given them.
            boolean invalidDelete = composer.g(clearConfirm) | composer.i(me);
            Object deleteAction = composer.L();
            if (invalidDelete || deleteAction == emptySlot) {
                deleteAction = new StateActions(me, 20, clearConfirm);
                composer.g0(deleteAction);
            }
            Function0 onDelete = (Function0) deleteAction;
            composer.q(false);
            ComposeWidgets.actionRow(deleteTitle, deleteIcon, false, onDelete, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
