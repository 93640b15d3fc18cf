package app.ui;

import compose.Composables;
import compose.Composer;
import im.amika.core.TreeBook;
import java.util.List;
import tuples.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Restart block of InviteScreensKt.showInviteScreen: calls the whole screen again with all its
 * arguments and its four bit sets, the first with bit 0 set.
 */
public final class InviteScreenUpdate implements Function2 {
    public final int bodyRes;
    public final JSONObject inviteState;
    public final String node;
    public final boolean loaded;
    public final List invites;
    public final String inviteId;
    public final boolean canInvite;
    public final boolean busy;
    public final String server;
    public final boolean loading;
    public final Function1 onInvite;
    public final Function2 onRevoke;
    public final Function0 onRefresh;
    public final Function1 onCopy;
    public final Function1 onShare;
    public final Function1 onLeave;
    public final Function0 onErase;
    public final Function0 onBack;
    public final Function1 onCancel;
    public final Function2 onShowQr;
    public final Function2 onAmountChange;
    public final Function2 onSubmit;
    public final String title;
    public final boolean withContext;
    public final List entries;
    public final Long sentAt;
    public final boolean cancelling;
    public final boolean passThrough;
    public final Long nodeSince;
    public final boolean nodeBusy;
    public final Function2 onSend;
    public final TreeBook.State state;
    public final Pair statusInfo;
    public final Function1 onPass;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    public InviteScreenUpdate(int bodyRes, JSONObject inviteState, String node, boolean loaded, List invites,
            String inviteId, boolean canInvite, boolean busy, String server, boolean loading, Function1 onInvite,
            Function2 onRevoke, Function0 onRefresh, Function1 onCopy, Function1 onShare, Function1 onLeave,
            Function0 onErase, Function0 onBack, Function1 onCancel, Function2 onShowQr, Function2 onAmountChange,
            Function2 onSubmit, String title, boolean withContext, List entries, Long sentAt, boolean cancelling,
            boolean passThrough, Long nodeSince, boolean nodeBusy, Function2 onSend, TreeBook.State state,
            Pair statusInfo, Function1 onPass, int changed, int changed1, int changed2, int changed3) {
        this.bodyRes = bodyRes;
        this.inviteState = inviteState;
        this.node = node;
        this.loaded = loaded;
        this.invites = invites;
        this.inviteId = inviteId;
        this.canInvite = canInvite;
        this.busy = busy;
        this.server = server;
        this.loading = loading;
        this.onInvite = onInvite;
        this.onRevoke = onRevoke;
        this.onRefresh = onRefresh;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onLeave = onLeave;
        this.onErase = onErase;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.onShowQr = onShowQr;
        this.onAmountChange = onAmountChange;
        this.onSubmit = onSubmit;
        this.title = title;
        this.withContext = withContext;
        this.entries = entries;
        this.sentAt = sentAt;
        this.cancelling = cancelling;
        this.passThrough = passThrough;
        this.nodeSince = nodeSince;
        this.nodeBusy = nodeBusy;
        this.onSend = onSend;
        this.state = state;
        this.statusInfo = statusInfo;
        this.onPass = onPass;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        InviteScreensKt.showInviteScreen(bodyRes, inviteState, node, loaded, invites, inviteId, canInvite, busy,
                server, loading, onInvite, onRevoke, onRefresh, onCopy, onShare, onLeave, onErase, onBack, onCancel,
                onShowQr, onAmountChange, onSubmit, title, withContext, entries, sentAt, cancelling, passThrough,
                nodeSince, nodeBusy, onSend, state, statusInfo, onPass, (Composer) composer,
                Composables.updateChangedFlags(changed | 1), Composables.updateChangedFlags(changed1),
                Composables.updateChangedFlags(changed2), Composables.updateChangedFlags(changed3));
        return Unit.INSTANCE;
    }
}
