/*
 * Supplies two three-argument content bodies chosen by the variant. Variant 0 draws an audio
 * output picker: a title, then one clickable row per device choice with an icon, a label and a
 * check mark on the current one. Any other variant draws a date picker coloured from AppColors.
 * The state and extra fields change type with the variant. For 0 they are an AudioRouteManager and
 * a selection callback; otherwise they are date picker state and a palette.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import app.sync.AudioRouteManager;
import app.sync.AudioRoute;
import app.sync.Choice;
import app.sync.ActionRunnable;

public final class SheetOrDialogContent implements m4.f_2 {
    public final int $variant;
    public final Object $state;
    public final Object $extra;

    /**
     * The first argument becomes the state and the second the variant, which differs from the
     * field order.
     */
    public SheetOrDialogContent(Object obj, int i, Object obj2) {
        this.$variant = i;
        this.$state = obj;
        this.$extra = obj2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Z3.p_2.a;
        int i = this.$variant;
        Object state = this.$state;
        Object extra = this.$extra;
        switch (i) {
            case 0:
                m0.w_2 scope = (m0.w_2) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(scope, "$this$ModalBottomSheet");
                // With the low bits 17 masked to exactly 16 and composer.C() true, only
                // composer.Q() runs. For example, 48 & 17 gives 16.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    G0.P3_2.b(N4.l_2.w(R.string.select_audio_output, composer), androidx.compose.foundation.layout.a_2.m(V0.n_2.a, 24, 8), 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, Typography.textStyle(17, H1.z_2.g), composer, 48, 0, 65532);
                    composer.W(-1941361037);
                    AudioRouteManager audioRouteManager = (AudioRouteManager) state;
                    List<Choice> list = (List<Choice>) audioRouteManager.deviceList.getValue();
                    for (Choice choice : list) {
                        AudioRoute audioRoute = choice.out;
                        AudioRoute audioRoute2 = (AudioRoute) audioRouteManager.selectedRoute.getValue();
                        AudioRoute audioRoute3 = choice.out;
                        // A row is checked when its route equals the selected route. For
                        // Bluetooth, the id must also equal selectedDeviceId, unless exactly one
                        // Bluetooth choice exists. With Bluetooth ids 4 and 7 and selected id 7,
                        // only 7 is checked. A lone Bluetooth id 4 is checked whatever id is
                        // selected. Several non-Bluetooth choices sharing the selected route are
                        // all checked.
                        boolean z = audioRoute == audioRoute2;
                        if (z && audioRoute3 == AudioRoute.Bluetooth) {
                            z = choice.id == ((Number) audioRouteManager.selectedDeviceId.getValue()).intValue();
                            if (!z) {
                                // A lone Bluetooth device counts as selected
                                List devices = (List) audioRouteManager.deviceList.getValue();
                                int count;
                                if (devices != null && devices.isEmpty()) {
                                    count = 0;
                                } else {
                                    // Counts every choice in a fresh read of deviceList whose
                                    // route matches this row's route.
                                    Iterator iterator = devices.iterator();
                                    count = 0;
                                    while (iterator.hasNext()) {
                                        if (((Choice) iterator.next()).out == audioRoute3 && ++count < 0) {
                                            a4.n_2.W();
                                            throw null;
                                        }
                                    }
                                }
                                z = count == 1;
                            }
                        }
                        V0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(V0.n_2.a, 1.0f);
                        composer.W(-1941352010);
                        // The click handler from composer.L() is reused unless any change check
                        // reports true or the slot holds J0.l_2.a. In that case a new
                        // ActionRunnable with variant 3 is built and stored with g0.
                        boolean changed = composer.i(audioRouteManager) | composer.g(choice);
                        m4.a_2 onSelected = (m4.a_2) extra;
                        boolean changed2 = changed | composer.g(onSelected);
                        Object cached = composer.L();
                        if (changed2 || cached == J0.l_2.a) {
                            cached = new ActionRunnable(audioRouteManager, choice, onSelected, 3);
                            composer.g0(cached);
                        }
                        m4.a_2 onClick = (m4.a_2) cached;
                        composer.q(false);
                        V0.q_2 clickable = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(rowModifier, false, null, onClick, 7), 24, 14);
                        m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.a, V0.b_2.l, composer, 48);
                        int i2 = composer.P;
                        J0.m0_2 locals = composer.n();
                        V0.q_2 modifier = V0.a_2.d(composer, clickable);
                        t1.j_2.y0.getClass();
                        t1.n_2 composeNodeFactory = t1.i_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(composeNodeFactory);
                        } else {
                            composer.j0();
                        }
                        J0.d_2.Z(composer, rowPolicy, t1.i_2.e);
                        J0.d_2.Z(composer, locals, t1.i_2.d);
                        t1.h_2 composeNodeSetter = t1.i_2.f;
                        if (composer.O || !n4.j_2.b(composer.L(), i2)) {
                            Q.J_2.s(i2, composer, i2, composeNodeSetter);
                        }
                        J0.d_2.Z(composer, modifier, t1.i_2.c);
                        CallScreenKt.AudioRouteIcon(audioRoute3, 22, ((G0.Q_2) composer.l(G0.T_2.a)).q, composer, 48);
                        m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(V0.n_2.a, 16));
                        composer.W(1732822251);
                        // Ordinals 0, 1 and 2 map to the default, speaker and Bluetooth labels,
                        // and 3 uses the choice's own name. Any other ordinal ends this group and
                        // throws B4.B_2.
                        int ordinal = audioRoute3.ordinal();
                        String label;
                        if (ordinal == 0) {
                            label = Q.J_2.i(composer, 733155913, R.string.audio_route_device_default, composer, false);
                        } else if (ordinal == 1) {
                            label = Q.J_2.i(composer, 733158507, R.string.audio_route_speaker, composer, false);
                        } else if (ordinal == 2) {
                            label = Q.J_2.i(composer, 733161097, R.string.audio_route_bluetooth, composer, false);
                        } else if (ordinal != 3) {
                            composer.W(733154476);
                            composer.q(false);
                            throw new B4.B_2(0);
                        } else {
                            composer.W(1253249165);
                            String str = choice.name;
                            // A null name, or one for which v4.l_2.f0 returns true, falls back to
                            // the USB label.
                            if (str == null || v4.l_2.f0(str)) {
                                str = null;
                            }
                            label = str == null ? N4.l_2.w(R.string.audio_route_usb, composer) : str;
                            composer.q(false);
                        }
                        composer.q(false);
                        G0.P3_2.b(label, m0.V_2.a(), ((G0.Q_2) composer.l(G0.T_2.a)).q, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, Typography.textStyle(16, H1.z_2.e), composer, 0, 0, 65528);
                        composer.W(-347764292);
                        // The check icon appears only on rows the selection test above marked.
                        if (z) {
                            IconsKt.checkIcon(20, 6, ((G0.Q_2) composer.l(G0.T_2.a)).a, composer);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    composer.q(false);
                    m0.e_2.b(composer, m0.e_2.h(androidx.compose.foundation.layout.c_2.f(V0.n_2.a, 24)));
                }
                return unit;
            default:
                m0.w_2 scope2 = (m0.w_2) obj;
                J0.p_2 composer2 = (J0.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                n4.j_2.f(scope2, "$this$DatePickerDialog");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.Q();
                } else {
                    G0.q0_2 defaults = G0.q0_2.a;
                    AppColors appColors = (AppColors) extra;
                    // Palette fields map positionally onto the fourteen colour parameters of
                    // G0.q0_2.b. Reordering them changes which picker element gets which colour.
                    G0.n0_2 colors = G0.q0_2.b(appColors.background, appColors.text, appColors.textSecondary, appColors.textSecondary, appColors.text, appColors.text, appColors.primary, appColors.textMuted, appColors.primary, appColors.text, appColors.textMuted, appColors.primary, appColors.primary, appColors.primary, composer2, 31806594);
                    // The state is cast to G0.p1_2 here, so this variant must be built with date
                    // picker state.
                    G0.o1_2.b((G0.p1_2) state, null, null, null, null, false, colors, composer2, 199680);
                }
                return unit;
        }
    }
}
