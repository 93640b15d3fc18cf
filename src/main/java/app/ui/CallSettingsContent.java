/*
 * Emits the call settings section for one Store.Talk, with rows passed to
 * ComposeWidgets.actionRow. Optional call and video-call rows appear only when the talk's matching
 * flag is true; two rows bound to onCall and onVideoCall always follow, with a divider between
 * them. Each row takes a title from N4.l_2.w, an icon lambda made by R0.f_2.b around a
 * PreviewRenderer, and a callback. Each callback comes from composer.L(); a new one is built and
 * passed to composer.g0 only when composer.g reports true for its callback field or the cached
 * value is J0.l_2.a. All four callbacks share the state holder.
 */
package app.ui;

import im.amika.core.Store;

public final class CallSettingsContent implements m4.e_2 {
    public final Store.Talk talk;
    public final AppColors colors;
    public final m4.c_2 onSelect;
    public final m4.a_2 onVideoCall;
    public final m4.a_2 onCall;
    public final J0.b0_2 state;

    public CallSettingsContent(Store.Talk talk, m4.c_2 onSelect, m4.a_2 onCall, m4.a_2 onVideoCall, AppColors colors, J0.b0_2 state) {
        this.talk = talk;
        this.onSelect = onSelect;
        this.onCall = onCall;
        this.onVideoCall = onVideoCall;
        this.colors = colors;
        this.state = state;
    }

    @Override
    public final Object g(Object composerObj, Object changed) {
        J0.p_2 composer = (J0.p_2) composerObj;
        int flags = ((Number) changed).intValue();
        // When the low two bits of flags equal 2 and composer.C() is true, only composer.Q() runs
        // and no row is emitted.
        if ((flags & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // This composer.W and the composer.q(false) after the if run whether or not
            // acceptsCalls is true, so the calls stay paired on both paths; the video block below
            // follows the same pattern.
            composer.W(925345969);
            Store.Talk talk = this.talk;
            boolean acceptsCalls = talk.getAcceptsCalls();
            J0.V_2 empty = J0.l_2.a;
            J0.b0_2 state = this.state;
            AppColors colors = this.colors;
            m4.c_2 onSelect = this.onSelect;
            if (acceptsCalls) {
                String title = N4.l_2.w(2131820891, composer);
                R0.a_2 c = R0.f_2.b(966338250, new PreviewRenderer(12, colors), composer);
                composer.W(925350167);
                boolean flag = composer.g(onSelect);
                Object dst = composer.L();
                // Only composer.g(onSelect) is checked, so a change of state alone does not
                // rebuild the SelectAction; the two SelectAction instances differ only in their
                // first argument, 10 here and 11 for video.
                if (flag || dst == empty) {
                    dst = new SelectAction(10, state, onSelect);
                    composer.g0(dst);
                }
                m4.a_2 callback = (m4.a_2) dst;
                composer.q(false);
                ComposeWidgets.actionRow(title, c, false, callback, composer, 48, 4);
            }
            composer.q(false);
            composer.W(925353861);
            if (talk.getAcceptsVideoCalls()) {
                String title = N4.l_2.w(2131820894, composer);
                R0.a_2 c = R0.f_2.b(908291137, new PreviewRenderer(13, colors), composer);
                composer.W(925357718);
                boolean g = composer.g(onSelect);
                Object dst = composer.L();
                if (g || dst == empty) {
                    dst = new SelectAction(11, state, onSelect);
                    composer.g0(dst);
                }
                m4.a_2 callback = (m4.a_2) dst;
                composer.q(false);
                ComposeWidgets.actionRow(title, c, false, callback, composer, 48, 4);
            }
            composer.q(false);
            String title2 = N4.l_2.w(2131820893, composer);
            R0.a_2 c = R0.f_2.b(1504769135, new PreviewRenderer(14, colors), composer);
            composer.W(925370316);
            m4.a_2 onCall = this.onCall;
            boolean g2 = composer.g(onCall);
            Object dst2 = composer.L();
            if (g2 || dst2 == empty) {
                // Besides the wrapped action, the two StateSetter2 callbacks differ only in their
                // last argument, 7 here and 8 for the video row.
                dst2 = new StateSetter2(onCall, state, 7);
                composer.g0(dst2);
            }
            m4.a_2 callback = (m4.a_2) dst2;
            composer.q(false);
            ComposeWidgets.actionRow(title2, c, false, callback, composer, 48, 4);
            ComposeWidgets.divider(0, composer);
            String title3 = N4.l_2.w(2131820892, composer);
            R0.a_2 c3 = R0.f_2.b(-1350671194, new PreviewRenderer(15, colors), composer);
            composer.W(925385675);
            m4.a_2 onVideoCall = this.onVideoCall;
            boolean g3 = composer.g(onVideoCall);
            Object dst3 = composer.L();
            if (g3 || dst3 == empty) {
                dst3 = new StateSetter2(onVideoCall, state, 8);
                composer.g0(dst3);
            }
            m4.a_2 callback3 = (m4.a_2) dst3;
            composer.q(false);
            // Unlike the other rows, this last one passes true as its third argument and 432, 0 as
            // its trailing ints, and no divider follows it.
            ComposeWidgets.actionRow(title3, c3, true, callback3, composer, 432, 0);
        }
        return Z3.p_2.a;
    }
}
