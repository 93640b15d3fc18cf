/*
 * Deferred composable call: the constructor stores up to eight untyped arguments and a change-flag
 * word, and g replays the call chosen by kind with the composer it is given. Arguments are cast
 * back to their types only inside g. Each kind therefore needs its slots filled with exactly the
 * types its screen expects, or g throws ClassCastException. Every branch forwards
 * J0.d_2.d0(changedFlags | 1), with the lowest bit set.
 */
package app.sync;

import app.platform.PlatformBridge;
import app.ui.LetterScreens;
import app.ui.Standing;
import app.ui.TalkItemKt;
import im.amika.core.Store;

import java.util.List;

public final class DeferredAction implements m4.e_2 {
    public final int kind;
    /**
     * Slot types depend on kind. For example, for kind 1, first and second are Lists, third is an
     * m4.a_2, fourth to seventh are m4.c_2 values and eighth is an m4.a_2.
     */
    public final Object first, second, third, fourth, fifth, sixth, seventh, eighth;
    /**
     * Stored as given; bit 0 is forced on only when g forwards it, so 6 becomes 7 before d0.
     */
    public final int changedFlags;

    /** A restart that takes only its change flags (kind 8: the letters' empty state). */
    public DeferredAction(int changedFlags, int kind) {
        // All eight slots are null. Only kind 8 reads no slot, so this constructor fits only that
        // kind.
        this(null, null, null, null, null, null, null, null, changedFlags, kind);
    }

    public DeferredAction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composer, Object $changed) {
        // Kind 0 renders ChatScreen, kind 1 the consent screen and kind 8 the letters' empty
        // state. Any other value renders TalkItem.
        switch (this.kind) {
            case 0: {
                J0.p_2 $composer = (J0.p_2) composer;
                ChatScreenKt.ChatScreen(((ChatSync) this.first), ((PlatformBridge) this.second), ((VoiceRecorder) this.third), ((CameraRecorder) this.fourth), ((PasscodeController) this.fifth), ((J0.i0_2) this.sixth), ((J0.i0_2) this.seventh), ((J0.i0_2) this.eighth), $composer, J0.d_2.d0(this.changedFlags | 1));
                return Z3.p_2.a;
            }
            case 1: {
                J0.p_2 $composer = (J0.p_2) composer;
                int $changed_local = J0.d_2.d0(this.changedFlags | 1);
                Object list = this.first;
                // seventh is forwarded as reject and eighth as accept, the last two of
                // showConsentScreen's list and callback arguments.
                m4.c_2 reject = ((m4.c_2) this.seventh);
                m4.a_2 accept = ((m4.a_2) this.eighth);
                LetterScreens.showConsentScreen(((List) list), ((List) this.second), ((m4.a_2) this.third), ((m4.c_2) this.fourth), ((m4.c_2) this.fifth), ((m4.c_2) this.sixth), reject, accept, $composer, $changed_local);
                return Z3.p_2.a;
            }
            case 8: {
                app.ui.LetterScreens.showEmptyState(J0.d_2.d0(this.changedFlags | 1), (J0.p_2) composer);
                return Z3.p_2.a;
            }
            default: {
                J0.p_2 $composer = (J0.p_2) composer;
                // third must be a String or null; any other type fails the cast before TalkItem
                // runs.
                String userName = ((String) this.third);
                TalkItemKt.TalkItem(((Store.Talk) this.first), ((Standing) this.second), userName, ((m4.a_2) this.fourth), ((m4.a_2) this.fifth), ((m4.c_2) this.sixth), ((m4.a_2) this.seventh), ((m4.a_2) this.eighth), $composer, J0.d_2.d0(this.changedFlags | 1));
                return Z3.p_2.a;
            }
        }
    }
}
