package app.sync;

import im.amika.core.Store;

/**
 * Work posted to the main thread for one letter. Kind 2 ends the live-location share that the
 * letter carries (the letter is being taken back).
 */
public final class LetterHighlight implements Runnable {
    public final ChatSync sync;
    public final Store.Letter letter;
    public final int kind;

    public LetterHighlight(ChatSync sync, Store.Letter letter, int kind) {
        this.sync = sync;
        this.letter = letter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            sync.getLazyRecord().stop(letter.getId());
        }
    }
}
