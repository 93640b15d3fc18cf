/*
 * Coroutine body that turns a typed text into a scheduled letter, with an optional quote of an
 * earlier letter. It adds the letter to the book's planned list and then tries to deliver it at
 * once. Nothing is stored if the processed text is empty, the talk is waiting or not accepted, the
 * contact is out of network reach, or there is no book. g() runs the body and always returns
 * Z3.p_2.a, whatever l returns.
 */
package app.sync;

import app.ui.LetterText;

import android.content.Context;

import im.amika.core.Envelope;
import im.amika.core.Saved;
import im.amika.core.Scheduling;
import im.amika.core.Store;

public final class ScheduleLetterJob extends f4.i_2 implements m4.e_2 {
    public final String text;
    public final Store.Talk talk;
    public final Store.Letter quote;
    public final ChatSync chatSync;
    public final long sendAt;

    public ScheduleLetterJob(String str, Store.Talk talk, Store.Letter letter, ChatSync chatSync, long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.text = str;
        this.talk = talk;
        this.quote = letter;
        this.chatSync = chatSync;
        this.sendAt = j;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        ChatSync chatSync = this.chatSync;
        long sendAt = this.sendAt;
        return new ScheduleLetterJob(this.text, this.talk, this.quote, chatSync, sendAt, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ScheduleLetterJob job = (ScheduleLetterJob) a((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = Z3.p_2.a;
        job.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        // The text is passed through v4.l_2.z0 first. A result of length zero stops the job with
        // no effect.
        String obj2 = v4.l_2.z0(this.text).toString();
        int length = obj2.length();
        kotlin.Unit unit = Z3.p_2.a;
        if (length != 0) {
            Store.Talk talk = this.talk;
            if (!talk.getWaiting() && talk.getAccepted()) {
                if (!Saved.INSTANCE.reachesNetwork(talk.getUin())) {
                    return unit;
                }
                ChatSync chatSync = this.chatSync;
                Store.Letter quote = this.quote;
                // A quote of the user's own letter is credited to the user's display name, and any
                // other quote to the talk's name.
                String displayName = quote != null && quote.getMine() ? chatSync.getDisplayName() : talk.getName();
                String fresh = Envelope.INSTANCE.fresh();
                String quoteId = quote != null ? quote.getId() : null;
                String quoteAuthor = quote != null ? displayName : null;
                String quoteText;
                if (quote != null) {
                    String text = quote.getText();
                    // A quoted letter with no text, such as a file, is shown by a description of
                    // its file.
                    if (text.length() == 0) {
                        Context stuff = chatSync.stuff;
                        n4.j_2.e(stuff, "access$getStuff$p(...)");
                        text = LetterText.describeFile(stuff, quote.getFile());
                    }
                    // The quote text is passed through v4.l_2.y0 with 120 before it is stored.
                    quoteText = v4.l_2.y0(120, text);
                } else {
                    quoteText = null;
                }
                // The letter gets a fresh envelope id and true as its second flag. It uses the
                // requested sendAt and the processed text, and its quote fields stay null when
                // there is no quote.
                Store.Letter scheduled = new Store.Letter(fresh, true, sendAt, obj2, 1, quoteId, quoteAuthor, quoteText, null, null, false,
                        null, false);
                MessageScheduler planned = chatSync.getPlanned();
                planned.getClass();
                Store.Book book = planned.session.app.book;
                if (book != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The planned time is clamped against now by Scheduling, while the letter
                    // itself keeps the sendAt it was given.
                    Store.Planned planned2 = new Store.Planned(scheduled, talk.getUin(),
                            Scheduling.INSTANCE.clamp(sendAt, currentTimeMillis), false, null, null, null, null);
                    book.getPlanned().add(planned2);
                    // The revision is bumped after the entry is added and before delivery, so the
                    // new entry is recorded even if delivery fails.
                    planned.bumpRevision();
                    try {
                        planned.deliver(planned2.getId());
                    } catch (Throwable th) {
                        planned.onError.invoke(th);
                    }
                }
            }
        }
        return unit;
    }
}
