/*
 * Holds the suspended state of ChatSync.sendLetter between resumptions. Its l stores the resumed
 * result, sets the top bit of state and re-enters sendLetter with null arguments and itself, so
 * the call continues from this object.
 */
package app.sync;

import im.amika.core.Store;

/** Продолжение {@link ChatSync#sendLetter}. */
public final class ChainBindContinuation extends f4.c_2 {
    public ChatSync owner;
    public Object value;
    public Store.Letter letter;
    public kotlinx.coroutines.sync.Mutex pending;
    public int label;
    public Object result;
    public int state;
    public final ChatSync app;

    public ChainBindContinuation(ChatSync chatStore, f4.c_2 continuation) {
        super(continuation);
        this.app = chatStore;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.app.sendLetter(null, null, false, this);
    }
}
