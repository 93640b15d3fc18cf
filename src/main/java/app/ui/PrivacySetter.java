/*
 * Applies one profile or preference change to Store.Me and then calls onSaved. The stored index
 * selects the setter. Indices 0 and 1 take a String, for the nickname and the about text. Index 2
 * through 16, and any other index, take a Boolean that sets one switch each. Every case calls its
 * setter first and onSaved.b() second, so the save callback runs only after the setter returns.
 */
package app.ui;

import im.amika.core.Store;

public final class PrivacySetter implements m4.c_2 {
    public final Store.Me me;
    public final m4.a_2 onSaved;
    /**
     * Fixed at construction. Negative indices and indices above 16 all fall through to the
     * auto-download setter.
     */
    public final int index;

    public PrivacySetter(Store.Me me, m4.a_2 onSaved, int index) {
        this.index = index;
        this.me = me;
        this.onSaved = onSaved;
    }

    @Override
    public Object invoke(Object arg) {
        switch (index) {
            case 0: {
                String value = (String) arg;
                n4.j_2.f(value, "it");
                me.setNickname(value);
                // If setNickname throws, onSaved is not called.
                onSaved.b();
                return Z3.p_2.a;
            }
            case 1: {
                String value = (String) arg;
                n4.j_2.f(value, "it");
                me.setAbout(value);
                onSaved.b();
                return Z3.p_2.a;
            }
            case 2: {
                boolean value = ((Boolean) arg).booleanValue();
                me.setReadReceipts(value);
                onSaved.b();
                return Z3.p_2.a;
            }
            case 3: {
                // For example, index 3 with Boolean.FALSE calls setShowsLastSeen(false) and then
                // onSaved.b().
                boolean value = ((Boolean) arg).booleanValue();
                me.setShowsLastSeen(value);
                onSaved.b();
                return Z3.p_2.a;
            }
            case 4: {
                boolean value = ((Boolean) arg).booleanValue();
                me.setWarnLeaving(value);
                onSaved.b();
                return Z3.p_2.a;
            }
            case 5: {
                boolean value = ((Boolean) arg).booleanValue();
                me.setLinkPreviews(value);
                onSaved.b();
                return Z3.p_2.a;
            }
            case 6: {
                boolean value = ((Boolean) arg).booleanValue();
                me.setAcceptsCalls(value);
                onSaved.b();
                return Z3.p_2.a;
            }
            case 7: {
                boolean value = ((Boolean) arg).booleanValue();
                me.setAcceptsVideoCalls(value);
                onSaved.b();
                return Z3.p_2.a;
            }
            // Indices 6, 7 and 8 map to call, video-call and voice acceptance in that order.
            // Renumbering a case changes which setting an existing caller writes.
            case 8: {
                boolean value = ((Boolean) arg).booleanValue();
                me.setAcceptsVoice(value);
                onSaved.b();
                return Z3.p_2.a;
            }
            case 9: {
                boolean value = ((Boolean) arg).booleanValue();
                me.setVoicesInRow(value);
                onSaved.b();
                return Z3.p_2.a;
            }
            case 10: {
                boolean value = ((Boolean) arg).booleanValue();
                me.setAcceptsCircles(value);
                onSaved.b();
                return Z3.p_2.a;
            }
            case 11: {
                boolean value = ((Boolean) arg).booleanValue();
                me.setCircleFrontCamera(value);
                onSaved.b();
                return Z3.p_2.a;
            }
            case 12: {
                boolean value = ((Boolean) arg).booleanValue();
                me.setCirclesInRow(value);
                onSaved.b();
                return Z3.p_2.a;
            }
            // Indices 13, 14 and 15 cover knock sound, ringtone and call tones, and 16 covers
            // haptics.
            case 13: {
                boolean value = ((Boolean) arg).booleanValue();
                me.setKnockSound(value);
                onSaved.b();
                return Z3.p_2.a;
            }
            case 14: {
                boolean value = ((Boolean) arg).booleanValue();
                me.setRingtone(value);
                onSaved.b();
                return Z3.p_2.a;
            }
            case 15: {
                boolean value = ((Boolean) arg).booleanValue();
                me.setCallTones(value);
                onSaved.b();
                return Z3.p_2.a;
            }
            case 16: {
                boolean value = ((Boolean) arg).booleanValue();
                me.setHaptics(value);
                onSaved.b();
                return Z3.p_2.a;
            }
            // Reached for index 17 and for any index not listed above, such as -1 or 40.
            default: {
                boolean value = ((Boolean) arg).booleanValue();
                me.setAutoDownloadMedia(value);
                onSaved.b();
                return Z3.p_2.a;
            }
        }
    }
}
