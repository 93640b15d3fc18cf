/*
 * Detaches a view from track and then releases it, choosing by kind: 0 expects a WebRtcVideoView,
 * and any other value expects a SurfaceViewRenderer.
 */
package app.ui;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

public final class VideoSinkRemover implements m4.c_2 {
    public final int kind;
    public final VideoTrack track;
    public VideoSinkRemover(VideoTrack track, int kind) { this.kind = kind; this.track = track; }
    /**
     * Errors from removeSink go to N4.d_2.g so release still runs. For kind 0 the initialized flag
     * is cleared before release, so a second call does not release again.
     */
    @Override
    public final Object invoke(Object argument) { if (kind == 0) { WebRtcVideoView view = (WebRtcVideoView) argument; n4.j_2.f(view, "view"); try { track.removeSink(view); } catch (Throwable error) { N4.d_2.g(error); } if (view.initialized) { view.initialized = false; view.renderer.release(); } return Z3.p_2.a; } SurfaceViewRenderer renderer = (SurfaceViewRenderer) argument; n4.j_2.f(renderer, "renderer"); try { track.removeSink(renderer); } catch (Throwable error) { N4.d_2.g(error); } try { renderer.release(); } catch (Throwable releaseError) { N4.d_2.g(releaseError); } return Z3.p_2.a; }
}
