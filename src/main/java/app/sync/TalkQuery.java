/*
 * Answers a question about one talk in a Book, keyed by a Long talk id: whether the talk exists,
 * its agreement value, whether the id is blocked, or its signing value, chosen by the kind fixed
 * at construction.
 */
package app.sync;

import im.amika.core.Known;
import im.amika.core.Store;

public final class TalkQuery implements m4.c_2 {
    public final int kind;
    public final Store.Book book;

    public TalkQuery(Store.Book book, int i) {
        this.kind = i;
        this.book = book;
    }

    @Override
    public final Object invoke(Object obj) {
        Long id = (Long) obj;
        switch (this.kind) {
            case 0:
                // The (int) cast keeps only the low 32 bits, so 4294967298L looks up talk 2; every
                // branch narrows the same way.
                long j = id.longValue();
                return Boolean.valueOf(this.book.talk((int) j) != null);
            case 1:
                int talkId = (int) id.longValue();
                Store.Talk talk = this.book.talk(talkId);
                Known.Keys keys;
                // Null when the talk is missing or has no known keys.
                if (talk == null || (keys = talk.getKnown()) == null) {
                    return null;
                }
                return keys.getAgreement();
            case 2:
                return Boolean.valueOf(this.book.getBlocked().contains(Integer.valueOf((int) id.longValue())));
            default:
                Store.Talk talk2 = this.book.talk((int) id.longValue());
                Known.Keys keys2;
                if (talk2 == null || (keys2 = talk2.getKnown()) == null) {
                    return null;
                }
                return keys2.getSigning();
        }
    }
}
