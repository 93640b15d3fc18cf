/*
 * Draws a list area, with a notice line above it when the list is empty. For an empty $filtered, a
 * size-15 text from R.string.audio_empty is shown in $state.emptyText. The list content is built
 * in either case from a ChatLambda that wraps the same list and $onDismiss, and it is passed to
 * F.g_2.a.
 */
package app.ui;

import app.sync.ChatLambda;

import java.util.List;

public final class EmptyStateContent implements m4.e_2 {
    public final List $filtered;
    public final AppColors $state;
    public final J0.b0_2 $onDismiss;

    public EmptyStateContent(List list, AppColors appColors, J0.b0_2 mutableState) {
        this.$filtered = list;
        this.$state = appColors;
        this.$onDismiss = mutableState;
    }

    @Override
    public final Object g(Object composerObj, Object flagsObj) {
        J0.p_2 composer = (J0.p_2) composerObj;
        // Drawing is skipped only when the two low flag bits equal 2 and composer.C() returns
        // true.
        if ((((Number) flagsObj).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-1930762730);
            List list = this.$filtered;
            boolean empty = list.isEmpty();
            V0.n_2 companion = V0.n_2.a;
            if (empty) {
                String string = N4.l_2.w(R.string.audio_empty, composer);
                H1.r_2 fontFamily = Typography.tabularFamily;
                C1.L_2 style = Typography.textStyle(15, H1.z_2.e);
                long color = this.$state.emptyText;
                G0.P3_2.b(string, androidx.compose.foundation.layout.a_2.m(companion, 20, 12), color, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
            }
            composer.q(false);
            V0.q_2 modifier = androidx.compose.foundation.layout.c_2.h(companion, 0.0F, 460, 1);
            composer.W(-1930751659);
            boolean listChanged = composer.i(list);
            J0.b0_2 onDismiss = this.$onDismiss;
            // A new ChatLambda is built when the list check or the $onDismiss check reports true,
            // or when composer.L() returns J0.l_2.a; otherwise the earlier one is reused, so a
            // changed list yields new content.
            boolean invalid = listChanged | composer.g(onDismiss);
            Object remembered = composer.L();
            if (invalid || remembered == J0.l_2.a) {
                remembered = new ChatLambda(list, 22, onDismiss);
                composer.g0(remembered);
            }
            m4.c_2 listContent = (m4.c_2) remembered;
            composer.q(false);
            F.g_2.a(modifier, null, null, false, null, null, null, false, listContent, composer, 6, 254);
        }
        return Z3.p_2.a;
    }
}
