package app.ui;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.sync.ContinuationLambda;
import app.sync.ActionRunnable;

import im.amika.core.Store;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Composables for picking letters from a list and acting on the picked set: the action row, the
 * selection bar, per-letter check marks and the remove dialog.
 */
public abstract class OutboxKt {
    public static final void OutboxActions(ToggleState toggleState, List list, m4.e_2 onRemove, m4.c_2 onCancelSend, J0.p_2 composer, int changed) {
        n4.j_2.f(onRemove, "onRemove");
        n4.j_2.f(onCancelSend, "onCancelSend");
        composer.Y(1700095398);
        int dirty;
        // A caller that already filled this slot in changed skips the test below. The same holds
        // for each later slot.
        if ((changed & 6) == 0) {
            dirty = (composer.g(toggleState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(list) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onRemove) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onCancelSend) ? 2048 : 1024;
        }
        // Each parameter owns three bits of changed and dirty, starting at bit 1 (masks 6, 0x30,
        // 0x180, 0xc00). The body is passed over only when bit 0 is clear and every slot took its
        // lower outcome: 2 + 16 + 128 + 1024 = 1170.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            m4.e_2 sharedState = (m4.e_2) composer.l(TalkScreens.local);
            T0.s_2 session = toggleState.session;
            n4.j_2.f(session, "<this>");
            // Selected ids copied into a hash set for fast lookup
            HashSet selectedIds = new HashSet<>(a4.B_2.t(a4.o_2.a0(session, 12)));
            a4.m_2.E0(session, selectedIds);
            // Kept letters follow the order of list. Ids in the session that have no letter in
            // list are dropped here, while SelectionBar counts the whole session.
            ArrayList selected = new ArrayList<>();
            for (Object item : list) {
                Store.Letter letter = (Store.Letter) item;
                if (selectedIds.contains(letter.getId()) && isSelectable(letter)) {
                    selected.add(item);
                }
            }
            // sendable is a subset of selected, so the send button can be off while the remove
            // button is on.
            ArrayList sendable = new ArrayList<>();
            for (Object item : selected) {
                if (TalkScreens.canForward((Store.Letter) item)) {
                    sendable.add(item);
                }
            }
            composer.W(-1302581377);
            Object nextSlot = composer.L();
            J0.V_2 empty = J0.l_2.a;
            // confirmState is created on the first pass only, starting at false, and then outlives
            // recompositions. The dialog below shows only while it holds true.
            if (nextSlot == empty) {
                nextSlot = J0.d_2.O(Boolean.FALSE, J0.V_2.f);
                composer.g0(nextSlot);
            }
            J0.b0_2 confirmState = (J0.b0_2) nextSlot;
            composer.q(false);
            V0.q_2 rowModifier = m0.e_2.h(androidx.compose.foundation.layout.c_2.d(V0.n_2.a, 1.0F));
            float spacing = 8;
            V0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(rowModifier, 12, spacing);
            m0.U_2 rowMeasurePolicy = m0.T_2.a(m0.l_2.h(spacing), V0.b_2.k, composer, 6);
            int keyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, paddedModifier);
            t1.j_2.y0.getClass();
            t1.n_2 constructor = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowMeasurePolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            t1.h_2 setKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            String sendText = N4.l_2.w(2131821154, composer);
            long accent = colors.accent;
            boolean hasSendable = !sendable.isEmpty();
            R0.a_2 primaryIcon = ComposableCache.primary;
            composer.W(2059706808);
            boolean sendChanged = composer.g(sharedState) | composer.i(sendable);
            int toggleStateBits = dirty & 0xe;
            // The first slot reads 4 when toggleState took the upper outcome. A new toggleState
            // therefore rebuilds the send callback even if sharedState and sendable match.
            boolean sendInvalid = sendChanged | toggleStateBits == 4;
            Object rememberedValue = composer.L();
            if (sendInvalid || rememberedValue == empty) {
                rememberedValue = new ActionRunnable(sharedState, sendable, toggleState, 15);
                composer.g0(rememberedValue);
            }
            m4.a_2 sendAction = (m4.a_2) rememberedValue;
            composer.q(false);
            // 24582 is 6 + 0x6000. It fills OutboxButton's rowScope slot (bits 1-3) and icon slot
            // (bits 13-15) in advance, so those two are not re-tested there.
            OutboxButton(sendText, accent, hasSendable, primaryIcon, sendAction, composer, 24582);
            String removeText = Q.J_2.i(composer, 79976049, 2131820962, composer, false);
            boolean hasSelected = !selected.isEmpty();
            R0.a_2 secondaryIcon = ComposableCache.secondary;
            composer.W(2059712397);
            Object rememberedValue2 = composer.L();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateUpdateAction(26, confirmState);
                composer.g0(rememberedValue2);
            }
            m4.a_2 openConfirmAction = (m4.a_2) rememberedValue2;
            composer.q(false);
            // 221190 adds 0x30000 to 24582 and so also presets the onClick slot, since
            // openConfirmAction is created once with no keys.
            OutboxButton(removeText, colors.muted, hasSelected, secondaryIcon, openConfirmAction, composer, 221190);
            composer.q(true);
            if ((Boolean) confirmState.getValue()) {
                boolean enabled = toggleState.enabled;
                // True when every selected letter is one of ours that is still pending
                boolean allPending = false;
                // allPending stays false when enabled is set or nothing is selected, and then no
                // keep label is offered.
                if (!enabled && !selected.isEmpty()) {
                    allPending = true;
                    for (Object item : selected) {
                        Store.Letter letter = (Store.Letter) item;
                        // The retracted and notice checks repeat isSelectable, which every
                        // selected letter has already passed.
                        if (!(letter.getMine() && !letter.getRetracted() && !letter.getNotice()
                                && letter.getMark() > 0)) {
                            allPending = false;
                            break;
                        }
                    }
                }
                int size = selected.size();
                composer.W(-1302530550);
                // The 0x380 and 0x1c00 slots belong to onRemove and onCancelSend.
                // Non-short-circuit | runs every check on each pass, so the call sequence never
                // depends on an earlier result.
                boolean confirmInvalid = (dirty & 0x380) == 256 | (composer.i(selected) | (dirty & 0x1c00) == 2048)
                        | toggleStateBits == 4;
                Object rememberedValue3 = composer.L();
                if (confirmInvalid || rememberedValue3 == empty) {
                    ContinuationLambda continuationLambda = new ContinuationLambda(selected, toggleState, confirmState, onCancelSend, onRemove, 3);
                    composer.g0(continuationLambda);
                    rememberedValue3 = continuationLambda;
                }
                m4.c_2 onConfirm = (m4.c_2) rememberedValue3;
                composer.q(false);
                String title = N4.l_2.v(2131689495, size, new Object[]{size}, composer);
                String text;
                // With enabled set, the body text is empty and the confirm label reuses the remove
                // button's string resource.
                if (enabled) {
                    composer.W(-1723434207);
                    composer.q(false);
                    text = "";
                } else {
                    text = allPending ? Q.J_2.i(composer, -1302519605, 2131821621, composer, false)
                            : Q.J_2.i(composer, -1302517525, 2131821622, composer, false);
                }
                String confirmText = N4.l_2.w(enabled ? 2131820962 : 2131820815, composer);
                composer.W(-1302511718);
                String keepText = allPending ? N4.l_2.w(2131820814, composer) : null;
                composer.q(false);
                composer.W(-1302509012);
                boolean confirmChanged = composer.g(onConfirm);
                Object rememberedValue4 = composer.L();
                if (confirmChanged || rememberedValue4 == empty) {
                    rememberedValue4 = new CallbackAction2(6, onConfirm);
                    composer.g0(rememberedValue4);
                }
                m4.a_2 confirmAction = (m4.a_2) rememberedValue4;
                composer.q(false);
                composer.W(-1302507701);
                boolean keepChanged = composer.g(onConfirm);
                Object rememberedValue5 = composer.L();
                if (keepChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new CallbackAction2(7, onConfirm);
                    composer.g0(rememberedValue5);
                }
                m4.a_2 keepAction = (m4.a_2) rememberedValue5;
                Object rememberedValue6 = A.r_2.c(-1302506449, composer, false);
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new StateUpdateAction(27, confirmState);
                    composer.g0(rememberedValue6);
                }
                m4.a_2 dismissAction = (m4.a_2) rememberedValue6;
                composer.q(false);
                // 1572864 is 0x180000. It sets the two low bits of the seventh slot (bits 19-21),
                // which belongs to dismissAction, created once with no keys.
                Widgets.ConfirmDialog(title, text, confirmText, keepText, confirmAction, keepAction, dismissAction, false);
            }
        }
        J0.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The rerun gets the caller's changed, not dirty, so only the slots the caller preset
            // skip their tests again.
            endRestartGroup.d = new ComposeDispatcher(toggleState, list, onRemove, onCancelSend, changed, 12);
        }
    }

    public static final void OutboxButton(String text, long color, boolean enabled, R0.a_2 icon, m4.a_2 onClick, J0.p_2 composer, int changed) {
        m0.V_2 rowScope = m0.V_2.a;
        composer.Y(1144423357);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(icon) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onClick) ? 131072 : 65536;
        }
        // There are six slots: rowScope, text, color, enabled, icon and onClick. 74898 = 2 + 16 +
        // 128 + 1024 + 8192 + 65536, with every slot at its lower outcome and bit 0 clear.
        if ((0x12493 & dirty) == 74898 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            V0.n_2 modifierCompanion = V0.n_2.a;
            V0.q_2 background = androidx.compose.foundation.a_2.b(c5.e_2.g(androidx.compose.foundation.layout.c_2.f(m0.V_2.a(),
                    48), u0.e_2.a), colors.surface, c1.M_2.a);
            composer.W(-1672179903);
            // The onClick slot spans bits 16-18, and 131072 is its upper outcome, so a new onClick
            // rebuilds clickAction.
            boolean clickChanged = (0x70000 & dirty) == 131072;
            Object rememberedValue = composer.L();
            if (clickChanged || rememberedValue == J0.l_2.a) {
                rememberedValue = new DelegatingAction(onClick, 21);
                composer.g0(rememberedValue);
            }
            m4.a_2 clickAction = (m4.a_2) rememberedValue;
            composer.q(false);
            // Disabled buttons are drawn faded
            V0.q_2 buttonModifier = androidx.compose.foundation.layout.a_2.n(a4.n_2.i(androidx.compose.foundation.a_2.f(background, enabled,
                    null, clickAction, 6), enabled ? 1.0F : 0.4F), 16, 0.0F, 2);
            V0.h_2 verticalAlignment = V0.b_2.l;
            m0.U_2 rowMeasurePolicy = m0.T_2.a(m0.l_2.d, verticalAlignment, composer, 54);
            int keyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, buttonModifier);
            t1.j_2.y0.getClass();
            t1.n_2 constructor = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowMeasurePolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            t1.h_2 setKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            // Slots are re-packed for the icon call. Color (bits 7-9) shifts down 6 into bits 1-3,
            // and icon (bits 13-15) shifts down 9 into bits 4-6.
            icon.d(new c1.u_2(color), composer, dirty >> 6 & 0xe | dirty >> 9 & 0x70);
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 8));
            H1.r_2 fontFamily = Typography.tabularFamily;
            // Text (bits 4-6) shifts down 3 into bits 1-3, and color stays in bits 7-9, matching
            // the first and third arguments of this call.
            G0.P3_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, Typography.textStyle(16, H1.z_2.f),
                    composer, dirty >> 3 & 0xe | dirty & 0x380, 3072, 57338);
            composer.q(true);
        }
        J0.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new VideoTrackLambda(text, color, enabled, icon, onClick, changed);
        }
    }

    public static final void SelectionBar(ToggleState toggleState, J0.p_2 composer, int changed) {
        composer.Y(193122054);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(toggleState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // There is a single slot: bit 0 must be clear and toggleState must sit at its lower
        // outcome, 2.
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            composer.W(-1557928504);
            int toggleStateBits = dirty & 0xe;
            boolean backChanged = toggleStateBits == 4;
            Object rememberedValue = composer.L();
            J0.V_2 empty = J0.l_2.a;
            if (backChanged || rememberedValue == empty) {
                // Both actions in this bar are rebuilt only when toggleState's slot reads 4. The
                // last argument tells the two ResetAction3 instances apart.
                rememberedValue = new ResetAction3(toggleState, 0);
                composer.g0(rememberedValue);
            }
            m4.a_2 backAction = (m4.a_2) rememberedValue;
            composer.q(false);
            Z4.a_2.a(false, backAction, composer, 0, 1);
            // This counts every id in the session, including ones the current list does not show.
            int size = toggleState.session.size();
            V0.n_2 modifierCompanion = V0.n_2.a;
            V0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(m0.e_2.i(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                    1.0F)), 12, 6);
            V0.h_2 verticalAlignment = V0.b_2.l;
            m0.U_2 rowMeasurePolicy = m0.T_2.a(m0.l_2.h(8), verticalAlignment, composer, 54);
            int keyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, rowModifier);
            t1.j_2.y0.getClass();
            t1.n_2 constructor = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            J0.d_2.Z(composer, rowMeasurePolicy, setMeasurePolicy);
            t1.h_2 setLocalMap = t1.i_2.d;
            J0.d_2.Z(composer, localMap, setLocalMap);
            t1.h_2 setKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, materialized, setModifier);
            V0.q_2 weighted = m0.V_2.a();
            float height = 44;
            V0.q_2 sized = androidx.compose.foundation.layout.c_2.f(weighted, height);
            u0.d_2 shape = u0.e_2.a;
            V0.q_2 clipped = c5.e_2.g(sized, shape);
            long surface = colors.surface;
            c1.L_2 rectangleShape = c1.M_2.a;
            V0.q_2 counterBackground = androidx.compose.foundation.a_2.b(clipped, surface, rectangleShape);
            float horizontalPadding = 18;
            V0.q_2 counterModifier = androidx.compose.foundation.layout.a_2.n(counterBackground, horizontalPadding, 0.0F, 2);
            r1.F_2 counterMeasurePolicy = m0.q_2.e(V0.b_2.d, false);
            int counterKeyHash = composer.P;
            J0.m0_2 counterLocalMap = composer.n();
            V0.q_2 counterMaterialized = V0.a_2.d(composer, counterModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, counterMeasurePolicy, setMeasurePolicy);
            J0.d_2.Z(composer, counterLocalMap, setLocalMap);
            if (composer.O || !n4.j_2.b(composer.L(), counterKeyHash)) {
                Q.J_2.s(counterKeyHash, composer, counterKeyHash, setKeyHash);
            }
            J0.d_2.Z(composer, counterMaterialized, setModifier);
            String countText = N4.l_2.v(2131689494, size, new Object[]{size}, composer);
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 countStyle = Typography.textStyle(16, H1.z_2.g);
            G0.P3_2.b(countText, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, countStyle, composer, 0, 3072,
                    57338);
            composer.q(true);
            V0.q_2 clearBackground = androidx.compose.foundation.a_2.b(c5.e_2.g(androidx.compose.foundation.layout.c_2.f(modifierCompanion, height),
                    shape), colors.surface, rectangleShape);
            composer.W(-384459193);
            boolean clearChanged = toggleStateBits == 4;
            Object rememberedValue2 = composer.L();
            if (clearChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ResetAction3(toggleState, 1);
                composer.g0(rememberedValue2);
            }
            m4.a_2 clearAction = (m4.a_2) rememberedValue2;
            composer.q(false);
            V0.q_2 clearModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.f(clearBackground, false, null,
                    clearAction, 7), horizontalPadding, 0.0F, 2);
            r1.F_2 clearMeasurePolicy = m0.q_2.e(V0.b_2.e, false);
            int clearKeyHash = composer.P;
            J0.m0_2 clearLocalMap = composer.n();
            V0.q_2 clearMaterialized = V0.a_2.d(composer, clearModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, clearMeasurePolicy, setMeasurePolicy);
            J0.d_2.Z(composer, clearLocalMap, setLocalMap);
            if (composer.O || !n4.j_2.b(composer.L(), clearKeyHash)) {
                Q.J_2.s(clearKeyHash, composer, clearKeyHash, setKeyHash);
            }
            J0.d_2.Z(composer, clearMaterialized, setModifier);
            String clearText = N4.l_2.w(2131820960, composer);
            C1.L_2 clearStyle = Typography.textStyle(16, H1.z_2.f);
            G0.P3_2.b(clearText, null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, clearStyle, composer, 0, 0,
                    65530);
            composer.q(true);
            composer.q(true);
        }
        J0.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchContent(toggleState, changed, 4);
        }
    }

    /**
     * Unlike the other composables here, changed comes first, and the only slot tracks checked.
     */
    public static final void SelectionCheck(int changed, J0.p_2 composer, boolean checked) {
        composer.Y(-1256118382);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(checked) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            V0.n_2 modifierCompanion = V0.n_2.a;
            V0.q_2 sized = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 24);
            u0.d_2 shape = u0.e_2.a;
            V0.q_2 clipped = c5.e_2.g(sized, shape);
            c1.L_2 rectangleShape = c1.M_2.a;
            // Filled when checked, otherwise a translucent bordered circle
            V0.q_2 checkModifier = clipped.f(checked ? androidx.compose.foundation.a_2.b(modifierCompanion, colors.accent, rectangleShape)
                    : a4.n_2.o(androidx.compose.foundation.a_2.b(modifierCompanion, c1.u_2.c(0.6F, colors.surface), rectangleShape), (float) 1.5, colors.border, shape));
            r1.F_2 boxMeasurePolicy = m0.q_2.e(V0.b_2.e, false);
            int keyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, checkModifier);
            t1.j_2.y0.getClass();
            t1.n_2 constructor = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, boxMeasurePolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            t1.h_2 setKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            composer.W(-319385310);
            if (checked) {
                IconsKt.checkIcon(16, 6, colors.icon, composer);
            }
            composer.q(false);
            composer.q(true);
        }
        J0.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StatusDotUpdate(checked, changed, 1);
        }
    }

    public static final void SelectableLetter(ToggleState toggleState, Store.Letter letter, R0.a_2 content, J0.p_2 composer, int changed) {
        n4.j_2.f(toggleState, "picking");
        composer.Y(1918243044);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(toggleState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(letter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(content) ? 256 : 128;
        }
        // There are three slots: 146 = 2 + 16 + 128, with bit 0 clear.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            boolean selectable = isSelectable(letter);
            V0.n_2 modifierCompanion = V0.n_2.a;
            V0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            V0.i_2 alignment = V0.b_2.a;
            r1.F_2 boxMeasurePolicy = m0.q_2.e(alignment, false);
            int keyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, fillWidth);
            t1.j_2.y0.getClass();
            t1.n_2 constructor = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            J0.d_2.Z(composer, boxMeasurePolicy, setMeasurePolicy);
            t1.h_2 setLocalMap = t1.i_2.d;
            J0.d_2.Z(composer, localMap, setLocalMap);
            t1.h_2 setKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, materialized, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            V0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            V0.h_2 verticalAlignment = V0.b_2.l;
            m0.U_2 rowMeasurePolicy = m0.T_2.a(m0.l_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            J0.m0_2 rowLocalMap = composer.n();
            V0.q_2 rowMaterialized = V0.a_2.d(composer, rowModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowMeasurePolicy, setMeasurePolicy);
            J0.d_2.Z(composer, rowLocalMap, setLocalMap);
            if (composer.O || !n4.j_2.b(composer.L(), rowKeyHash)) {
                Q.J_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            J0.d_2.Z(composer, rowMaterialized, setModifier);
            composer.W(-2004359429);
            J0.i0_2 stateHolder = toggleState.stateHolder;
            // The check mark appears only while picking and only for letters isSelectable accepts.
            // Its state is read from the session on every pass.
            if ((Boolean) stateHolder.getValue() && selectable) {
                String id = letter.getId();
                SelectionCheck(0, composer, toggleState.session.contains(id));
                m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 10));
            }
            composer.q(false);
            V0.q_2 contentModifier = m0.V_2.a();
            r1.F_2 contentMeasurePolicy = m0.q_2.e(alignment, false);
            int contentKeyHash = composer.P;
            J0.m0_2 contentLocalMap = composer.n();
            V0.q_2 contentMaterialized = V0.a_2.d(composer, contentModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, contentMeasurePolicy, setMeasurePolicy);
            J0.d_2.Z(composer, contentLocalMap, setLocalMap);
            if (composer.O || !n4.j_2.b(composer.L(), contentKeyHash)) {
                Q.J_2.s(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            J0.d_2.Z(composer, contentMaterialized, setModifier);
            // Content's slot (bits 7-9) shifts down 6 into bits 1-3 for its own call.
            content.g(composer, dirty >> 6 & 0xe);
            composer.q(true);
            composer.q(true);
            composer.W(149691940);
            // While picking, an overlay over the whole row takes the pointer input
            if ((Boolean) stateHolder.getValue()) {
                V0.q_2 overlay = boxScope.b();
                String id = letter.getId();
                Boolean selectableKey = selectable;
                composer.W(149696052);
                // The handler is rebuilt when toggleState, selectable or letter changes.
                boolean handlerChanged = (dirty & 0xe) == 4 | composer.h(selectable) | composer.i(letter);
                Object rememberedValue = composer.L();
                if (handlerChanged || rememberedValue == J0.l_2.a) {
                    rememberedValue = new LetterFavoriteTask(selectable, toggleState, letter, null);
                    composer.g0(rememberedValue);
                }
                m4.e_2 pointerHandler = (m4.e_2) rememberedValue;
                composer.q(false);
                n1.g_2 pointerType = n1.w_2.a;
                // The overlay is added even for letters isSelectable rejects. Id and selectable go
                // to the pointer element along with the handler.
                m0.q_2.a(overlay.f(new SuspendPointerInputElement(id, selectableKey, pointerHandler, 4)), composer, 0);
            }
            composer.q(false);
            composer.q(true);
        }
        J0.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeCallAdapter(toggleState, letter, content, changed, 16);
        }
    }

    public static final void RemoveLetterDialog(Store.Letter letter, boolean older, m4.e_2 onRemove, m4.a_2 onClose, J0.p_2 composer, int changed) {
        n4.j_2.f(onRemove, "onRemove");
        n4.j_2.f(onClose, "onClose");
        composer.Y(1335355057);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(letter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(older) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onRemove) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClose) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            // A pending message of ours may also be kept instead of removed
            boolean pending = !older && letter.getMine() && !letter.getRetracted() && !letter.getNotice() && letter.getMark() > 0;
            String title = N4.l_2.w(2131820818, composer);
            String text;
            // For an older letter, pending is false, so there is no keep label. The body text is
            // empty and the confirm label reuses the remove string.
            if (older) {
                composer.W(1807179038);
                composer.q(false);
                text = "";
            } else {
                text = pending ? Q.J_2.i(composer, 58297006, 2131820816, composer, false)
                        : Q.J_2.i(composer, 58298958, 2131820817, composer, false);
            }
            String confirmText = N4.l_2.w(older ? 2131820962 : 2131820815, composer);
            composer.W(58304253);
            String keepText = pending ? N4.l_2.w(2131820814, composer) : null;
            composer.q(false);
            composer.W(58306854);
            int onCloseBits = dirty & 0x1c00;
            int onRemoveBits = dirty & 0x380;
            // This keys on onClose (bits 10-12, upper outcome 2048), onRemove (bits 7-9, 256) and
            // letter. The keep action below uses the same keys and differs only in its last
            // argument.
            boolean confirmChanged = onCloseBits == 2048 | onRemoveBits == 256 | composer.i(letter);
            Object rememberedValue = composer.L();
            J0.V_2 empty = J0.l_2.a;
            if (confirmChanged || rememberedValue == empty) {
                rememberedValue = new LetterFlagAction(onClose, onRemove, letter, 0);
                composer.g0(rememberedValue);
            }
            m4.a_2 confirmAction = (m4.a_2) rememberedValue;
            composer.q(false);
            composer.W(58308773);
            boolean keepChanged = onRemoveBits == 256 | onCloseBits == 2048 | composer.i(letter);
            Object rememberedValue2 = composer.L();
            if (keepChanged || rememberedValue2 == empty) {
                rememberedValue2 = new LetterFlagAction(onClose, onRemove, letter, 1);
                composer.g0(rememberedValue2);
            }
            m4.a_2 keepAction = (m4.a_2) rememberedValue2;
            composer.q(false);
            // dirty << 9 & 0x380000 moves onClose's slot (bits 10-12) to bits 19-21. That is the
            // seventh slot, where ConfirmDialog takes onClose as its dismiss action.
            Widgets.ConfirmDialog(title, text, confirmText, keepText, confirmAction, keepAction, onClose, false);
        }
        J0.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableWrapper(letter, older, onRemove, onClose, changed, 3);
        }
    }

    /**
     * A letter is selectable unless it is a notice or retracted. OutboxActions and
     * SelectableLetter both filter with this.
     */
    public static final boolean isSelectable(Store.Letter letter) {
        return !letter.getNotice() && !letter.getRetracted();
    }

    /**
     * Whether a letter may be reported. Reporting needs a report path at the node, which this code
     * has none of, so the row stays hidden.
     */
    public static final boolean canFlag(Store.Letter letter) {
        return false;
    }
}
