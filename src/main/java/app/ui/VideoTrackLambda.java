/*
 * Holds the arguments of a deferred call to CallScreenKt.LocalVideoPreview or
 * OutboxKt.OutboxButton and makes that call when g() receives a J0.p_2. subject and extra are
 * typed Object so one pair of fields serves both targets: a VideoTrack and an EglBase for the
 * preview, a label String and an R0.a_2 icon for the button. The constructor used fixes which
 * casts g() later performs.
 */
package app.ui;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

/**
 * One callable serves three call sites, picked by variant: 0 and 1 both render LocalVideoPreview,
 * and any other value renders OutboxKt.OutboxButton.
 */
public final class VideoTrackLambda implements m4.e_2 {
    public final int variant;
    public final Object subject;
    public final long color;
    public final boolean enabled;
    public final Object extra;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;

    /**
     * variant is set to 2 here, so instances made this way reach only the default branch.
     */
    public VideoTrackLambda(String label, long color, boolean enabled, R0.a_2 icon, m4.a_2 onClick, int changedFlags) {
        this.variant = 2;
        this.subject = label;
        this.color = color;
        this.enabled = enabled;
        this.extra = icon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Callers must pass 0 or 1 here, since any other variant makes g() cast the VideoTrack in
     * subject to String and fail.
     */
    public VideoTrackLambda(VideoTrack videoTrack, EglBase eglBase, long color, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.subject = videoTrack;
        this.extra = eglBase;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                J0.p_2 composer = (J0.p_2) obj;
                ((Integer) obj2).intValue();
                // The flags are ORed with 1 before d0, so changedFlags 4 reaches LocalVideoPreview
                // as d0(5).
                int changed = J0.d_2.d0(this.changedFlags | 1);
                CallScreenKt.LocalVideoPreview((VideoTrack) this.subject, (EglBase) this.extra, this.color, this.enabled, this.onClick, composer, changed);
                return Z3.p_2.a;
            }
            case 1: {
                J0.p_2 composer2 = (J0.p_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = J0.d_2.d0(this.changedFlags | 1);
                CallScreenKt.LocalVideoPreview((VideoTrack) this.subject, (EglBase) this.extra, this.color, this.enabled, this.onClick, composer2, changed2);
                return Z3.p_2.a;
            }
            default: {
                J0.p_2 composer3 = (J0.p_2) obj;
                ((Integer) obj2).getClass();
                int changed3 = J0.d_2.d0(this.changedFlags | 1);
                R0.a_2 icon = (R0.a_2) this.extra;
                // The field is declared as Function0, but here it holds the m4.a_2 stored by the
                // first constructor, so this cast succeeds on that path.
                m4.a_2 onClick = (m4.a_2) this.onClick;
                OutboxKt.OutboxButton((String) this.subject, this.color, this.enabled, icon, onClick, composer3, changed3);
                return Z3.p_2.a;
            }
        }
    }
}
