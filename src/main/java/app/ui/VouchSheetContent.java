package app.ui;

import compose.Composer;
import im.amika.core.TreeBook;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

/**
 * The vouches sheet of the invite screen: the whole vouch list (showVouchList with every entry
 * shown, so its more row does nothing), vouching and opening through the screen's callbacks.
 */
public final class VouchSheetContent implements Function3 {
    public final AppColors colors;
    public final JSONObject inviteState;
    public final List invites;
    public final Function1 onVouch;
    public final TreeBook.State state;
    public final Function1 onOpen;

    public VouchSheetContent(AppColors colors, JSONObject inviteState, List invites, Function1 onVouch, TreeBook.State state,
            Function1 onOpen) {
        this.colors = colors;
        this.inviteState = inviteState;
        this.invites = invites;
        this.onVouch = onVouch;
        this.state = state;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        InviteScreensKt.showVouchList(inviteState, invites, true, () -> Unit.INSTANCE, onVouch, state, onOpen, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
