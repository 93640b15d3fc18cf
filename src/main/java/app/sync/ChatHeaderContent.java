/*
 * Supplies the body of an animated call header. It reads the current call state, resolves the talk
 * for the uin taken from that state, and uses the talk's name as the title, or an empty string. A
 * LiveDataSetter with code 9 over titleState is kept across recompositions, and everything is then
 * handed to CallHeader.
 */
package app.sync;

import app.ui.CallScreenKt;
import im.amika.core.Store;

public final class ChatHeaderContent implements m4.f_2 {
    public final ChatSync chat;
    public final J0.b0_2 titleState;

    public ChatHeaderContent(ChatSync chatSync, J0.b0_2 mutableState) {
        this.chat = chatSync;
        this.titleState = mutableState;
    }

    @Override
    public final Object d(Object first, Object second, Object third) {
        String str;
        f0.r_2 visibilityScope = (f0.r_2) first;
        J0.p_2 composer = (J0.p_2) second;
        ((Number) third).intValue();
        n4.j_2.f(visibilityScope, "$this$AnimatedVisibility");
        ChatSync chat = this.chat;
        CallManager callManager = chat.callManager;
        CallState callState = callManager.getCallState();
        // The talk comes from the uin carried in the call state, so the title follows whichever
        // call is current.
        Store.Talk talk = chat.findTalk(ChatScreenKt.uinOf(callManager.getCallState()));
        if (talk == null || (str = talk.getName()) == null) {
            str = "";
        }
        composer.W(-756798663);
        Object remembered = composer.L();
        // The LiveDataSetter is built only in the branch where L() returns J0.l_2.a, and it is
        // then passed to g0. On other compositions the object returned by L() is reused as the
        // action.
        if (remembered == J0.l_2.a) {
            remembered = new LiveDataSetter(9, this.titleState);
            composer.g0(remembered);
        }
        m4.a_2 action = (m4.a_2) remembered;
        composer.q(false);
        CallScreenKt.CallHeader(callState, str, action, composer, 384);
        return Z3.p_2.a;
    }
}
