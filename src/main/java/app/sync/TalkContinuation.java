/*
 * Holds the values of a suspended sendGifVideos call between resumptions. On resume, l stores the
 * result, sets the top bit of state and calls sendGifVideos again with null for every argument
 * except this object.
 */
package app.sync;

import android.content.Context;

import im.amika.core.Store;

import java.util.Iterator;

/** Continuation state of GifVideoConverter.sendGifVideos. */
public final class TalkContinuation extends f4.c_2 {
    public Context context;
    public ChatSync session;
    public Store.Talk talk;
    public m4.c_2 callback;
    public Iterator iterator;
    public Object result;
    public int state;
    public final GifVideoConverter owner;

    public TalkContinuation(GifVideoConverter gifVideoConverter, f4.c_2 completion) {
        super(completion);
        this.owner = gifVideoConverter;
    }

    @Override
    public final Object l(Object objResult) {
        this.result = objResult;
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendGifVideos(null, null, null, null, null, this);
    }
}
