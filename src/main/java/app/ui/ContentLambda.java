/*
 * Packs the arguments of one of six composable calls into a single m4.e_2 object. Each constructor
 * fixes kind and spreads its typed arguments over the generic primary, extra and trailing slots
 * and the two flags. g later casts those slots back and makes the call. The slot each constructor
 * writes must match the casts in g's case for that kind, or g throws ClassCastException.
 */
package app.ui;

import app.sync.AutoMicMode;
import im.amika.core.ChatMedia;
import im.amika.core.GeoPoint;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

// Shared content lambda; kind selects the composable it forwards its captured arguments to.
public final class ContentLambda implements m4.e_2 {
    /**
     * Constructors set 0 through 5. Kinds 0 to 4 have their own case in g, and 5 reaches the
     * default branch.
     */
    public final int kind;
    /**
     * Holds the leading typed argument, which depends on kind: track, route, state, item, point or
     * text.
     */
    public final Object primary;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * trailing and extra hold different types per kind. For example, kind 0 puts the EglBase in
     * extra and the modifier in trailing, while kind 3 puts the label in extra and the callback in
     * trailing.
     */
    public final Object trailing;
    public final Object extra;
    /**
     * Caller-supplied mask. g always sets bit 0 before passing it through J0.d_2.d0, so a stored 6
     * goes in as 7.
     */
    public final int changed;

    /**
     * Kind 2 layout: state in primary, modifier in trailing, onClick in extra, matching the casts
     * in case 2.
     */
    public ContentLambda(IconState state, boolean firstFlag, boolean secondFlag, V0.q_2 modifier, m4.a_2 onClick, int changed) {
        this.kind = 2;
        this.primary = state;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.trailing = modifier;
        this.extra = onClick;
        this.changed = changed;
    }

    public ContentLambda(ChatMedia.Item item, String label, boolean firstFlag, boolean secondFlag, m4.a_2 onClick, int changed) {
        this.kind = 3;
        this.primary = item;
        this.extra = label;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.trailing = onClick;
        this.changed = changed;
    }

    /**
     * Kind 4 layout: the byte array goes to extra and the label to trailing. Only the array
     * reference is stored, so later writes to the caller's array are visible when g runs.
     */
    public ContentLambda(GeoPoint point, boolean firstFlag, byte[] data, boolean secondFlag, String label, int changed) {
        this.kind = 4;
        this.primary = point;
        this.firstFlag = firstFlag;
        this.extra = data;
        this.secondFlag = secondFlag;
        this.trailing = label;
        this.changed = changed;
    }

    /**
     * Kind 5 has no case of its own and is served by g's default branch.
     */
    public ContentLambda(String text, boolean firstFlag, boolean secondFlag, m4.a_2 firstAction, m4.a_2 secondAction, int changed) {
        this.kind = 5;
        this.primary = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.extra = firstAction;
        this.trailing = secondAction;
        this.changed = changed;
    }

    public ContentLambda(VideoTrack track, EglBase eglBase, V0.q_2 modifier, boolean firstFlag, boolean secondFlag, int changed) {
        this.kind = 0;
        this.primary = track;
        this.extra = eglBase;
        this.trailing = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    /**
     * The Function0 and Function1 callbacks go to extra and trailing, and case 1 casts them back
     * to those same kotlin function types.
     */
    public ContentLambda(boolean firstFlag, AutoMicMode route, boolean secondFlag, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onSelect, int changed) {
        this.kind = 1;
        this.firstFlag = firstFlag;
        this.primary = route;
        this.secondFlag = secondFlag;
        this.extra = onClick;
        this.trailing = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        // Every case casts p0 to J0.p_2 and never reads p1. Each case returns Z3.p_2.a after one
        // call.
        switch (this.kind) {
            case 0: {
                J0.p_2 composer = (J0.p_2) p0;
                int updated = J0.d_2.d0(this.changed | 1);
                CallScreenKt.VideoSurface((VideoTrack) this.primary, (EglBase) this.extra, (ui.Modifier) this.trailing, this.firstFlag, this.secondFlag, composer, updated);
                return Z3.p_2.a;
            }
            case 1: {
                J0.p_2 composer = (J0.p_2) p0;
                int updated = J0.d_2.d0(this.changed | 1);
                CallScreenKt.MuteControl(this.firstFlag, (AutoMicMode) this.primary, this.secondFlag, (kotlin.jvm.functions.Function0) this.extra, (kotlin.jvm.functions.Function1) this.trailing, composer, updated);
                return Z3.p_2.a;
            }
            case 2: {
                J0.p_2 composer = (J0.p_2) p0;
                int updated = J0.d_2.d0(this.changed | 1);
                IconsKt.StatusIcon((IconState) this.primary, this.firstFlag, this.secondFlag, (V0.q_2) this.trailing, (m4.a_2) this.extra, composer, updated);
                return Z3.p_2.a;
            }
            case 3: {
                J0.p_2 composer = (J0.p_2) p0;
                int updated = J0.d_2.d0(this.changed | 1);
                MediaKt.MediaItemTile((ChatMedia.Item) this.primary, (String) this.extra, this.firstFlag, this.secondFlag, (m4.a_2) this.trailing, composer, updated);
                return Z3.p_2.a;
            }
            case 4: {
                J0.p_2 composer = (J0.p_2) p0;
                int updated = J0.d_2.d0(this.changed | 1);
                LocationKt.LocationPreview((GeoPoint) this.primary, this.firstFlag, (byte[]) this.extra, this.secondFlag, (String) this.trailing, composer, updated);
                return Z3.p_2.a;
            }
            // Covers kind 5 and any other value. Any kind outside 0 to 4 has primary cast to
            // String here.
            default: {
                J0.p_2 composer = (J0.p_2) p0;
                int updated = J0.d_2.d0(this.changed | 1);
                TextRowsKt.LabeledActionRow((String) this.primary, this.firstFlag, this.secondFlag, (m4.a_2) this.extra, (m4.a_2) this.trailing, composer, updated);
                return Z3.p_2.a;
            }
        }
    }
}
