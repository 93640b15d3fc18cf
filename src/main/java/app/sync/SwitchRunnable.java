package app.sync;

import android.media.MediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Runnables chosen by kind. Kind 4 is posted to the main thread with a voucher just issued on the
 * chain: it goes ahead of the invites the screens show. Kind 8 follows one voice playback on its
 * own thread: about every 50 ms the played fraction is posted to the recorder's level, and once
 * another id plays or playback stops, the playback's cache file is deleted.
 */
public final class SwitchRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public SwitchRunnable(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                androidx.compose.runtime.MutableState shown = ((ChatSync) this.owner).filters;
                List list = new ArrayList();
                list.add(this.arg);
                list.addAll((List) shown.getValue());
                shown.setValue(list);
                return;
            }
            default:
                followPlayback((VoiceRecorder) this.owner, (File) this.arg);
        }
    }

    private static void followPlayback(VoiceRecorder owner, File file) {
        String id = owner.currentPlayingId();
        if (id == null) return;
        try {
            while (id.equals(owner.currentPlayingId())) {
                MediaPlayer player = owner.player;
                // While the player is swapped for a new route, its position is not read.
                if (player != null && !owner.busy) {
                    try {
                        int duration = player.getDuration();
                        if (duration > 0) {
                            float level = l1.c_2.m(player.getCurrentPosition() / (float) duration, 0.0f, 1.0f);
                            owner.handler.post(() -> {
                                if (id.equals(owner.currentPlayingId())) owner.playbackLevel.setValue(level);
                            });
                        }
                    } catch (Throwable th) {
                        N4.d_2.g(th);
                    }
                }
                Thread.sleep(50L);
            }
        } catch (InterruptedException interrupted) {
            // The thread is a daemon; an interrupt only ends the following early.
        }
        if (!id.equals(owner.currentPlayingId())) {
            file.delete();
        }
    }
}
