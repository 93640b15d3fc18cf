/*
 * Continuation object for ChatSync.refresh. On resume it stores the result, sets the sign bit of
 * label and re-enters refresh with itself. Its talk and iterator fields carry loop state across
 * suspensions.
 */
package app.sync;

import im.amika.core.Store;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of ChatSync.refresh(). */
public final class SyncContinuation extends ContinuationImpl {

    public final ChatSync service;

    public ChatSync receiver;

    public Object result;
    public int label;

    public Store.Talk talk;
    public Iterator iterator;
    public Iterator lettersIterator;

    public SyncContinuation(ChatSync service, ContinuationImpl continuation) { super(continuation);this.service = service; }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result; this.label |= Integer.MIN_VALUE; return service.refresh(this); }
}
