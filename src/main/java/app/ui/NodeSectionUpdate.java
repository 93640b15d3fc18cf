package app.ui;

import compose.Composables;
import compose.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/** Restart block of InviteScreensKt.showNodeSection: calls it again with the captured values. */
public final class NodeSectionUpdate implements Function2 {
    public final JSONObject inviteState;
    public final String server;
    public final boolean expanded;
    public final Function1 onCancel;
    public final Long nodeSince;
    public final boolean nodeBusy;
    public final Function0 onToggle;
    public final int changed;

    public NodeSectionUpdate(JSONObject inviteState, String server, boolean expanded, Function1 onCancel, Long nodeSince,
            boolean nodeBusy, Function0 onToggle, int changed) {
        this.inviteState = inviteState;
        this.server = server;
        this.expanded = expanded;
        this.onCancel = onCancel;
        this.nodeSince = nodeSince;
        this.nodeBusy = nodeBusy;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        InviteScreensKt.showNodeSection(inviteState, server, expanded, onCancel, nodeSince, nodeBusy, onToggle, (Composer) composer,
                Composables.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
