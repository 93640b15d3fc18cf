/*
 * Holds a byte array and a click callback and hands both to one of two viewer composables when g
 * runs, choosing the viewer from the stored kind.
 */
package app.ui;

/**
 * Kind 0 shows ImagePreview and any other kind shows PhotoViewer. Both get the same bytes and
 * click callback, with bit 0 of changed set before d0.
 */
public final class BytesContentLambda implements m4.e_2 {
    public final byte[] bytes;
    public final m4.a_2 onClick;
    /**
     * Kept as given; g ORs in bit 0 before d0, so 6 becomes 7.
     */
    public final int changed;
    public final int kind;

    public BytesContentLambda(byte[] data, m4.a_2 onClickCallback, int flags, int type) {
        this.kind = type;
        this.bytes = data;
        this.onClick = onClickCallback;
        this.changed = flags;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                // changedArg must be an Integer. It is unboxed, so any other type throws
                // ClassCastException before a viewer runs.
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = J0.d_2.d0(this.changed | 1);
                // onClick is cast to Function0, so a callback of another type throws
                // ClassCastException here.
                DocViewerKt.ImagePreview(bytes, (kotlin.jvm.functions.Function0) onClick);
                return Z3.p_2.a;
            }
            default: {
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = J0.d_2.d0(this.changed | 1);
                TalkInfoKt.PhotoViewer(bytes, (kotlin.jvm.functions.Function0) onClick);
                return Z3.p_2.a;
            }
        }
    }
}
