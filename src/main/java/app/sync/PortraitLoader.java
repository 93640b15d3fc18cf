/*
 * Loads a talk's portrait as a coroutine body and returns the opened attachment, or null. It gives
 * up when there is no book, when the talk's uin does not reach the network, or when the portrait
 * key or digest is missing. A 32-character blob id listed in getPortraitIds() makes it fetch
 * "blobs/<id>" through askNodes and base64-decode the reply's "data" field. Without such an id,
 * the portrait is downloaded from the server with the book's token. Both paths end in
 * Attachments.open with the key and digest, and any failure along the way yields null.
 */
package app.sync;

import im.amika.core.Anon;
import im.amika.core.Attachments;
import im.amika.core.Json;
import im.amika.core.Saved;
import im.amika.core.Store;
import java.util.Base64;
import java.util.Map;

public final class PortraitLoader extends f4.i_2 implements m4.e_2 {
    public Object scope;
    public final ChatSync chat;
    public final Store.Talk $talk;

    public PortraitLoader(ChatSync chatSync, kotlin.coroutines.Continuation continuation, Store.Talk talk) {
        super(2, continuation);
        this.chat = chatSync;
        this.$talk = talk;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object scope) {
        PortraitLoader portraitLoader = new PortraitLoader(this.chat, continuation, this.$talk);
        portraitLoader.scope = scope;
        return portraitLoader;
    }

    @Override
    public final Object g(Object first, Object second) {
        return ((PortraitLoader) a((kotlin.coroutines.Continuation) second, (kotlinx.coroutines.CoroutineScope) first)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        Object opened;
        Object data;
        String encoded;
        Object fetched;
        Object decoded;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        ChatSync chatSync = this.chat;
        Store.Book library = chatSync.book;
        if (library == null) {
            return null;
        }
        // Talks whose uin fails this check never reach the fetch and always give null.
        if (Saved.INSTANCE.reachesNetwork(this.$talk.getUin())) {
            byte[] portraitKey = this.$talk.getPortraitKey();
            if (portraitKey == null) {
                return null;
            }
            byte[] portraitDigest = this.$talk.getPortraitDigest();
            if (portraitDigest == null) {
                return null;
            }
            Store.Talk talk = this.$talk;
            String blobId = chatSync.getPortraitIds().optString(String.valueOf(talk.getUin()));
            // Any id that is not exactly 32 characters counts as absent, and the server download
            // below is used instead.
            if (blobId.length() != 32) {
                blobId = null;
            }
            byte[] blob = null;
            if (blobId != null) {
                try {
                    fetched = chatSync.askNodes("blobs/" + blobId, talk.getUin());
                } catch (Throwable th) {
                    fetched = N4.d_2.g(th);
                }
                // Exceptions from the request are caught, and a kotlin.Result.Failure result is treated as no
                // reply.
                if (fetched instanceof kotlin.Result.Failure) {
                    fetched = null;
                }
                Anon.Reply reply = (Anon.Reply) fetched;
                // Only a reply with status 200 is read; any other status leaves blob null, and
                // with a known id the method then returns null.
                if (reply != null && reply.getStatus() == 200) {
                    Map<String, Object> json = Json.INSTANCE.obj(reply.getBody());
                    if (json != null) {
                        data = json.get("data");
                    } else {
                        data = null;
                    }
                    // A "data" value that is not a String, or an unparseable body, leaves encoded
                    // null.
                    if (data instanceof String) {
                        encoded = (String) data;
                    } else {
                        encoded = null;
                    }
                    if (encoded != null) {
                        try {
                            // Malformed base64 is caught here and becomes a null blob.
                            decoded = Base64.getDecoder().decode(encoded);
                        } catch (Throwable th2) {
                            decoded = N4.d_2.g(th2);
                        }
                        if (decoded instanceof kotlin.Result.Failure) {
                            decoded = null;
                        }
                        blob = (byte[]) decoded;
                    }
                }
            }
            // a known blob id that could not be fetched means no portrait
            if (blobId != null && blob == null) {
                return null;
            }
            try {
                // At this point blob is null only when no usable id existed, so the server
                // download runs just in that case.
                opened = Attachments.INSTANCE.open(blob == null ? chatSync.server.portrait(talk.getUin(), library.getToken()) : blob, portraitKey, portraitDigest);
            } catch (Throwable th3) {
                opened = N4.d_2.g(th3);
            }
            // A failure from either the download or open() is caught and reported as null rather
            // than thrown.
            return opened instanceof kotlin.Result.Failure ? null : opened;
        }
        return null;
    }
}
