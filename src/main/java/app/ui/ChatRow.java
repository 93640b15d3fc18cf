package app.ui;

import app.model.Verification;

/**
 * One row of the chat list, as drawChatItem draws it: the talk's uin, title and portrait, the line
 * under the title, its unread count, whether it is a request, how its key was verified, and whether
 * it is muted, pinned or the saved letters.
 */
public final class ChatRow {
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

    public ChatRow(int uin, String name, byte[] thumb, String subtitle, int unread, boolean pendingRequest, Verification verification,
            boolean muted, boolean pinned, boolean saved) {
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
