package app.ui;

import im.amika.core.Store;

/**
 * Runs showUnreadLetter again with the arguments of the pass that left it, for its restart.
 */
public final class TalkRestart implements m4.e_2 {
    public final Store.Talk talk;
    public final m4.c_2 onPrimaryAction;
    public final m4.c_2 onSecondaryAction;
    public final m4.c_2 onLetterAction;
    public final int changed;
    public final int kind;

    public TalkRestart(Store.Talk talk, m4.c_2 onPrimaryAction, m4.c_2 onSecondaryAction, m4.c_2 onLetterAction, int changed, int kind) {
        this.talk = talk;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onLetterAction = onLetterAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        LetterScreens.showUnreadLetter(this.talk, this.onPrimaryAction, this.onSecondaryAction, this.onLetterAction, (J0.p_2) composer,
                J0.d_2.d0(this.changed | 1));
        return Z3.p_2.a;
    }
}
