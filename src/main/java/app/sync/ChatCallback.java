/*
 * A single-argument callback whose behaviour is chosen by kind, each case acting on one ChatSync
 * and one talk: 0 records or clears a signing check, 1 mutes or unmutes, 2 pins or unpins, 3
 * handles typing notices, and any other kind stores a draft. Every case except 2 returns the Unit
 * value. Case 2 returns whether the pin change went through.
 */
package app.sync;

import im.amika.core.ChatMutes;
import im.amika.core.Saved;
import im.amika.core.Store;

public final class ChatCallback implements m4.c_2 {

    public final ChatSync f$0;
    public final Store.Talk f$1;
    public final int kind;

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                boolean checked = ((Boolean) object).booleanValue();
                ChatSync chatSync = f$0;
                Store.Talk talk = f$1;
                n4.j_2.f(talk, "talk");
                // Checking copies the talk's current known signing and stamps the time. Unchecking
                // sets them to null and 0. The talk is then saved before state is persisted.
                talk.setCheckedSigning(checked ? talk.getKnown().getSigning() : null);
                talk.setCheckedAt(checked ? System.currentTimeMillis() : 0L);
                chatSync.saveTalk(talk);
                chatSync.persist();
                return Z3.p_2.a;
            }
            case 1: {
                ChatMutes.Span span = (ChatMutes.Span) object;
                ChatSync chatSync2 = f$0;
                chatSync2.haptics.e();
                Store.Talk talk2 = f$1;
                // A null span means no mute period was chosen, so the talk is unmuted instead.
                if (span == null) {
                    chatSync2.unmute(talk2.getUin());
                } else {
                    chatSync2.applyMute(talk2.getUin(), span);
                }
                return Z3.p_2.a;
            }
            case 2: {
                boolean pinIt = ((Boolean) object).booleanValue();
                ChatSync chatSync3 = f$0;
                chatSync3.haptics.e();
                Store.Talk talk3 = f$1;
                boolean done;
                // Pinning reports togglePin's result, so the caller can see a refusal. Unpinning
                // is reported as done in every case.
                if (pinIt) {
                    done = chatSync3.togglePin(talk3.getUin());
                } else {
                    chatSync3.unpin(talk3.getUin());
                    done = true;
                }
                return Boolean.valueOf(done);
            }
            case 3: {
                String text = (String) object;
                n4.j_2.f(text, "text");
                int uin = f$1.getUin();
                ChatSync chatSync4 = f$0;
                // Talks that reachesNetwork rejects ignore the text entirely.
                if (Saved.INSTANCE.reachesNetwork(uin)) {
                    // The earlier pending job for this talk is cancelled first, so only the latest
                    // keystroke's job stays active.
                    kotlinx.coroutines.Job pendingStop = (kotlinx.coroutines.Job) chatSync4.typingJobs.remove(Integer.valueOf(uin));
                    if (pendingStop != null) {
                        pendingStop.cancel(null);
                    }
                    // An empty field clears typing at once instead of scheduling a job.
                    if (text.length() == 0) {
                        chatSync4.clearTyping(uin);
                    } else {
                        long now = System.currentTimeMillis();
                        // Send the typing notice at most every three seconds
                        Long lastSent = (Long) chatSync4.typingSentAt.get(uin);
                        // Example: last sent at 10000 ms and now 12500 ms gives 13000 > 12500, so
                        // nothing is sent. At 13000 ms a notice goes out and the stamp moves
                        // forward. A missing stamp counts as 0, so the first keystroke sends.
                        if ((lastSent != null ? lastSent.longValue() : 0L) + 3000 <= now) {
                            chatSync4.typingSentAt.put(uin, now);
                            chatSync4.sendOrQueue(uin, true, "typing");
                        }
                        // Each keystroke launches a new DelayedRefreshJob and stores it by uin, so
                        // the next keystroke can cancel it.
                        chatSync4.typingJobs.put(Integer.valueOf(uin), w4.x_2.r(
                              chatSync4.scope, null, 0, (s, c) -> new DelayedRefreshJob(uin, chatSync4).run((kotlin.coroutines.Continuation) c), 3));
                    }
                }
                return Z3.p_2.a;
            }
            default: {
                String text2 = (String) object;
                ChatSync chatSync5 = f$0;
                Store.Talk talk5 = f$1;
                n4.j_2.f(text2, "text");
                // An unchanged draft does nothing. A changed one sets running, cancels any earlier
                // fetchJob and starts a DelayedSaveJob, so only the latest edit's job remains.
                if (!n4.j_2.b(talk5.getDraft(), text2)) {
                    talk5.setDraft(text2);
                    chatSync5.running = true;
                    kotlinx.coroutines.Job job = chatSync5.fetchJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    chatSync5.fetchJob = w4.x_2.r(chatSync5.scope, null, 0, new DelayedSaveJob(chatSync5, null), 3);
                    return Z3.p_2.a;
                }
                return Z3.p_2.a;
            }
        }
    }

    public ChatCallback(ChatSync chatSync, Store.Talk talk, int i) {
        super();
        kind = i;
        f$0 = chatSync;
        f$1 = talk;
    }
}
