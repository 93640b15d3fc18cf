/*
 * Handles MediaPlayer completion according to kind. Kinds 0 and 1 pass the finished player to
 * VoiceRecorder.onPlaybackCompleted after j_2.c. Any other kind takes the value from a b0_2 target
 * and calls b() on it.
 */
package app.sync;

import android.media.MediaPlayer;

import J0.b0_2;
import m4.a_2;
import n4.j_2;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public CompletionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        switch (kind) {
            case 0:
                j_2.c(it);
                ((VoiceRecorder) target).onPlaybackCompleted(it);
                break;
            case 1:
                j_2.c(it);
                ((VoiceRecorder) target).onPlaybackCompleted(it);
                break;
            default:
                // Here the target must be a b0_2 whose value is an a_2. Any other value fails the
                // cast.
                a_2 complete = (a_2) ((b0_2) target).getValue();
                complete.b();
                break;
        }
    }
}
