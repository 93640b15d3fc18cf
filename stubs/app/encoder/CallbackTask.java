// Stands in for an R8 merged lambda group of CameraX video under the invented name
// app.encoder.CallbackTask: kind 0 tells the callback that encoding stopped.
package app.encoder;

public class CallbackTask implements Runnable {
    public final EncoderCallback callback;
    public final int kind;

    public CallbackTask(EncoderCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.stopped();
    }
}
