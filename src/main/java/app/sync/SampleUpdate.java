/*
 * Publishes one recording sample to a VoiceRecorder: the level bytes go to audioDataState and the
 * elapsed seconds, boxed as a Double, to durationState. DispatchTask posts it to the recorder's
 * handler, so both states are written on that handler's thread, bytes first.
 */
package app.sync;

public final class SampleUpdate implements Runnable {
    public final VoiceRecorder owner;
    public final byte[] bytes;
    public final double elapsed;

    public SampleUpdate(VoiceRecorder voicemessagecontroller, byte[] bytes, double elapsed) {
        this.owner = voicemessagecontroller;
        this.bytes = bytes;
        this.elapsed = elapsed;
    }

    @Override
    public final void run() {
        byte[] bytes = this.bytes;
        VoiceRecorder controller = this.owner;
        controller.audioDataState.setValue(bytes);
        Double elapsedValue = this.elapsed;
        controller.durationState.setValue(elapsedValue);
    }
}
