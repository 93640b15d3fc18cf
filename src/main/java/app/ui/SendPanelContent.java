package app.ui;

import im.amika.core.Store;
import java.util.ArrayList;
import java.util.List;

/**
 * The talk picker's send panel, shown while talks are picked: the picked talks by name, and a
 * message field whose send hands the picked talks and the message to onSend, then closes the picker.
 */
public final class SendPanelContent implements m4.f_2 {
    public final J0.b0_2 messageState;
    public final T0.s_2 selection;
    public final List talks;
    public final m4.a_2 onSelectionChange;
    public final m4.a_2 onClose;
    public final m4.e_2 onSend;

    public SendPanelContent(J0.b0_2 messageState, T0.s_2 selection, List talks, m4.a_2 onSelectionChange, m4.a_2 onClose, m4.e_2 onSend) {
        this.messageState = messageState;
        this.selection = selection;
        this.talks = talks;
        this.onSelectionChange = onSelectionChange;
        this.onClose = onClose;
        this.onSend = onSend;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        J0.p_2 composer = (J0.p_2) composerArg;
        AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
        J0.b0_2 messageState = this.messageState;
        T0.s_2 selection = this.selection;
        // The picked talks in the order of the full list
        ArrayList<String> names = new ArrayList<>();
        for (Object item : this.talks) {
            if (selection.contains(item)) {
                names.add(TalkNameKt.displayName((Store.Talk) item));
            }
        }
        G0.P3_2.b(String.join(", ", names), androidx.compose.foundation.layout.a_2.m(V0.n_2.a, 14, 4), colors.muted, 0L, null, null, null, 0L,
                null, null, 0L, 2, false, 1, 0, null, Typography.textStyle(14, H1.z_2.e), composer, 0, 3120, 55290);
        m4.c_2 onValueChange = value -> {
            messageState.setValue(value);
            return Z3.p_2.a;
        };
        m4.e_2 onSend = this.onSend;
        m4.a_2 onClose = this.onClose;
        m4.a_2 onSubmit = () -> {
            ArrayList picked = new ArrayList(selection);
            String message = (String) messageState.getValue();
            selection.clear();
            messageState.setValue("");
            onSend.g(picked, message);
            onClose.b();
            return Z3.p_2.a;
        };
        TalkScreens.MessageField(0, composer, (String) messageState.getValue(), onSubmit, onValueChange);
        return Z3.p_2.a;
    }
}
