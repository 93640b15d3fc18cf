/*
 * Suspension state for GeoLookupTask.resolveLocation. It keeps the point, a pending value, the
 * delivered result and a step label. On resume, l stores the result, sets the top bit of label and
 * calls resolveLocation again with null arguments and itself.
 */
package app.ui;

import im.amika.core.GeoPoint;

public final class LocateContinuation extends f4.c_2 {
    public GeoPoint point;
    public Object pending;
    public Object result;
    public int label;
    public final GeoLookupTask this$0;

    public LocateContinuation(GeoLookupTask owner, f4.c_2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Flags the continuation as resumed.
        label |= 0x80000000;
        return this$0.resolveLocation(null, null, this);
    }
}
