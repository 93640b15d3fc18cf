/*
 * Clears the recent items of a MediaShelf when b is called. While holding the shelf's monitor it
 * loads, sets recents to the empty list and saves, then returns Unit. Both values of kind run the
 * same steps.
 */
package app.ui;

import app.sync.MediaShelf;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements m4.a_2 {
    public final int kind;
    public final MediaShelf shelf;

    public StateResetAction(MediaShelf shelf, int kind) {
        this.kind = kind;
        this.shelf = shelf;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                {
                    MediaShelf shelf = this.shelf;
                    // Holding the monitor keeps load, reset and save from interleaving with other
                    // code synchronized on the same shelf. So what is saved is exactly the state
                    // just loaded and cleared.
                    synchronized (shelf) {
                        shelf.load();
                        EmptyList empty = EmptyList.INSTANCE;
                        shelf.recents.setValue(empty);
                        shelf.save();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MediaShelf shelf = this.shelf;
                    synchronized (shelf) {
                        shelf.load();
                        EmptyList empty = EmptyList.INSTANCE;
                        shelf.recents.setValue(empty);
                        shelf.save();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
