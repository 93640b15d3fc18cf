/*
 * Coroutine body that opens a sealed live word with the account's key. When the word is a recent
 * notice from a known sender of an existing talk, it posts a typing indicator update to
 * chatStore.mainHandler. It needs both a book and an identity key on the ChatSync; without either,
 * or when the box cannot be opened, it does nothing.
 */
package app.sync;

import im.amika.core.Crypto;
import im.amika.core.Live;
import im.amika.core.Sealed;
import im.amika.core.Store;

import org.json.JSONObject;

public final class TypingHandler extends f4.i_2 implements m4.e_2 {
    public final ChatSync this$0;
    public final Live.Word word;

    public TypingHandler(ChatSync chatStore, Live.Word word, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = chatStore;
        this.word = word;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new TypingHandler(this$0, word, completion);
    }

    @Override
    public final Object g(Object scopeObject, Object completionObject) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeObject;
        TypingHandler handler = (TypingHandler) a((kotlin.coroutines.Continuation) completionObject, scope);
        kotlin.Unit unit = Z3.p_2.a;
        handler.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        // word is cast to Live.Word.Whisper, so any other kind of word throws a ClassCastException
        // here.
        byte[] box = ((Live.Word.Whisper) word).getBox();
        ChatSync chatStore = this.this$0;
        Store.Book book = chatStore.book;
        if (book != null) {
            byte[] secretKey = chatStore.identityKey;
            if (secretKey != null) {
                byte[] genesis = chatStore.identity.getGenesis();
                n4.j_2.f(genesis, "genesis");
                n4.j_2.f(box, "box");
                // receive gets the agreement secret derived from the identity key, the identity
                // genesis, the book's uin, the label "e", the box, and four TalkQuery lookups over
                // the book with kinds 0 to 3. A null result drops the word.
                Sealed.Received received = Sealed.INSTANCE.receive(Crypto.INSTANCE.agreementSecret(secretKey), genesis,
                        book.getUin(), "e", box, (kotlin.jvm.functions.Function1) new TalkQuery(book, 0), (kotlin.jvm.functions.Function1) new TalkQuery(book, 1),
                        (kotlin.jvm.functions.Function1) new TalkQuery(book, 2), (kotlin.jvm.functions.Function1) new TalkQuery(book, 3));
                if (received != null) {
                    Sealed.Content content = received.getContent();
                    int from = (int) content.getFrom();
                    // only notices from a known sender of an existing talk, sent within 30 s of now
                    if (received.getSender() == Sealed.Sender.KNOWN && book.talk(from) != null
                            && Math.abs(System.currentTimeMillis() - content.getSentAt()) <= 30000L) {
                        // Example for the time window: because of Math.abs, a notice sent 25 s
                        // ahead of the local clock passes, while one sent 31 s ago is dropped.
                        Object parsed;
                        try {
                            parsed = new JSONObject(new String(content.getPayload(), v4.a_2.a));
                        } catch (Throwable error) {
                            parsed = N4.d_2.g(error);
                        }
                        // A payload that is not valid JSON when read with the v4.a_2.a charset
                        // becomes null, and the notice is dropped.
                        JSONObject jSONObject = (JSONObject) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                        if (jSONObject != null) {
                            boolean typing = jSONObject.optBoolean("typing");
                            String doing = jSONObject.optString("doing");
                            // optBoolean gives false and optString gives an empty string when a
                            // key is missing. So {"typing":true} yields activity "typing", and
                            // {"doing":"recording"} yields typing false with activity "recording".
                            String activity = doing.length() != 0 ? doing : "typing";
                            chatStore.mainHandler.post(new TypingIndicatorTask(chatStore, from, typing, activity));
                        }
                    }
                }
            }
        }
        return Z3.p_2.a;
    }
}
