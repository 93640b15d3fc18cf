package app.ui;

import compose.Composables;
import compose.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of InviteScreensKt.showInviteStatus: calls it again with the captured values. */
public final class ComposableWrapper2 implements Function2 {
    public final List entries;
    public final Long sentAt;
    public final Function2 onSend;
    public final boolean cancelling;
    public final int changed;

    public ComposableWrapper2(List entries, Long sentAt, Function2 onSend, boolean cancelling, int changed) {
        this.entries = entries;
        this.sentAt = sentAt;
        this.onSend = onSend;
        this.cancelling = cancelling;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        InviteScreensKt.showInviteStatus(entries, sentAt, onSend, cancelling, (Composer) composer, Composables.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
