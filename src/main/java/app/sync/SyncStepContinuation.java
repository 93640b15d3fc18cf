/*
 * Keeps the intermediate values of ChatSync.drainIncoming in its fields so that the method can
 * continue from this object when it is called again.
 */
package app.sync;

import im.amika.core.Store;

import java.util.ArrayList;
import java.util.HashSet;

public final class SyncStepContinuation extends f4.c_2 {

    public int step;

    public final ChatSync owner;

    public Store.Book book;

    public ArrayList pending;

    public int label;

    public HashSet seenKeys;

    public HashSet seenIds;

    public Object result;

    public ChatSync repository;

    public SyncStepContinuation(final ChatSync owner, final f4.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the result and sets the top bit of label while keeping its lower bits. It then
     * re-enters drainIncoming with this object and fixed other arguments.
     */
    @Override
    public final Object l(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.drainIncoming(false, null, null, this);
    }
}
