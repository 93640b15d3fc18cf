/*
 * A three-argument composable block whose body is chosen by kind, each case drawing one piece of
 * UI from the object in data. Every case first reads the flags passed in changed. When the flags
 * show nothing relevant changed and C() returns true, it calls Q() instead of drawing; otherwise
 * it calls the target composable. All cases return the Unit value.
 */
package app.sync;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.ui.AppColors;
import app.ui.CallScreenKt;
import app.ui.ChatComposables;
import app.ui.LetterScreens;
import app.ui.MediaComposables;
import app.ui.TalkTab;
import app.ui.StateSetterLambda;
import app.ui.Typography;

import im.amika.R;

public final class ComposeLambda implements m4.f_2 {
    public final int kind;
    public final Object data;

    @Override
    public final Object d(Object modifier, Object composer, Object changed) {
        kotlin.Unit unit = Z3.p_2.a;
        switch (kind) {
            case 0: {
                V0.q_2 modifier5 = (V0.q_2) modifier;
                J0.p_2 composer4 = (J0.p_2) composer;
                int flags = ((Number) changed).intValue();
                n4.j_2.f(modifier5, "modifier");
                // When neither bit of mask 6 is set, the composer is asked about modifier and 4
                // (changed) or 2 (same) is ORed in. For example, flags 0 with a changed modifier
                // becomes 4.
                if ((flags & 6) == 0) {
                    flags |= composer4.g(modifier5) ? 4 : 2;
                }
                // Mask 19 keeps bits 1, 2 and 16. A result of 18 means the argument was recorded
                // as unchanged, bit 16 is set and bit 1 is clear, which is the only case where
                // drawing may be skipped.
                if ((flags & 19) == 18 && composer4.C()) {
                    composer4.Q();
                } else {
                    // Shifting left by 3 and masking with 112 moves the modifier's flag bits up
                    // three places before they are passed on, with 8 added.
                    ChatScreenKt.VideoRendererView((CameraRecorder) data, modifier5, composer4, (flags << 3) & 112 | 8);
                }
                return unit;
            }

            case 1: {
                long route1 = ((c1.u_2) modifier).a;
                J0.p_2 composer2 = (J0.p_2) composer;
                int flags = ((Number) changed).intValue();
                if ((flags & 6) == 0) {
                    // The argument here is a packed long, so the composer's long comparison fills
                    // in the flag bits.
                    flags |= composer2.f(route1) ? 4 : 2;
                }
                if ((flags & 19) == 18 && composer2.C()) {
                    composer2.Q();
                } else {
                    // route1's flag bits move up six places into mask 896, and 48 is added for the
                    // fixed size argument.
                    CallScreenKt.ModeIcon((AutoMicMode) data, 24, route1, composer2, 48 | (flags << 6 & 896));
                }
                return unit;
            }

            case 2: {
                long packed = ((c1.u_2) modifier).a;
                J0.p_2 composer3 = (J0.p_2) composer;
                int flags = ((Number) changed).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer3.f(packed) ? 4 : 2;
                }
                if ((flags & 19) == 18 && composer3.C()) {
                    composer3.Q();
                } else {

                    // The route is read from selectedRoute each time this branch draws, not
                    // captured when the block is built.
                    AudioRoute route = (AudioRoute) ((AudioRouteManager) data).selectedRoute.getValue();

                    CallScreenKt.AudioRouteIcon(route, 24, packed, composer3, (flags << 6) & 896 | 48);
                }
                return unit;
            }

            case 3: {
                m0.V_2 $this$TextButton = (m0.V_2) modifier;
                J0.p_2 composer7 = (J0.p_2) composer;
                int flags = ((Number) changed).intValue();
                n4.j_2.f($this$TextButton, "$this$TextButton");
                // The receiver-scoped cases compare mask 17 with 16 and never ask the composer
                // about the receiver, so no flag bits are computed for it.
                if ((flags & 17) == 16 && composer7.C()) {
                    composer7.Q();
                } else {
                    String label = N4.l_2.w(R.string.post_hide, composer7);
                    H1.r_2 tabularFamily = Typography.tabularFamily;
                    // The label is the post_hide string, styled by textStyle at size 15 and tinted
                    // with data's accent colour.
                    C1.L_2 style = Typography.textStyle(15, H1.z_2.f);
                    G0.P3_2.b(label, null, ((AppColors) data).accent,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style, composer7, 0, 0, 65530);
                }
                return unit;
            }

            case 4: {
                LazyItemScope $this$item = (LazyItemScope) modifier;
                J0.p_2 composer10 = (J0.p_2) composer;
                int flags = ((Number) changed).intValue();
                n4.j_2.f($this$item, "$this$item");
                if ((flags & 17) == 16 && composer10.C()) {
                    composer10.Q();
                } else {
                    MediaComposables.tabTitle((TalkTab) data, composer10, 0);
                }
                return unit;
            }

            case 5: {
                LazyItemScope $this$item3 = (LazyItemScope) modifier;
                J0.p_2 composer9 = (J0.p_2) composer;
                int flags = ((Number) changed).intValue();
                n4.j_2.f($this$item3, "$this$item");
                if ((flags & 17) == 16 && composer9.C()) {
                    composer9.Q();
                } else {
                    LetterScreens.showHeaderBanner((m4.a_2) data, composer9, 0);
                }
                return unit;
            }

            default: {
                LazyItemScope $this$item2 = (LazyItemScope) modifier;
                J0.p_2 composer8 = (J0.p_2) composer;
                int flags = ((Number) changed).intValue();
                n4.j_2.f($this$item2, "$this$item");
                if ((flags & 17) == 16 && composer8.C()) {
                    composer8.Q();
                } else {
                    J0.b0_2 hint = (J0.b0_2) data;
                    String hintText = (String) hint.getValue();
                    // The lookup and store of the cached setter must stay between W(995694088) and
                    // q(false).
                    composer8.W(995694088);
                    // Reuse the remembered setter across recompositions
                    Object objCached = composer8.L();
                    // When L() returns the J0.l_2.a marker, a new setter for hint is built and
                    // handed to g0(). Any other value is reused as the setter.
                    if (objCached == J0.l_2.a) {
                        objCached = new StateSetterLambda(6, hint);
                        composer8.g0(objCached);
                    }
                    m4.c_2 onChange = (m4.c_2) objCached;
                    composer8.q(false);
                    ChatComposables.showHint(hintText, onChange, composer8, 48);
                }
                return unit;
            }
        }
    }

    public ComposeLambda(int i, Object obj) {
        super();
        kind = i;
        data = obj;
    }
}
