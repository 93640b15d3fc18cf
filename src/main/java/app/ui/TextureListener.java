/*
 * Texture-surface listener shared by three targets, chosen by kind: 0 drives a VideoTextureView, 1
 * a WebRtcVideoView's renderer, and any other value an a0.s_2 object. When a texture becomes
 * available it goes to the target, and on destruction the texture is released or its release is
 * deferred. Size changes update the WebRTC aspect ratio. Updates matter only to the default kind,
 * which takes, clears and calls a stored callback.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import app.sync.DispatchTask;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class TextureListener implements TextureView.SurfaceTextureListener {
  public final int kind;
  public final Object target;

  public TextureListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  private final void notifySize(SurfaceTexture surfaceTexture, int width, int height) {
  }

  @Override
  public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    switch (kind) {
      case 0: {
        n4.j_2.f(surface, "texture");
        Surface surface2 = new Surface(surface);
        VideoTextureView videoTextureView = (VideoTextureView) this.target;
        videoTextureView.surface = surface2;
        // Playback starts here only if source is non-null at the moment the surface arrives.
        String pendingSource = videoTextureView.source;
        if (pendingSource != null) {
          videoTextureView.startPlayback(pendingSource);
        }
        return;
      }
      case 1: {
        n4.j_2.f(surface, "texture");
        WebRtcVideoView webRtcVideoView = (WebRtcVideoView) this.target;
        webRtcVideoView.renderer.createEglSurface(surface);
        // This is float division, so 1280 by 720 gives about 1.78, and a height of 0 yields
        // Infinity or NaN rather than an exception.
        webRtcVideoView.renderer.setLayoutAspectRatio((float) width / height);
        return;
      }
      default: {
        a0.s_2 delayedStrategy = (a0.s_2) this.target;
        delayedStrategy.f = surface;
        // If g is already set, h.k.a() is called; if not, the target's h() runs instead.
        if (delayedStrategy.g != null) {
          delayedStrategy.h.getClass();
          Objects.toString(delayedStrategy.h);
          delayedStrategy.h.k.a();
        } else {
          delayedStrategy.h();
        }
        return;
      }
    }
  }

  @Override
  public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    switch (kind) {
      case 0: {
        n4.j_2.f(surface, "texture");
        VideoTextureView videoTextureView = (VideoTextureView) this.target;
        // Playback stops before the Surface is released, and the field is then cleared so the
        // released Surface is not kept.
        videoTextureView.stopPlayback();
        Surface oldSurface = videoTextureView.surface;
        if (oldSurface != null) {
          oldSurface.release();
        }
        videoTextureView.surface = null;
        return true;
      }
      case 1: {
        n4.j_2.f(surface, "texture");
        CountDownLatch countDownLatch = new CountDownLatch(1);
        ((WebRtcVideoView) this.target).renderer.releaseEglSurface(new DispatchTask(2, countDownLatch));
        try {
          // The listener's thread blocks until the latch reaches zero. An interruption or other
          // throwable goes to N4.d_2.g, and true is still returned.
          countDownLatch.await();
        } catch (Throwable th) {
          N4.d_2.g(th);
        }
        return true;
      }
      default: {
        a0.s_2 delayedStrategy = (a0.s_2) this.target;
        delayedStrategy.f = null;
        T1.l_2 listener = delayedStrategy.g;
        if (listener != null) {
          // Release is deferred until the pending future completes.
          H.g_2.a(
            listener,
            new W2.b_2(this, 9, surface),
            W1.f_2.c(delayedStrategy.e.getContext()));
          delayedStrategy.j = surface;
          // Returning false tells the framework not to release the SurfaceTexture itself, and the
          // texture is kept in j for the deferred callback.
          return false;
        }
        return true;
      }
    }
  }

  @Override
  public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    switch (kind) {
      case 0:
        n4.j_2.f(surface, "texture");
        return;
      case 1:
        n4.j_2.f(surface, "texture");
        ((WebRtcVideoView) this.target).renderer.setLayoutAspectRatio((float) width / height);
        return;
      default:
        return;
    }
  }

  @Override
  public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    switch (kind) {
      case 0:
        n4.j_2.f(surface, "texture");
        return;
      case 1:
        n4.j_2.f(surface, "texture");
        return;
      default: {
        // getAndSet(null) takes and clears the stored callback in one step, so each stored
        // callback is called with null at most once.
        T1.i_2 callbackAndSet = (T1.i_2) ((a0.s_2) this.target).k.getAndSet(null);
        if (callbackAndSet != null) {
          callbackAndSet.b(null);
        }
        return;
      }
    }
  }
}
