package app.sync;

import android.media.MediaPlayer;

/**
 * Hears a voice player finish. Kind 0 is set on a player rebuilt for a new route, kind 1 on the
 * first player of a playback; both hand the player back to the recorder, which ignores a player it
 * no longer holds.
 */
public final class CompletionLambda implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final VoiceRecorder owner;

    public CompletionLambda(int kind, VoiceRecorder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        this.owner.onPlaybackCompleted(mp);
    }
}
