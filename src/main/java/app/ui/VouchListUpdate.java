package app.ui;

import compose.Composables;
import compose.Composer;
import im.amika.core.TreeBook;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/** Restart block of InviteScreensKt.showVouchList: calls it again with the captured values. */
public final class VouchListUpdate implements Function2 {
    public final JSONObject inviteState;
    public final List invites;
    public final boolean allVisible;
    public final Function0 onMore;
    public final Function1 onVouch;
    public final TreeBook.State stakeSystem;
    public final Function1 onOpen;
    public final int changed;

    public VouchListUpdate(JSONObject inviteState, List invites, boolean allVisible, Function0 onMore, Function1 onVouch,
            TreeBook.State stakeSystem, Function1 onOpen, int changed) {
        this.inviteState = inviteState;
        this.invites = invites;
        this.allVisible = allVisible;
        this.onMore = onMore;
        this.onVouch = onVouch;
        this.stakeSystem = stakeSystem;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        InviteScreensKt.showVouchList(inviteState, invites, allVisible, onMore, onVouch, stakeSystem, onOpen, (Composer) composer,
                Composables.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
