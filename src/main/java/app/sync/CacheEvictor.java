/*
 * Drops one key's entries from ChatSync's cachedNames and doings maps. Kind 0 also calls cancel on
 * the removed cachedNames entry as a Job; any other kind removes both entries without cancelling.
 */
package app.sync;

import java.util.HashMap;

public final class CacheEvictor implements Runnable {
    public final int kind;
    public final ChatSync chatSync;
    public final int key;

    public CacheEvictor(ChatSync chatSync, int key, int kind) {
        this.kind = kind;
        this.chatSync = chatSync;
        this.key = key;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ChatSync chatSync = this.chatSync;
                HashMap cachedNames = chatSync.cachedNames;
                // remove returns null for an absent key, so cancel is skipped. An entry of another
                // type would fail this cast.
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) cachedNames.remove(Integer.valueOf(this.key));
                if (job != null) {
                    job.cancel(null);
                }
                chatSync.doings.remove(Integer.valueOf(this.key));
                break;
            default:
                ChatSync chatSync2 = this.chatSync;
                chatSync2.doings.remove(Integer.valueOf(this.key));
                chatSync2.cachedNames.remove(Integer.valueOf(this.key));
                break;
        }
    }
}
