package app.sync;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** A semantics block that labels its node with label (the send button of TalkScreens.MessageField, kind 4). */
public final class LabelSemantics implements m4.c_2 {
    public final String label;
    public final int kind;

    public LabelSemantics(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsModifierKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.label);
        return Z3.p_2.a;
    }
}
