package org.webrtc;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Stands in for WebRTC's {@code EglRenderer} (Android only): it takes frames and counts them, tells
 * its frame listeners, and draws nothing. {@code e(renderer, latch, listener)} is its
 * remove-frame-listener step.
 */
public class EglRenderer implements VideoSink {
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }

    protected final String name;
    final List<FrameListener> frameListeners = new ArrayList<>();
    private SurfaceTexture surface;
    private float layoutAspectRatio;
    private boolean initialized;
    private int framesReceived;

    public EglRenderer(String name) {
        this.name = name;
    }

    public void init(EglBase.Context sharedContext, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        initialized = true;
    }

    public void createEglSurface(SurfaceTexture surfaceTexture) {
        surface = surfaceTexture;
    }

    /**
     * Runs the callback at once on the caller's thread.
     */
    public void releaseEglSurface(Runnable completionCallback) {
        surface = null;
        completionCallback.run();
    }

    public void setLayoutAspectRatio(float ratio) {
        layoutAspectRatio = ratio;
    }

    /**
     * Ignores scale; WebRTC's renderer scales the listener's bitmap by it.
     */
    public void addFrameListener(FrameListener listener, float scale) {
        synchronized (frameListeners) {
            frameListeners.add(listener);
        }
    }

    public static void e(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        synchronized (renderer.frameListeners) {
            renderer.frameListeners.remove(listener);
        }
        latch.countDown();
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized) return;
        framesReceived++;
        List<FrameListener> listeners;
        synchronized (frameListeners) {
            listeners = new ArrayList<>(frameListeners);
            frameListeners.clear();
        }
        for (FrameListener listener : listeners) {
            // A blank bitmap at the frame's full rotated size, not the drawn frame WebRTC would
            // copy out.
            listener.onFrame(Bitmap.createBitmap(Math.max(1, frame.getRotatedWidth()),
                    Math.max(1, frame.getRotatedHeight()), Bitmap.Config.ARGB_8888));
        }
    }

    public int framesReceived() {
        return framesReceived;
    }

    public void release() {
        initialized = false;
        surface = null;
    }
}
