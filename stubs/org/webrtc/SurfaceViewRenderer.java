package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

/** Stands in for WebRTC's {@code SurfaceViewRenderer} (Android only): a plain view whose renderer draws nothing. */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private final EglRenderer renderer;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;

    public SurfaceViewRenderer(Context context) {
        super(context);
        renderer = new EglRenderer(getClass().getSimpleName());
    }

    /**
     * Ignores events here, so no first-frame or resolution callback ever fires, unlike WebRTC.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents events) {
        renderer.init(sharedContext, EglBase.CONFIG_PLAIN, new GlRectDrawer());
    }

    public void setScalingType(RendererCommon.ScalingType type) {
        scalingType = type;
    }

    public RendererCommon.ScalingType getScalingType() {
        return scalingType;
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void setMirror(boolean mirror) {
    }

    @Override
    public void onFrame(VideoFrame frame) {
        renderer.onFrame(frame);
    }

    public void release() {
        renderer.release();
    }
}
