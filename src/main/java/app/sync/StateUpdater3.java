/*
 * Publishes a new Z3.h_2 pair of first and second into ChatSync: into contactCache for kind 0, and
 * into callStateFlow for any other kind.
 */
package app.sync;

public final class StateUpdater3 implements Runnable {
    public final int kind;
    public final ChatSync chatSync;
    public final String first;
    public final String second;

    public StateUpdater3(ChatSync chatSync, String first, String second, int kind) {
        this.kind = kind;
        this.chatSync = chatSync;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.chatSync.contactCache.setValue(new Z3.h_2(this.first, this.second));
                return;
            default:
                this.chatSync.callStateFlow.setValue(new Z3.h_2(this.first, this.second));
                return;
        }
    }
}
