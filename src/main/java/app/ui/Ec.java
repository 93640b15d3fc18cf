package app.ui;

import java.util.ArrayList;

/**
 * Runs ChatListScreen again with the arguments of the pass that left it, for its restart.
 */
public final class Ec implements m4.e_2 {
    public final int uin;
    public final String name;
    public final Standing standing;
    public final boolean connected;
    public final int revision;
    public final byte[] thumb;
    public final ArrayList talks;
    public final m4.c_2 standingOf;
    public final m4.c_2 onOpen;
    public final m4.e_2 onKnock;
    public final m4.a_2 onStanding;
    public final m4.a_2 onProfile;
    public final m4.a_2 onStatus;
    public final m4.a_2 onMore;
    public final m4.a_2 onKnocks;
    public final m4.c_2 onAdd;
    public final int pendingCount;
    public final int waitingCount;
    public final m4.c_2 onTalkAction;
    public final m4.c_2 verificationOf;
    public final m4.e_2 onTalkChange;
    public final m4.e_2 onClear;
    public final m4.c_2 onEmptyResult;
    public final m4.a_2 onEmptyAction;
    public final m4.c_2 isMuted;
    public final m4.c_2 isPinned;
    public final m4.e_2 onMute;
    public final m4.e_2 onPin;
    public final int changed;
    public final int changed1;
    public final int changed2;

    public Ec(int uin, String name, Standing standing, boolean connected, int revision, byte[] thumb, ArrayList talks, m4.c_2 standingOf,
            m4.c_2 onOpen, m4.e_2 onKnock, m4.a_2 onStanding, m4.a_2 onProfile, m4.a_2 onStatus, m4.a_2 onMore, m4.a_2 onKnocks, m4.c_2 onAdd,
            int pendingCount, int waitingCount, m4.c_2 onTalkAction, m4.c_2 verificationOf, m4.e_2 onTalkChange, m4.e_2 onClear,
            m4.c_2 onEmptyResult, m4.a_2 onEmptyAction, m4.c_2 isMuted, m4.c_2 isPinned, m4.e_2 onMute, m4.e_2 onPin, int changed,
            int changed1, int changed2) {
        this.uin = uin;
        this.name = name;
        this.standing = standing;
        this.connected = connected;
        this.revision = revision;
        this.thumb = thumb;
        this.talks = talks;
        this.standingOf = standingOf;
        this.onOpen = onOpen;
        this.onKnock = onKnock;
        this.onStanding = onStanding;
        this.onProfile = onProfile;
        this.onStatus = onStatus;
        this.onMore = onMore;
        this.onKnocks = onKnocks;
        this.onAdd = onAdd;
        this.pendingCount = pendingCount;
        this.waitingCount = waitingCount;
        this.onTalkAction = onTalkAction;
        this.verificationOf = verificationOf;
        this.onTalkChange = onTalkChange;
        this.onClear = onClear;
        this.onEmptyResult = onEmptyResult;
        this.onEmptyAction = onEmptyAction;
        this.isMuted = isMuted;
        this.isPinned = isPinned;
        this.onMute = onMute;
        this.onPin = onPin;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ChatComposables.ChatListScreen(this.uin, this.name, this.standing, this.connected, this.revision, this.thumb, this.talks, this.standingOf,
                this.onOpen, this.onKnock, this.onStanding, this.onProfile, this.onStatus, this.onMore, this.onKnocks, this.onAdd, this.pendingCount,
                this.waitingCount, this.onTalkAction, this.verificationOf, this.onTalkChange, this.onClear, this.onEmptyResult, this.onEmptyAction,
                this.isMuted, this.isPinned, this.onMute, this.onPin, (J0.p_2) composer, J0.d_2.d0(this.changed | 1), J0.d_2.d0(this.changed1),
                J0.d_2.d0(this.changed2));
        return Z3.p_2.a;
    }
}
