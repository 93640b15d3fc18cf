/*
 * Runnable for typing indicators whose mode is fixed by the constructor's argument order: sync
 * first gives mode 0, typing first gives mode 1. Mode 0 updates the local doings map for a peer
 * and keeps at most one job per uin in cachedNames. Mode 1 writes typing and doing as JSON and
 * sends it. It calls live.doing only when send returns null, and drops the update if send throws.
 */
package app.sync;

import im.amika.core.Json;

import java.util.HashMap;

public final class TypingIndicatorTask implements Runnable {
    public final int mode;
    public final ChatSync sync;
    public final int uin;
    public final boolean typing;
    public final String doing;

    public TypingIndicatorTask(ChatSync chatSync, int uin, boolean typing, String doing) {
        this.mode = 0;
        this.sync = chatSync;
        this.uin = uin;
        this.typing = typing;
        this.doing = doing;
    }

    public TypingIndicatorTask(boolean typing, String doing, ChatSync chatSync, int uin) {
        this.mode = 1;
        this.typing = typing;
        this.doing = doing;
        this.sync = chatSync;
        this.uin = uin;
    }

    // Mode 0 tracks a peer's typing state locally; mode 1 sends our own typing state.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ChatSync chatSync = this.sync;
                HashMap cachedNames = chatSync.cachedNames;
                int uin = this.uin;
                // Any earlier job for this uin is removed and cancelled first, so repeated events
                // leave only one job per uin.
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) cachedNames.remove(Integer.valueOf(uin));
                if (job != null) {
                    job.cancel(null);
                }
                boolean typing = this.typing;
                T0.v_2 doings = chatSync.doings;
                if (typing) {
                    doings.put(uin, this.doing);
                    // The new job runs DelayedPostJob for this uin in chatSync.scope and is
                    // stored, so the next event for the uin can cancel it.
                    chatSync.cachedNames.put(Integer.valueOf(uin), w4.x_2.r(chatSync.scope, null, 0, (s, c) -> new DelayedPostJob(uin, chatSync).run((kotlin.coroutines.Continuation) c), 3));
                } else {
                    // Stopping only removes the entry; any job was already cancelled above.
                    doings.remove(Integer.valueOf(uin));
                }
                return;
            default:
                ChatSync chatSync2 = this.sync;
                int uin2 = this.uin;
                Json json = Json.INSTANCE;
                boolean typing2 = this.typing;
                String doing = this.doing;
                Z3.h_2[] pairArr = {new Z3.h_2("typing", Boolean.valueOf(typing2)), new Z3.h_2("doing", doing)};
                // Both values go into one map, which Json.write turns into a string that is then
                // encoded to bytes.
                byte[] bytes = json.write(a4.B_2.s(pairArr)).getBytes(v4.a_2.a);
                try {
                    // 120 leaves the last four arguments at their defaults.
                    if (ChatSync.send(chatSync2, uin2, "typing", bytes, false, null, null, null, 120) != null) {
                        return;
                    }
                } catch (Throwable th) {
                    // If send throws, the task ends without the live.doing fallback.
                    return;
                }
                // Reached only when send returned null.
                chatSync2.live.doing(uin2, typing2, doing);
                return;
        }
    }
}
