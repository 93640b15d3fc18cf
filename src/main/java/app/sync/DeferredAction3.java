/*
 * A Runnable that applies a stored address string to a ChatSync, with kind choosing the action.
 */
package app.sync;

public final class DeferredAction3 implements Runnable {
    public final ChatSync target;
    public final String address;
    public final int kind;

    public DeferredAction3(ChatSync chat, String value, int kind) {
        this.kind = kind;
        this.target = chat;
        this.address = value;
    }

    @Override
    public final void run() {
        // Kinds 1 and 2 both reconnect live to the address, disconnecting first. Kind 0 sets the
        // session tag, and any other kind writes the address to groupsState.
        switch (this.kind) {
            case 0:
                this.target.setSessionTag(this.address);
                return;
            case 1:
                ChatSync chat = this.target;
                chat.live.disconnect();
                chat.live.connect(this.address);
                return;
            case 2:
                ChatSync chatSync = this.target;
                chatSync.live.disconnect();
                chatSync.live.connect(this.address);
                return;
            default:
                ChatSync chat2 = this.target;
                chat2.groupsState.setValue(this.address);
                return;
        }
    }
}
