/*
 * Runnable that updates a chat sync for one letter, chosen by mode. Mode 0 adds the letter's id to
 * pendingDeletes, mode 1 removes it again, and any other mode drops the letter from the lazily
 * loaded record.
 */
package app.sync;

import im.amika.core.Store;

public final class LetterTask implements Runnable {
    public final int mode;
    public final ChatSync sync;
    public final Store.Letter letter;

    public LetterTask(ChatSync chatSync, Store.Letter letter, int i) {
        this.mode = i;
        this.sync = chatSync;
        this.letter = letter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.sync.pendingDeletes.add(this.letter.getId());
                break;
            case 1:
                this.sync.pendingDeletes.remove(this.letter.getId());
                break;
            default:
                this.sync.getLazyRecord().dropLetter(this.letter.getId());
                break;
        }
    }
}
