/*
 * Coroutine body that goes through each talk in the session's book, hands every letter to
 * deleteLetterFiles, empties the talk's letter list and sets its seen count to 0. It calls persist
 * once, after all talks are done.
 */
package app.sync;

import im.amika.core.Store;

import java.util.Iterator;

/** Deletes the letters of every talk in the session's book, resets the seen counters
 *  and persists the book. */
public final class ResetSessionTalks extends f4.i_2 implements m4.e_2 {
    public final ChatSync session;

    public ResetSessionTalks(ChatSync chatSync, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.session = chatSync;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new ResetSessionTalks(this.session, completion);
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        // g builds a fresh instance for the continuation and returns whatever its body returns.
        return ((ResetSessionTalks) a((kotlin.coroutines.Continuation) continuation, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        N4.d_2.z(result);
        ChatSync chatSync = this.session;
        Store.Book book = chatSync.book;
        // With no book loaded, nothing is deleted and persist is not called.
        if (book == null) {
            return Z3.p_2.a;
        }
        Iterator it = a4.m_2.G0(book.getTalks()).iterator();
        while (it.hasNext()) {
            Store.Talk talk = (Store.Talk) it.next();
            // Files are removed letter by letter before the list is cleared, since the letters can
            // no longer be reached through the talk afterwards.
            for (Store.Letter letter : talk.getLetters()) {
                chatSync.deleteLetterFiles(letter);
            }
            talk.getLetters().clear();
            talk.setSeen(0);
        }
        chatSync.persist();
        return Z3.p_2.a;
    }
}
