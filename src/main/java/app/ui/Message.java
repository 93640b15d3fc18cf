package app.ui;

import sync.Status;

/**
 * Immutable holder for one message row. The payload array is kept as passed, so later changes the
 * caller makes to it show through.
 */
public final class Message {
    public final int id;
    public final String name;
    public final byte[] payload;
    public final String text;
    public final int kind;
    public final boolean pinned;
    public final Status status;
    public final boolean muted;
    public final boolean archived;
    public final boolean hidden;

    public Message(int id, String name, byte[] payload, String text, int kind, boolean pinned, Status status, boolean muted, boolean archived, boolean hidden) {
        // Only name and text are checked here; payload and status are stored as given.
        n4.j_2.f(name, "name");
        n4.j_2.f(text, "said");
        this.id = id;
        this.name = name;
        this.payload = payload;
        this.text = text;
        this.kind = kind;
        this.pinned = pinned;
        this.status = status;
        this.muted = muted;
        this.archived = archived;
        this.hidden = hidden;
    }
}
