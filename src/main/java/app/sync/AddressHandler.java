/*
 * Handles a tapped address string. It first vibrates through the chat's haptics, then either
 * stores the address in a shared state holder or opens it with the context, depending on
 * ChatSync.isTrustedLink.
 */
package app.sync;

import android.content.Context;

public final class AddressHandler implements m4.c_2 {
    public final ChatSync target;
    public final J0.b0_2 flow;
    public final Context context;
    public final int kind;

    public AddressHandler(ChatSync chat, J0.b0_2 state, Context ctx, int kind) {
        this.kind = kind;
        this.target = chat;
        this.flow = state;
        this.context = ctx;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        String value = (String) arg;
        // Case 0 and default run identical steps, so kind has no effect on the outcome.
        switch (i) {
            case 0:
                n4.j_2.f(value, "address");
                ChatSync chat = this.target;
                chat.haptics.vibrate();
                boolean msg = chat.isTrustedLink(value);
                J0.b0_2 state = this.flow;
                // When isTrustedLink returns true, the address is written to flow for observers to
                // pick up. When it returns false, the address goes to ChatScreenKt.openUrl
                // instead, never to both.
                if (msg) {
                    state.setValue(value);
                } else {
                    ChatScreenKt.openUrl(this.context, value);
                }
                return Z3.p_2.a;
            default:
                n4.j_2.f(value, "address");
                ChatSync chat2 = this.target;
                chat2.haptics.vibrate();
                boolean msg2 = chat2.isTrustedLink(value);
                J0.b0_2 state2 = this.flow;
                if (msg2) {
                    state2.setValue(value);
                } else {
                    ChatScreenKt.openUrl(this.context, value);
                }
                return Z3.p_2.a;
        }
    }
}
