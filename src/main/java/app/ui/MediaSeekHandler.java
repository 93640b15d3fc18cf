/*
 * Maps a pointer offset to a playback position. The horizontal offset is divided by the layout
 * width and clamped by l1.c_2.m to 0..1. The result is stored in progressState and then used to
 * seek the MediaPlayer. Both kinds run identical code.
 */
package app.ui;

import android.media.MediaPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaSeekHandler implements Function1 {
    public final int kind;
    public final n1.C_2 layout;
    public final J0.b0_2 progressState;
    public final MediaPlayer player;

    public MediaSeekHandler(n1.C_2 layout, J0.b0_2 progressState, MediaPlayer mediaPlayer, int i) {
        this.kind = i;
        this.layout = layout;
        this.progressState = progressState;
        this.player = mediaPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        b1.c_2 offset = (b1.c_2) obj;
        switch (kind) {
            case 0: {
                // The layout width is packed into the upper 32 bits of its size
                float f = l1.c_2.m(b1.c_2.e(offset.a) / ((int) (this.layout.z >> 32)), 0.0f, 1.0f);
                // Example: an offset of 150 on a 300-wide layout gives 0.5; progress is set first,
                // so it updates even when the player is null or seeking throws.
                this.progressState.setValue(Float.valueOf(f));
                MediaPlayer mediaPlayer = this.player;
                try {
                    // A null player yields duration 0, and any duration of 0 or below skips
                    // seeking; a duration of 60000 with 0.5 gives seekTo(30000).
                    int duration = mediaPlayer != null ? mediaPlayer.getDuration() : 0;
                    if (duration > 0 && mediaPlayer != null) {
                        mediaPlayer.seekTo((int) (((float) duration) * f));
                    }
                } catch (Throwable th) {
                    N4.d_2.g(th);
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0.
            default: {
                float f = l1.c_2.m(b1.c_2.e(offset.a) / ((int) (this.layout.z >> 32)), 0.0f, 1.0f);
                this.progressState.setValue(Float.valueOf(f));
                MediaPlayer mediaPlayer = this.player;
                try {
                    int duration = mediaPlayer != null ? mediaPlayer.getDuration() : 0;
                    if (duration > 0 && mediaPlayer != null) {
                        mediaPlayer.seekTo((int) (((float) duration) * f));
                    }
                } catch (Throwable th) {
                    N4.d_2.g(th);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
