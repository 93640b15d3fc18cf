/*
 * Handles two prompt outcomes for a PasscodeController and always clears prompting first.
 */
package app.sync;

public final class VoiceRecognitionCallback extends c5.e_2 {
    public final PasscodeController host;
    public VoiceRecognitionCallback(PasscodeController host) {
        this.host = host;
    }
    @Override
    public final void w(int rnd, CharSequence code) {
                    this.host.prompting = false;
                    // Codes 11, 12 and 1 fall back to PasscodeController.start, and every other
                    // code sets the guard instead. promptActive is written on each call and is
                    // true only for 10, 13 and 5.
                    boolean fallback = rnd == 11 || rnd == 12 || rnd == 1;
                    Boolean cancelled = rnd == 10 || rnd == 13 || rnd == 5;
                    this.host.promptActive.setValue(cancelled);
                    if (fallback) {
                        PasscodeController.start(this.host );
                    } else {
                        this.host.setGuard(true);
                    }
    }

    @Override
    public final void x(q.q_2 code) {
                    // On x the host always falls back to start, whatever code is passed.
                    this.host.prompting = false;
                    PasscodeController.start(this.host );
    }
}
