/*
 * Supplies VoiceRecorder values without arguments, with the branch chosen by classId. The branches
 * step the playback speed through LetterViewsKt.SPEEDS, create an AudioRouter over the recorder's
 * audio manager, or build a Z3.h_2 from the current playing id and the id selected in
 * TalkRenderer.
 */
package app.sync;

import app.ui.LetterViewsKt;
import app.ui.TalkRenderer;

import java.util.Iterator;
import java.util.List;

public final class SpeedLambda implements m4.a_2 {
    public final int classId;
    public final VoiceRecorder voiceRecorder;

    public SpeedLambda(VoiceRecorder voiceRecorder, int classId) {
        this.classId = classId;
        this.voiceRecorder = voiceRecorder;
    }

    @Override
    public final Object b() {
        VoiceRecorder voiceRecorder = this.voiceRecorder;
        switch (this.classId) {
            case 0:
                float playbackSpeed = voiceRecorder.speed();
                List list = LetterViewsKt.SPEEDS;
                Iterator it = list.iterator();
                int i = 0;
                while (true) {
                    if (it.hasNext()) {
                        // Speeds match within 0.01, so float rounding in the stored speed does not
                        // break the lookup; the first match wins.
                        if (Math.abs(((Number) it.next()).floatValue() - playbackSpeed) < 0.01f) {
                            break;
                        }
                        i++;
                    } else {
                        i = -1;
                        break;
                    }
                }
                // Example: with four speeds and the current one at index 3, (3 + 1) % 4 selects
                // index 0; an empty list makes the modulo divide by zero and throw
                // ArithmeticException.
                int size = list.size();
                // Advance to the next speed step, wrapping around; an unknown speed starts at the first step
                voiceRecorder.setSpeed(((Number) list.get((i + 1) % size)).floatValue());
                return Z3.p_2.a;
            case 1:
                return new AudioRouter(voiceRecorder.audioManager);
            default:
                String playingId = voiceRecorder.currentPlayingId();
                TalkRenderer talkRenderer = TalkRenderer.INSTANCE;
                J0.S0_2 selected = (J0.b0_2) TalkRenderer.selectedId.getValue();
                // Either id may be null, when nothing is playing or when no selected state holder
                // exists.
                String selectedId = selected != null ? (String) selected.getValue() : null;
                return new Z3.h_2(playingId, selectedId);
        }
    }
}
