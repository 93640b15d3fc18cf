/*
 * Sets or clears a letter's pin time and then persists the owning chat. g builds a new instance
 * through a with the same owner, letter and flag, and runs its body immediately.
 */
package app.sync;

import im.amika.core.Store;

public final class PinTalkCoroutine extends f4.i_2 implements m4.e_2 {

    @Override
    public final Object g(Object scope, Object completion) {
        PinTalkCoroutine coroutine = (PinTalkCoroutine) a((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope);
        kotlin.Unit unit = Z3.p_2.a;
        coroutine.l(unit);
        return unit;
    }

    public final Store.Letter letter;
    public final ChatSync owner;
    public final boolean pinned;

    public PinTalkCoroutine(ChatSync owner, kotlin.coroutines.Continuation completion, Store.Letter letter, boolean pinned) {
        super(2, completion);
        this.letter = letter;
        this.pinned = pinned;
        this.owner = owner;
    }

    @Override
    public final Object l(Object outcome) {
        N4.d_2.z(outcome);
        long pinnedAt;
        // Pinning stamps the current wall-clock time in milliseconds, while unpinning writes 0, so
        // the stored value alone tells whether the letter is pinned.
        if (this.pinned) {
            pinnedAt = System.currentTimeMillis();
        } else {
            pinnedAt = 0L;
        }

        this.letter.setPinnedAt(pinnedAt);
        // persist runs after the field change so that the saved state includes the new pin time.
        this.owner.persist();
        return Z3.p_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        boolean pinned = this.pinned;
        return new PinTalkCoroutine(this.owner, completion, this.letter, pinned);
    }
}
