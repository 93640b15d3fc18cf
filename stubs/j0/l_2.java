// Stand-in for androidx.compose.foundation.gestures' ContentInViewNode under its short name: y = the
// viewport's size (IntSize, packed; nothing is measured here, so it stays 0), z = the bounds of the
// focused child it was last told of (a).
package j0;

public final class l_2 {
    public final i0_2 u;
    public final Q0_2 v;
    public final boolean w;
    public final e_2 x;
    public long y;
    public Object z;

    public l_2(i0_2 orientation, Q0_2 scrollingLogic, boolean reverseDirection, e_2 bringIntoViewSpec) {
        u = orientation;
        v = scrollingLogic;
        w = reverseDirection;
        x = bringIntoViewSpec;
    }

    /** onFocusBoundsChanged */
    public final void a(Object focusedBounds) {
        z = focusedBounds;
    }
}
