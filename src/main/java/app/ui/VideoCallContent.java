/*
 * Holds every argument of one CallScreenKt.CallContent call and replays that call when g runs. The
 * constructor stores the arguments, and g passes them back in the constructor's parameter order.
 * Each of the three trailing bit fields is run through J0.d_2.d0, and only $$changed has its
 * lowest bit set first. flagsObj must be an Integer, or the cast throws.
 */
package app.ui;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;
import app.sync.AutoMicMode;
import app.sync.AudioRouteManager;
import app.sync.CallState;

public final class VideoCallContent implements m4.e_2 {
    /**
     * The array reference is stored as given and passed on as the fourth argument, so changes the
     * caller makes to it after construction are seen when g runs.
     */
    public final byte[] $arg;
    public final boolean $flag;
    public final CallState $config;
    public final String $name;
    public final VideoTrack $secondTrack;
    public final boolean $off;
    public final int $q;
    public final boolean $screenSharing;
    public final VideoTrack $track;
    public final float $x;
    public final float $y;
    public final kotlin.jvm.functions.Function0 $onAccept;
    public final kotlin.jvm.functions.Function0 $onDecline;
    public final kotlin.jvm.functions.Function0 $onHangup;
    public final kotlin.jvm.functions.Function0 $onMute;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final kotlin.jvm.functions.Function1 $onSwitchCamera;
    public final kotlin.jvm.functions.Function1 $onToggleSpeaker;
    public final AutoMicMode $route;
    public final boolean $speakerOn;
    public final AudioRouteManager $video;
    public final EglBase $view;
    /**
     * The three int fields are read only by g, which forwards them.
     */
    public final int $$changed;
    public final int $$default;
    public final int $$dirty;

    /**
     * g passes the values in this parameter order, not in the field order above, so a new
     * parameter must go in the same position in both places.
     */
    public VideoCallContent(CallState config, String name, int q, byte[] bytes, boolean flag, AudioRouteManager video, boolean off, VideoTrack track, VideoTrack secondTrack, boolean screenSharing, float x,
                             float y, EglBase eglBase, kotlin.jvm.functions.Function0 onAccept, kotlin.jvm.functions.Function0 onDecline, kotlin.jvm.functions.Function1 onSelect, AutoMicMode route, boolean speakerOn, kotlin.jvm.functions.Function1 onToggleSpeaker, kotlin.jvm.functions.Function1 onSwitchCamera, kotlin.jvm.functions.Function0 onHangup, kotlin.jvm.functions.Function0 onMute, int changed, int dirty, int defaults) {
        this.$config = config;
        this.$name = name;
        this.$q = q;
        this.$arg = bytes;
        this.$flag = flag;
        this.$video = video;
        this.$off = off;
        this.$track = track;
        this.$secondTrack = secondTrack;
        this.$screenSharing = screenSharing;
        this.$x = x;
        this.$y = y;
        this.$view = eglBase;
        this.$onAccept = onAccept;
        this.$onDecline = onDecline;
        this.$onSelect = onSelect;
        this.$route = route;
        this.$speakerOn = speakerOn;
        this.$onToggleSpeaker = onToggleSpeaker;
        this.$onSwitchCamera = onSwitchCamera;
        this.$onHangup = onHangup;
        this.$onMute = onMute;
        this.$$changed = changed;
        this.$$dirty = dirty;
        this.$$default = defaults;
    }

    @Override
    public final Object g(Object composerObj, Object flagsObj) {
        J0.p_2 composer = (J0.p_2) composerObj;
        ((Integer) flagsObj).intValue();
        // Only $$changed is ORed with 1; for example, a stored 6 goes in as 7. $$dirty and
        // $$default reach d0 unaltered.
        int changed = J0.d_2.d0(this.$$changed | 1);
        int changedDirty = J0.d_2.d0(this.$$dirty);
        int changedDefault = J0.d_2.d0(this.$$default);
        String name = this.$name;
        kotlin.jvm.functions.Function0 onHangup = this.$onHangup;
        kotlin.jvm.functions.Function0 onMute = this.$onMute;
        CallScreenKt.CallContent(this.$config, name, this.$q, this.$arg, this.$flag, this.$video, this.$off, this.$track, this.$secondTrack, this.$screenSharing, this.$x, this.$y, this.$view, this.$onAccept, this.$onDecline, this.$onSelect, this.$route, this.$speakerOn, this.$onToggleSpeaker, this.$onSwitchCamera, onHangup, onMute, composer, changed, changedDirty, changedDefault);
        return Z3.p_2.a;
    }
}
