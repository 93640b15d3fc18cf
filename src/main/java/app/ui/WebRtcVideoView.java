/*
 * A TextureView that acts as a video sink. It gives each incoming frame, unchanged, to an
 * EglRenderer that it creates with a fixed name.
 */
package app.ui;

import android.content.Context;
import android.view.TextureView;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public final class WebRtcVideoView extends TextureView implements VideoSink {
   public boolean initialized;
   public final EglRenderer renderer = new EglRenderer("зеркало");

   public WebRtcVideoView(Context context) {
      super(context);
      n4.j_2.f(context, "context");
   }

   @Override
   public final void onFrame(VideoFrame frame) {
      n4.j_2.f(frame, "frame");
      // The renderer is the only consumer of the frame here, and the view does no drawing of its
      // own in this method.
      this.renderer.onFrame(frame);
   }
}
