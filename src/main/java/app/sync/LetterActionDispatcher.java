/*
 * Routes a two-argument letter action to one of four background jobs chosen by kind, each bound to
 * the stored scope, chat owner and talk. The meaning and order of the two arguments depend on
 * kind: kind 1 takes the text first, while the other kinds take the letter first. Every case hands
 * its action to w4.x_2.r with the same arguments and returns Unit.
 */
package app.sync;

import im.amika.core.Store;

public final class LetterActionDispatcher implements m4.e_2 {
    @Override
    public final Object g(Object first, Object second) {
        // Any kind other than 0, 1 or 2 falls through to the default case.
        switch (kind) {
            case 0: {
                Store.Letter letter = (Store.Letter) first;
                String text = (String) second;
                ChatSync owner = this.owner;
                // The message bar's shared state is reset before the send job starts (none yet
                // while no chat screen has composed it).
                app.ui.EmojiBoardState board = app.ui.EmojiBoardState.instance;
                if (board != null) board.reset();
                kotlin.jvm.functions.Function2 action = (s, c) -> new LetterUpdateJob(owner, letter, talk, text).run((kotlin.coroutines.Continuation) c);
                w4.x_2.r(scope, null, 0, action, 3);
                return Z3.p_2.a;
            }
            case 1: {
                // Here the arguments come as text then letter, the reverse of every other case.
                String text = (String) first;
                Store.Letter letter = (Store.Letter) second;
                kotlin.jvm.functions.Function2 action = (s, c) -> LetterSendCoroutineKt.letterSendCoroutine(owner, talk, text, letter, (kotlin.coroutines.Continuation) c);
                w4.x_2.r(scope, null, 0, action, 3);
                return Z3.p_2.a;
            }
            case 2: {
                Store.Letter letter = (Store.Letter) first;
                String reaction = (String) second;
                kotlin.jvm.functions.Function2 action = new ReactionUpdater(owner, letter, talk, reaction);
                w4.x_2.r(scope, null, 0, action, 3);
                return Z3.p_2.a;
            }
            default: {
                Store.Letter letter = (Store.Letter) first;
                // second must be a non-null Boolean here, since a null would throw when it is
                // unboxed.
                boolean silent = (Boolean) second;
                kotlin.jvm.functions.Function2 action = (s, c) -> LetterSendJobKt.letterSendJob(owner, talk, letter, silent, (kotlin.coroutines.Continuation) c);
                w4.x_2.r(scope, null, 0, action, 3);
                return Z3.p_2.a;
            }
        }
    }

    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ChatSync owner;
    public final Store.Talk talk;

    public LetterActionDispatcher(ChatSync owner, kotlinx.coroutines.CoroutineScope scope, Store.Talk talk) {
        // This constructor always sets kind to 0, so it can only build the first case.
        this.kind = 0;
        this.owner = owner;
        this.scope = scope;
        this.talk = talk;
    }

    /**
     * This constructor takes scope before owner, unlike the other one, and leaves the choice of
     * case to the caller.
     */
    public LetterActionDispatcher(kotlinx.coroutines.CoroutineScope scope, ChatSync owner, Store.Talk talk, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.owner = owner;
        this.talk = talk;
    }
}
