package app.ui;

import app.sync.ChatDetails;
import im.amika.core.Store;

/** Runs AppScreens.DetailsSection again with the arguments of the pass that made it. */
public final class DetailsSectionLambda implements m4.e_2 {
    public final Store.Me me;
    public final int heightCm;
    public final ChatDetails details;
    public final m4.c_2 onStartCall;
    public final m4.a_2 onStartChat;
    public final m4.c_2 onOpenDrawer;
    public final m4.a_2 onShareLocation;
    public final int changed;

    public DetailsSectionLambda(Store.Me me, int heightCm, ChatDetails details, m4.c_2 onStartCall, m4.a_2 onStartChat, m4.c_2 onOpenDrawer,
            m4.a_2 onShareLocation, int changed) {
        this.me = me;
        this.heightCm = heightCm;
        this.details = details;
        this.onStartCall = onStartCall;
        this.onStartChat = onStartChat;
        this.onOpenDrawer = onOpenDrawer;
        this.onShareLocation = onShareLocation;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        AppScreens.DetailsSection(this.me, this.heightCm, this.details, this.onStartCall, this.onStartChat, this.onOpenDrawer, this.onShareLocation,
                (J0.p_2) composer, J0.d_2.d0(this.changed | 1));
        return Z3.p_2.a;
    }
}
