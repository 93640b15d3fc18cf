/*
 * Runs one operation on a shared ChatSync, chosen by the integer action code fixed when the runner
 * is built, so a single class can stand behind many posted tasks. Codes 0 to 28 each have a
 * branch, and any other code falls to the default branch. Most branches flip one observable value
 * or call one ChatSync method. Code 7 performs a full session teardown that stops location
 * sharing, disconnects every account and resets profile, keys, filters and drafts before showing a
 * message.
 */
package app.sync;

import im.amika.core.Live;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionRunner implements Runnable {
    /**
     * Selects the branch in run(): 0 to 28 have dedicated branches, and every other value sets
     * hasUnread to TRUE.
     */
    public final int action;
    public final ChatSync chat;

    public ActionRunner(ChatSync chatSync, int i) {
        this.action = i;
        this.chat = chatSync;
    }

    @Override
    public final void run() {
        // The target is read once into a local, and every branch works on that same instance.
        ChatSync chatSync = this.chat;
        switch (this.action) {
            case 0:
                // Increments the audio state by one from currentAudioState(), for example 2
                // becomes 3; no bound or wrap is applied here.
                chatSync.audioState.setValue(Integer.valueOf(chatSync.currentAudioState() + 1));
                return;
            case 1:
                chatSync.bumpCounter();
                return;
            case 2:
                chatSync.haptics.pulse(70, 8L);
                return;
            case 3:
                chatSync.setConnected(false);
                return;
            case 4:
                Object[] args = new Object[0];
                chatSync.showMessage(chatSync.getText(2131820603, args));
                return;
            case 5:
                chatSync.setSessionTag("");
                return;
            case 6:
                chatSync.logout(true);
                chatSync.showMessage(chatSync.getText(2131820605));
                return;
            case 7:
                // Teardown order: location sharing and typing stop and connections drop first,
                // then listeners are detached, and only afterwards is session data such as book
                // and identityKey nulled.
                LocationShareManager lazyRecord = chatSync.getLazyRecord();
                lazyRecord.stopAll(true);
                chatSync.clearAllTyping();
                chatSync.disconnectAll();
                CopyOnWriteArrayList copyOnWriteArrayList = chatSync.listeners;
                // The loop walks a CopyOnWriteArrayList snapshot, so changes made to the list
                // during the walk do not throw; accounts whose live connection is null are
                // skipped.
                for (ServerAccount serverAccount : (CopyOnWriteArrayList<ServerAccount>) copyOnWriteArrayList) {
                    Live live = serverAccount.live;
                    if (live != null) {
                        live.disconnect();
                    }
                }
                // The list is cleared only after each account's live connection has been
                // disconnected.
                copyOnWriteArrayList.clear();
                chatSync.setProfile(null);
                chatSync.setLoading(false);
                chatSync.filters.setValue(a4.v_2.a);
                // The "left" flag is written with apply(), which queues the preference write in
                // the background rather than blocking this task.
                chatSync.storage.prefs.edit().putBoolean("left", true).apply();
                chatSync.book = null;
                chatSync.identityKey = null;
                chatSync.chainSync.reset();
                chatSync.clock3.clear();
                chatSync.doings.clear();
                chatSync.setDraft(null);
                chatSync.setConnState(DefaultOptions.INSTANCE);
                chatSync.showMessage(chatSync.getText(2131820605));
                return;
            case 8:
                chatSync.setConnected(false);
                return;
            case 9:
                chatSync.setConnected(true);
                return;
            case 10:
                chatSync.connected2.setValue(Boolean.TRUE);
                return;
            case 11:
                chatSync.connected2.setValue(Boolean.FALSE);
                return;
            case 12:
                chatSync.loggedIn.setValue(Boolean.FALSE);
                return;
            case 13:
                chatSync.persist();
                return;
            case 14:
                // Mirrors the current cancelled field into the connected state.
                chatSync.setConnected(chatSync.cancelled);
                return;
            case 15:
                chatSync.applyPresence();
                return;
            case 16:
                chatSync.busyState.setValue(Boolean.TRUE);
                return;
            case 17:
                chatSync.busyState.setValue(Boolean.TRUE);
                return;
            case 18:
                chatSync.persist();
                return;
            case 19:
                chatSync.publishPresence();
                return;
            case 20:
                chatSync.pendingFlag.setValue(Boolean.TRUE);
                return;
            case 21:
                chatSync.persist();
                return;
            case 22:
                chatSync.pinned.setValue(null);
                chatSync.persist();
                return;
            case 23:
                chatSync.logout(false);
                return;
            case 24:
                chatSync.endCall();
                return;
            case 25:
                chatSync.publishPresence();
                return;
            case 26:
                chatSync.setProfile(null);
                chatSync.setLoading(false);
                chatSync.fallbackEnabled.setValue(Boolean.TRUE);
                return;
            case 27:
                chatSync.setWatching(true);
                return;
            case 28:
                chatSync.setWatching(false);
                return;
            default:
                // Reached by any action code outside 0 to 28.
                chatSync.hasUnread.setValue(Boolean.TRUE);
                return;
        }
    }
}
