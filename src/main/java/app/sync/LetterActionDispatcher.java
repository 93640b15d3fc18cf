package app.sync;

import im.amika.core.Store;

/**
 * kind picks which job is launched in scope. The argument order differs: kind 1 takes the text
 * first, the others take the letter first.
 */
public final class LetterActionDispatcher implements m4.e_2 {
    @Override
    public final Object g(Object first, Object second) {
        switch (kind) {
            case 0: {
                Store.Letter letter = (Store.Letter) first;
                String text = (String) second;
                ChatSync owner = this.owner;
                // The composer is reset before the send job starts.
                owner.composer.reset();
                LetterSendJob action = new LetterSendJob(owner, null, letter, talk, text);
                w4.x_2.r(scope, null, 0, action, 3);
                return Z3.p_2.a;
            }
            case 1: {
                String text = (String) first;
                Store.Letter letter = (Store.Letter) second;
                UpdateLetterTask action = new UpdateLetterTask(owner, null, letter, talk, text);
                w4.x_2.r(scope, null, 0, action, 3);
                return Z3.p_2.a;
            }
            case 2: {
                Store.Letter letter = (Store.Letter) first;
                String reaction = (String) second;
                LetterSendCoroutine action = new LetterSendCoroutine(owner, null, letter, talk, reaction);
                w4.x_2.r(scope, null, 0, action, 3);
                return Z3.p_2.a;
            }
            // Any kind other than 0 to 2 lands here. second must be a non-null Boolean, since
            // unboxing null throws.
            default: {
                Store.Letter letter = (Store.Letter) first;
                boolean silent = (Boolean) second;
                LetterUpdateJob action = new LetterUpdateJob(owner, null, letter, talk, silent);
                w4.x_2.r(scope, null, 0, action, 3);
                return Z3.p_2.a;
            }
        }
    }

    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ChatSync owner;
    public final Store.Talk talk;

    /**
     * This constructor always uses kind 0.
     */
    public LetterActionDispatcher(ChatSync owner, kotlinx.coroutines.CoroutineScope scope, Store.Talk talk) {
        this.kind = 0;
        this.owner = owner;
        this.scope = scope;
        this.talk = talk;
    }

    public LetterActionDispatcher(kotlinx.coroutines.CoroutineScope scope, ChatSync owner, Store.Talk talk, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.owner = owner;
        this.talk = talk;
    }
}
