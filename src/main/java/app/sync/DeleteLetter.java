/*
 * Deletes one letter from a talk, either retracting it for everyone or removing it locally, and
 * then persists the ChatSync state. a() copies the job onto a new continuation, and g() runs l()
 * directly. A retraction queues a chore holding the talk uin, the letter id, the time and a random
 * id. A local delete drops the letter from the talk's list.
 */
package app.sync;

import im.amika.R;
import im.amika.core.GeoPoint;
import im.amika.core.Store;

import java.util.List;

public final class DeleteLetter extends f4.i_2 implements m4.e_2 {
    public final boolean $forAll;
    public final Store.Letter $letter;
    public final Store.Talk $talk;
    public final ChatSync this$0;

    public DeleteLetter(ChatSync chatSync, kotlin.coroutines.Continuation complete, Store.Letter letter, Store.Talk talk, boolean forAll) {
        super(2, complete);
        this.$letter = letter;
        this.this$0 = chatSync;
        this.$forAll = forAll;
        this.$talk = talk;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        DeleteLetter deleteLetter = new DeleteLetter(this.this$0, continuation, this.$letter, this.$talk, this.$forAll);
        return deleteLetter;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        return ((DeleteLetter) a((kotlin.coroutines.Continuation) continuation, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        // Before anything is removed, a live location sent by this user is posted to the main
        // handler as a LetterTask of kind 2.
        if (this.$letter.getMine()) {
            GeoPoint location = this.$letter.getLocation();
            if (location != null && location.isLive()) {
                ChatSync chatSync = this.this$0;
                chatSync.mainHandler.post(new LetterTask(chatSync, this.$letter, 2));
            }
        }
        if (this.$forAll) {
            Store.Book book = this.this$0.book;
            if (book != null) {
                List<Store.Chore> chores = book.getChores();
                Store.Talk talk = this.$talk;
                Store.Letter letter = this.$letter;
                // The list is locked while it is rebuilt. The new list is computed before clear
                // and addAll, so code locking the same list never sees it between those two calls.
                synchronized (chores) {
                    // Queue a chore so the retraction reaches the other side
                    List<Store.Chore> updated = Store.Chores.INSTANCE.adding(new Store.Chore(talk.getUin(), 1, letter.getId(), null, System.currentTimeMillis(), java.util.UUID.randomUUID().toString()), book.getChores());
                    book.getChores().clear();
                    book.getChores().addAll(updated);
                }
            }
            // A retracted letter stays in the talk as a stub: its files, pack and reactions are
            // cleared, and its text becomes the retracted string.
            this.this$0.deleteLetterFiles(this.$letter);
            this.$letter.setFile(null);
            this.$letter.getPack().clear();
            this.$letter.setRetracted(true);
            this.$letter.setText(this.this$0.getText(R.string.retracted));
            this.$letter.setMyReaction(null);
            this.$letter.setTheirReaction(null);
        } else {
            this.this$0.deleteLetterFiles(this.$letter);
            this.$talk.getLetters().remove(this.$letter);
            Store.Talk talk2 = this.$talk;
            // seen is capped at the new letter count. For example, seen 10 with 10 letters becomes
            // 9 after one is removed, so seen does not exceed the list size.
            talk2.setSeen(Math.min(talk2.getSeen(), this.$talk.getLetters().size()));
        }
        this.this$0.persist();
        return Z3.p_2.a;
    }
}
