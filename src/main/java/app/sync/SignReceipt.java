/*
 * Turns one wire id into a signed read receipt, using values captured at construction: a JSON map
 * of seen times, a last-seen value, the current book and a signing key. invoke parses the id into
 * bytes and rejects it unless it gives exactly 32 bytes and has a positive seen time. An accepted
 * id yields a Z3.m_2 built from the id, its seen time, and a Keys signature over a receipt message
 * from Crypto.
 */
package app.sync;

import im.amika.core.Crypto;
import im.amika.core.Keys;
import im.amika.core.Store;

import java.util.ArrayList;

import org.json.JSONObject;

public final class SignReceipt implements m4.c_2 {
    public final ChatSync app;
    public final JSONObject seen;
    public final long lastSeen;
    public final Store.Book book;
    public final byte[] key;

    public SignReceipt(ChatSync chatStore, JSONObject jSONObject, long lastSeen, Store.Book book, byte[] key) {
        this.app = chatStore;
        this.seen = jSONObject;
        this.lastSeen = lastSeen;
        this.book = book;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        String wireId = (String) obj;
        Object failure;
        try {
            // hex id -> bytes
            ArrayList chunks = v4.l_2.V(2, wireId);
            ArrayList arrayList = new ArrayList<>(a4.o_2.a0(chunks, 10));
            for (String chunk : (ArrayList<String>) chunks) {
                a4.n_2.s(16);
                // Each chunk is parsed in base 16, and the cast to byte keeps only the low 8 bits,
                // so "ff" becomes -1 and "7f" stays 127. A chunk that is not hex throws, and the
                // catch below turns the whole id into null.
                arrayList.add(Byte.valueOf((byte) Integer.parseInt(chunk, 16)));
            }
            failure = a4.m_2.D0(arrayList);
        } catch (Throwable th) {
            failure = N4.d_2.g(th);
        }
        byte[] idBytes = (byte[]) (failure instanceof kotlin.Result.Failure ? null : failure);
        // optLong returns 0 for an id that is missing from seen, and the check below rejects 0.
        long seenAt = this.seen.optLong(wireId);
        // Anything that does not decode to exactly 32 bytes, or has no positive seen time, returns
        // null without signing.
        if (idBytes == null || idBytes.length != 32 || seenAt <= 0) {
            return null;
        }
        Crypto crypto = Crypto.INSTANCE;
        // The signed message covers the trust genesis, lastSeen, the id bytes, the book's uin and
        // this id's own seen time, so each receipt's signature is tied to its timestamp.
        byte[] receiptMessage = crypto.receiptMessage(this.app.trust.getGenesis(), this.lastSeen, idBytes, this.book.getUin(), seenAt);
        Keys keys = Keys.INSTANCE;
        return new Z3.m_2(wireId, seenAt, keys.sign(this.key, receiptMessage));
    }
}
