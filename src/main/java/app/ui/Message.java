package app.ui;

import app.model.Verification;

/**
 * Immutable holder for one row of the chat list. The thumb array is kept as passed, so later changes
 * the caller makes to it show through.
 */
public final class Message {
    public final int uin;
    public final String name;
    public final byte[] thumb;
    public final String subtitle;
    public final int unread;
    public final boolean pendingRequest;
    public final Verification verification;
    public final boolean muted;
    public final boolean pinned;
    public final boolean saved;

    public Message(int uin, String name, byte[] thumb, String subtitle, int unread, boolean pendingRequest, Verification verification, boolean muted, boolean pinned, boolean saved) {
        // Only name and subtitle are checked here; thumb and verification are stored as given.
        n4.j_2.f(name, "name");
        n4.j_2.f(subtitle, "said");
        this.uin = uin;
        this.name = name;
        this.thumb = thumb;
        this.subtitle = subtitle;
        this.unread = unread;
        this.pendingRequest = pendingRequest;
        this.verification = verification;
        this.muted = muted;
        this.pinned = pinned;
        this.saved = saved;
    }
}
