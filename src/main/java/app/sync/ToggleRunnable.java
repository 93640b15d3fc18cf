/*
 * Applies a flag to ChatSync when run. The constructor's argument order picks the branch: ChatSync
 * first gives classId 1, which writes the flag into pairing, and boolean first gives classId 0,
 * which updates the session tag.
 */
package app.sync;

public final class ToggleRunnable implements Runnable {
    public final int classId;
    public final boolean enabled;
    public final ChatSync chatSync;

    public ToggleRunnable(ChatSync chatSync, boolean z) {
        this.classId = 1;
        this.chatSync = chatSync;
        this.enabled = z;
    }

    public ToggleRunnable(boolean z, ChatSync chatSync) {
        this.classId = 0;
        this.enabled = z;
        this.chatSync = chatSync;
    }

    @Override
    public final void run() {
        ChatSync chatSync = this.chatSync;
        switch (this.classId) {
            case 0:
                boolean z = this.enabled;
                if (z) {
                    chatSync.setSessionTag(chatSync.getText(R.string.search_prompt));
                } else if (n4.j_2.b((String) chatSync.draft.getValue(), chatSync.getText(R.string.call_waiting))) {
                    chatSync.setSessionTag("");
                }
                break;
            default:
                chatSync.pairing.setValue(Boolean.valueOf(this.enabled));
                break;
        }
    }
}
