/*
 * Coroutine job that blocks the peer of a talk. It adds the peer's uin to the book's blocked list,
 * deletes the files of every letter, drops the talk, clears pin, mute and notifications, and
 * saves. Then it calls notifyServers and revokeDevice with the uin and true. It does nothing when
 * no book is loaded or the uin does not reach the network. a(...) and g(...) make a fresh job on a
 * new continuation and run l(...) once.
 */
package app.sync;

import android.content.Context;

import im.amika.core.Saved;
import im.amika.core.Store;

import java.util.Iterator;
import java.util.List;

public final class BlockTalkJob extends f4.i_2 implements m4.e_2 {
    public final ChatSync sync;
    public final Store.Talk talk;

    public BlockTalkJob(ChatSync chatSync, kotlin.coroutines.Continuation continuation, Store.Talk talk) {
        super(2, continuation);
        this.sync = chatSync;
        this.talk = talk;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new BlockTalkJob(this.sync, continuation, this.talk);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        BlockTalkJob blockTalkJob = (BlockTalkJob) a((kotlin.coroutines.Continuation) obj2, obj);
        kotlin.Unit unit = Z3.p_2.a;
        blockTalkJob.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        ChatSync chatSync = this.sync;
        Store.Book book = chatSync.book;
        kotlin.Unit unit = Z3.p_2.a;
        if (book == null) {
            return unit;
        }
        Saved saved = Saved.INSTANCE;
        Store.Talk talk = this.talk;
        if (!saved.reachesNetwork(talk.getUin())) {
            return unit;
        }
        // The contains check stops the uin from being added twice when the same talk is blocked
        // again.
        if (!book.getBlocked().contains(new Integer(talk.getUin()))) {
            book.getBlocked().add(new Integer(talk.getUin()));
        }
        List onlineContacts = chatSync.listOnlineContacts(new Integer(talk.getUin()));
        chatSync.live.watch(onlineContacts);
        // Letter files are deleted while the talk still holds its letters, before the talk is
        // removed from the book.
        Iterator<Store.Letter> it = talk.getLetters().iterator();
        while (it.hasNext()) {
            chatSync.deleteLetterFiles(it.next());
        }
        book.getTalks().remove(talk);
        ChatSync.unpinAndUnmute(chatSync, book, talk.getUin());
        Context context = chatSync.context;
        NotificationHelper.cancelNotifications(context, talk.getUin());
        // persist runs after every local change, so the saved state includes both the block and
        // the removal.
        chatSync.persist();
        chatSync.notifyServers(talk.getUin(), true);
        chatSync.revokeDevice(talk.getUin(), true);
        return unit;
    }
}
