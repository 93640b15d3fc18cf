/*
 * Marks up to two letters of the stored talk as heard for each incoming pair, handling the first
 * string before the second and returning Z3.p_2.a.
 */
package app.ui;

import app.sync.ChatSync;
import im.amika.core.Store;

public final class StringPairCollector implements z4.f_2 {
    public final ChatSync chatSync;
    public final Store.Talk talk;

    public StringPairCollector(ChatSync chatSync, Store.Talk talk) {
        this.chatSync = chatSync;
        this.talk = talk;
    }

    @Override
    public final Object h(Object obj, kotlin.coroutines.Continuation completion) {
        Z3.h_2 pair = (Z3.h_2) obj;
        String first = (String) pair.a;
        String string = (String) pair.b;
        Store.Talk talk = this.talk;
        ChatSync chatSync = this.chatSync;
        // Each null half is skipped, so a pair of two nulls marks nothing, and two equal strings
        // are marked twice.
        if (first != null) {
            chatSync.markLetterHeard(talk, first);
        }
        if (string != null) {
            chatSync.markLetterHeard(talk, string);
        }
        return Z3.p_2.a;
    }
}
