/*
 * Clears the pin on every letter of one talk as a coroutine body. a() ignores the scope and
 * rebuilds with the same chat and talk, and g() builds that copy and runs l() at once. The letters
 * are reset first, and the chat is then persisted a single time.
 */
package app.sync;

import im.amika.core.Store;
import java.util.Iterator;

public final class LetterUnpinner extends f4.i_2 implements m4.e_2 {
    public final Store.Talk $talk;
    public final ChatSync $chat;

    public LetterUnpinner(ChatSync chatSync, kotlin.coroutines.Continuation continuation, Store.Talk talk) {
        super(2, continuation);
        this.$talk = talk;
        this.$chat = chatSync;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object scope) {
        Store.Talk talk = this.$talk;
        return new LetterUnpinner(this.$chat, continuation, talk);
    }

    @Override
    public final Object g(Object first, Object second) {
        LetterUnpinner letterUnpinner = (LetterUnpinner) a((kotlin.coroutines.Continuation) second, (kotlinx.coroutines.CoroutineScope) first);
        kotlin.Unit unit = Z3.p_2.a;
        letterUnpinner.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        Iterator<Store.Letter> it = this.$talk.getLetters().iterator();
        while (it.hasNext()) {
            // A pinnedAt value of 0L is written to every letter whether or not it was pinned.
            it.next().setPinnedAt(0L);
        }
        // Persisting after the loop saves all the resets in one call rather than once per letter.
        this.$chat.persist();
        return Z3.p_2.a;
    }
}
