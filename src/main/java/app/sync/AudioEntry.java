package app.sync;

import im.amika.core.Store;
import java.util.List;

/**
 * A voice letter tapped in the list: it is marked as the one playing, then handed with the talk's
 * letters to play, which may go on to the voice letters after it.
 */
public final class AudioEntry implements m4.c_2 {
    public final List letters;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final J0.b0_2 playing;
    public final m4.e_2 play;

    public AudioEntry(List letters, kotlinx.coroutines.CoroutineScope scope, J0.b0_2 playing, m4.e_2 play) {
        this.letters = letters;
        this.scope = scope;
        this.playing = playing;
        this.play = play;
    }

    @Override
    public final Object invoke(Object letter) {
        this.playing.setValue(((Store.Letter) letter).getId());
        this.play.g(letter, this.letters);
        return Z3.p_2.a;
    }
}
