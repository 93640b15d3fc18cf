/*
 * Builds the passcode screens from Compose pieces: a numeric keypad of DigitKey buttons, a row of
 * PIN dots, and dialogs for entering, confirming, verifying and recovering a passcode.
 * WordListContent reads controller.screenState and routes to ThrottledContent,
 * RecoveryWordsContent, RecoveryContent or PasscodeDialog. PasscodeDialog, ThrottledContent and
 * ActionButtons each keep their own pin, shake, mismatch and busy state and pass it into
 * ConfirmDialog, which draws everything through TalkCard. Every function follows the same order:
 * fold its argument checks into dirty bits, either skip or emit its content, then store an object
 * holding its arguments on the restart scope. Colors come from AppLocals.COLORS, and the throttle
 * countdown reads time from currentTime.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import app.sync.ActionRunnable;
import app.sync.ActionTask;
import app.sync.PickerCallback;
import app.sync.ScreenActionLambda;
import app.sync.ServerRequest;
import app.sync.StateSetterLambda;
import app.sync.StateUpdateLambda;
import app.sync.SwitchSupplier;
import app.sync.PasscodeController;
import app.sync.Account;
import app.sync.CreateEvent;
import app.sync.Screen;
import app.sync.RecoveryScreen;
import app.sync.ScreenSetup;
import app.sync.ThrottledScreen;
import im.amika.core.Passcode;

/**
 * Has only static composable functions and, being abstract, is never instantiated directly.
 */
public abstract class Dialogs {
    /**
     * Draws one round key that shows value as its label. The float enabled sets both the key size
     * and the label size, and the boolean el, when true, fades the key to 0.4 alpha and turns off
     * clicking. Each argument owns three bits of dirty, starting at bit 1: value uses 0xe, enabled
     * 0x70, el 0x380 and onClick 0x1c00.
     */
    public static final void DigitKey(int value, float enabled, boolean el, m4.c_2 onClick, J0.p_2 composer, int changed) {
        composer.Y(2034743275);
        int dirty;
        // If the caller has already filled a slot in changed, that argument is not checked again.
        // Otherwise the slot gets 4 when the check on the argument returns true and 2 when it
        // returns false, so a slot reading 4 means the argument must be treated as new.
        if ((changed & 6) == 0) {
            dirty = (composer.e(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(el) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        // The mask looks at bit 0 and at the "2" bit of all four slots. If all four checks
        // returned false, dirty is 2+16+128+1024 = 1170, and the body is skipped as long as
        // composer.C() is also true. One argument that reads 4 in its slot breaks the match and
        // forces the key to be redrawn.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            composer.W(749651487);
            // The interaction source is created only when the stored value is the empty marker
            // J0.l_2.a. Later passes get the same object back, so the press tracking below and the
            // clickable modifier work on one shared source.
            Object interactionValue = composer.L();
            J0.V_2 empty = J0.l_2.a;
            if (interactionValue == empty) {
                interactionValue = new l0.k_2();
                composer.g0(interactionValue);
            }
            l0.k_2 interactionSource = (l0.k_2) interactionValue;
            composer.q(false);
            Object pressedValue = composer.L();
            if (pressedValue == empty) {
                // The pressed flag starts as FALSE and only the effect object below can change it.
                // Scale, background and border all read this flag.
                pressedValue = J0.d_2.O(Boolean.FALSE, J0.V_2.f);
                composer.g0(pressedValue);
            }
            J0.b0_2 pressed = (J0.b0_2) pressedValue;
            Object effectValue = composer.L();
            if (effectValue == empty) {
                // The effect object receives both interactionSource and pressed. It is created
                // once and then passed to J0.d_2.f together with interactionSource.
                effectValue = new l0.p_2(interactionSource, pressed, null);
                composer.g0(effectValue);
            }
            J0.d_2.f(composer, interactionSource, (m4.e_2) effectValue);
            // The label size is 0.42 of enabled before the density conversion. For example,
            // enabled = 64 gives 26.88.
            long textSize = ((O1.b_2) composer.l(u1.g0_2.f)).x(0.42F * enabled);
            V0.q_2 sized = androidx.compose.foundation.layout.c_2.m(V0.n_2.a, enabled);
            boolean isPressed = (Boolean) pressed.getValue();
            float opaque = 1.0F;
            float scale;
            // Only a pressed key gets a graphics layer. An unpressed key keeps the sized modifier
            // as it is, because scale stays 1.0 and the conditional below returns sized unchanged.
            if (isPressed) {
                scale = 0.94F;
            } else {
                scale = 1.0F;
            }
            // Pressed keys shrink slightly; disabled keys are faded
            V0.q_2 faded = a4.n_2.i(scale != 1.0F
                    ? androidx.compose.ui.graphics.a_2.b(sized, scale, scale, 0.0F, 0.0F, 0.0F, null, false, 131068) : sized,
                    el ? 0.4F : opaque);
            u0.d_2 shape = u0.e_2.a;
            // The same shape u0.e_2.a is used for clipping, the fill and the 0.5-wide border. When
            // pressed, the key swaps its background to colors.keyPressed and its border to
            // c1.u_2.g.
            V0.q_2 bordered = a4.n_2.o(androidx.compose.foundation.a_2.b(c5.e_2.g(faded, shape),
                    ((Boolean) pressed.getValue()).booleanValue() ? colors.keyPressed : colors.keyBackground, c1.M_2.a),
                    (float) 0.5, ((Boolean) pressed.getValue()).booleanValue() ? c1.u_2.g : colors.keyBorder, shape);
            boolean clickEnabled = !el;
            composer.W(749673670);
            // The click callback is rebuilt only when the value slot reads 4 or the onClick slot
            // reads 2048. With unchanged inputs, the same callback object is kept between passes.
            int clickInvalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object clickValue = composer.L();
            if (clickInvalid != 0 || clickValue == empty) {
                // IntCallback holds value together with onClick, so each key's callback is tied to
                // its own digit.
                clickValue = new IntCallback(value, 1, onClick);
                composer.g0(clickValue);
            }
            m4.a_2 click = (m4.a_2) clickValue;
            composer.q(false);
            V0.q_2 clickable = androidx.compose.foundation.a_2.e(bordered, interactionSource, null, clickEnabled, null, click, 24);
            // Node setup for the box: the measure policy, the local map and the materialized
            // modifier are written onto the node. The key hash is written again only when a node
            // is being created or the stored hash differs. The other layouts in this class repeat
            // this same sequence.
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.e, false);
            int keyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, clickable);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, boxPolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            t1.h_2 setKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            // The text is the digit in decimal, so 7 becomes "7". The size-28 base style is copied
            // with textSize placed in two argument positions.
            String label = String.valueOf(value);
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 style = C1.L_2.a(Typography.textStyle(28, H1.z_2.e), 0L, textSize, null, null, 0L, 0, textSize, null, null,
                    16646141);
            G0.P3_2.b(label, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65530);
            composer.q(true);
        }
        // The restart object holds the original arguments and changed, not dirty, so a rerun does
        // every slot check again from the start.
        J0.s0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new IconContent(value, enabled, el, onClick, changed);
        }
    }

    /**
     * Draws length dots in a row, with the first max of them filled. Changes to filled drive the
     * shake effect. For example, length 6 and max 2 gives two dots in colors.textPrimary and four
     * in c1.u_2.g.
     */
    public static final void PinDots(int length, int max, int filled, J0.p_2 composer, int changed) {
        composer.Y(-1431816479);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(length) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(max) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(filled) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            composer.W(1831848314);
            Object offsetValue = composer.L();
            J0.V_2 empty = J0.l_2.a;
            if (offsetValue == empty) {
                // The horizontal offset of the row starts at 0. The shake effect and the offset
                // modifier below both get this same object.
                offsetValue = g0.f_2.a(0.0F);
                composer.g0(offsetValue);
            }
            g0.e_2 offset = (g0.e_2) offsetValue;
            composer.q(false);
            Integer shakeKey = filled;
            composer.W(1831850189);
            // The shake effect object is rebuilt when the filled slot reads 256 or when the check
            // on offset returns true. It is then passed to J0.d_2.f with filled boxed as shakeKey.
            boolean shakeInvalid = (dirty & 0x380) == 256 | composer.i(offset);
            Object shakeValue = composer.L();
            if (shakeInvalid || shakeValue == empty) {
                shakeValue = new PinShakeEffect(filled, offset, null);
                composer.g0(shakeValue);
            }
            m4.e_2 shake = (m4.e_2) shakeValue;
            composer.q(false);
            J0.d_2.f(composer, shakeKey, shake);
            // A distance of 10 is converted through the density object. ModifierLambda combines it
            // with offset to move the whole row sideways.
            float distance = ((O1.b_2) composer.l(u1.g0_2.f)).A(10);
            V0.n_2 modifier = V0.n_2.a;
            composer.W(1831857407);
            boolean offsetInvalid = composer.d(distance) | composer.i(offset);
            Object offsetBlockValue = composer.L();
            if (offsetInvalid || offsetBlockValue == empty) {
                offsetBlockValue = new ModifierLambda(distance, offset, 1);
                composer.g0(offsetBlockValue);
            }
            m4.c_2 offsetBlock = (m4.c_2) offsetBlockValue;
            composer.q(false);
            V0.q_2 shifted = androidx.compose.foundation.layout.a_2.h(modifier, offsetBlock);
            composer.W(1831860777);
            // The semantics lambda is rebuilt when the length slot reads 4 or the max slot reads
            // 32. It holds both numbers, so the label it adds follows the current count.
            int semanticsInvalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object semanticsValue = composer.L();
            if (semanticsInvalid != 0 || semanticsValue == empty) {
                semanticsValue = new SemanticsLabel(max, length);
                composer.g0(semanticsValue);
            }
            m4.c_2 semantics = (m4.c_2) semanticsValue;
            composer.q(false);
            V0.q_2 described = A1.m_2.b(shifted, false, semantics);
            // The dots are spaced 18 apart and centered on the vertical axis through V0.b_2.k.
            m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(18), V0.b_2.k, composer, 6);
            int keyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, described);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowPolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            t1.h_2 setKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            composer.W(1540961492);
            // One dot per digit, filled for the digits already entered
            for (int index = 0; index < length; index++) {
                // Each dot is 14 in size with a 1.5-wide border in colors.textSecondary. Only the
                // fill color depends on whether index is below max.
                V0.q_2 dot = androidx.compose.foundation.layout.c_2.m(modifier, 14);
                u0.d_2 shape = u0.e_2.a;
                m0.q_2.a(a4.n_2.o(androidx.compose.foundation.a_2.b(c5.e_2.g(dot, shape),
                        index < max ? colors.textPrimary : c1.u_2.g, c1.M_2.a), (float) 1.5, colors.textSecondary, shape),
                        composer, 0);
            }
            composer.q(false);
            composer.q(true);
        }
        J0.s0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new IntParamsContent(length, max, filled, changed);
        }
    }

    /**
     * Lays out digits 1 to 9 in three rows, then a bottom row with an optional confirm key, the 0
     * key and backspace. keyPress sets the key size, contentDescription sets the spacing, string
     * is passed to every DigitKey as el, stringResource shows the confirm key, and toEdgeToEdge,
     * together with string, controls backspace.
     */
    public static final void Keypad(float keyPress, float contentDescription, boolean string, boolean stringResource,
            boolean toEdgeToEdge, m4.c_2 onDigit, m4.a_2 onBackspace, m4.a_2 onConfirm, J0.p_2 composer, int changed) {
        composer.Y(962669255);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = (composer.d(keyPress) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.d(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.h(string) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composer.h(stringResource) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyBase |= composer.h(toEdgeToEdge) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyBase |= composer.i(onDigit) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyBase |= composer.i(onBackspace) ? 1048576 : 524288;
        }
        // onConfirm is the eighth slot, at 0xc00000, so its check is folded in here, after the
        // first seven slots have been filled into dirtyBase.
        int dirty = (0xc00000 & changed) == 0 ? dirtyBase | (composer.i(onConfirm) ? 8388608 : 4194304) : dirtyBase;
        // This is the inverse of the skip test. The mask covers bit 0 plus the "2" bit of all
        // eight slots, 2+16+128+1024+8192+65536+524288+4194304 = 4793490. The body runs unless all
        // eight checks returned false and composer.C() is true.
        if ((0x492493 & dirty) != 4793490 || !composer.C()) {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            // The column gets 0.6 of contentDescription as the gap between rows, and each row gets
            // contentDescription as the gap between keys. With contentDescription = 20, that is 12
            // and 20.
            m0.i_2 rowSpacing = m0.l_2.h(0.6F * contentDescription);
            V0.n_2 modifier = V0.n_2.a;
            m0.v_2 columnPolicy = m0.u_2.a(rowSpacing, V0.b_2.n, composer, 0);
            int keyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, modifier);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnPolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            t1.h_2 setKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            composer.W(1035259858);
            // Three rows holding the digits 1 to 9
            int row = 0;
            V0.h_2 centerVertically;
            while (true) {
                // centerVertically is set at the top of every pass, before the break check, so it
                // always holds V0.b_2.k when the bottom row uses it after the loop.
                centerVertically = V0.b_2.k;
                if (row >= 3) {
                    break;
                }
                m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(contentDescription), centerVertically, composer, 0);
                int rowKeyHash = composer.P;
                J0.m0_2 rowLocalMap = composer.n();
                V0.q_2 rowMaterialized = V0.a_2.d(composer, modifier);
                t1.j_2.y0.getClass();
                t1.n_2 rowFactory = t1.i_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(rowFactory);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, rowPolicy, t1.i_2.e);
                J0.d_2.Z(composer, rowLocalMap, t1.i_2.d);
                t1.h_2 rowSetKeyHash = t1.i_2.f;
                if (composer.O || !n4.j_2.b(composer.L(), rowKeyHash)) {
                    Q.J_2.s(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                J0.d_2.Z(composer, rowMaterialized, t1.i_2.c);
                composer.W(-1507990773);
                for (int column = 1; column < 4; column++) {
                    // row * 3 + column runs from 1 to 9: row 0 gives 1 to 3, row 1 gives 4 to 6,
                    // and row 2 gives 7 to 9. The changed value moves this method's keyPress slot
                    // (0xe) up to DigitKey's enabled slot (0x70), keeps the string slot at 0x380,
                    // and shifts the onDigit slot (0x70000) down six bits into DigitKey's onClick
                    // slot (0x1c00).
                    DigitKey(row * 3 + column, keyPress, string, onDigit, composer,
                            dirty << 3 & 0x70 | dirty & 0x380 | dirty >> 6 & 0x1c00);
                }
                composer.q(false);
                composer.q(true);
                row++;
            }
            composer.q(false);
            // Bottom row: confirm, zero and backspace
            m0.U_2 bottomPolicy = m0.T_2.a(m0.l_2.h(contentDescription), centerVertically, composer, 0);
            int bottomKeyHash = composer.P;
            J0.m0_2 bottomLocalMap = composer.n();
            V0.q_2 bottomMaterialized = V0.a_2.d(composer, modifier);
            t1.j_2.y0.getClass();
            t1.n_2 nodeFactory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            t1.h_2 setPolicy = t1.i_2.e;
            J0.d_2.Z(composer, bottomPolicy, setPolicy);
            t1.h_2 setLocals = t1.i_2.d;
            J0.d_2.Z(composer, bottomLocalMap, setLocals);
            t1.h_2 bottomSetKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), bottomKeyHash)) {
                Q.J_2.s(bottomKeyHash, composer, bottomKeyHash, bottomSetKeyHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, bottomMaterialized, setModifier);
            V0.i_2 center = V0.b_2.e;
            J0.V_2 empty = J0.l_2.a;
            // If stringResource is false, an empty spacer of size keyPress takes the confirm key's
            // place. This keeps the 0 key in the middle column.
            if (stringResource) {
                composer.W(497120913);
                String confirmLabel = N4.l_2.w(2131821254, composer);
                V0.q_2 confirmShape = c5.e_2.g(androidx.compose.foundation.layout.c_2.m(modifier, keyPress), u0.e_2.a);
                composer.W(-1507980361);
                // The confirm callback is rebuilt only when the onConfirm slot (0x1c00000) reads
                // 8388608, which means its check returned true.
                int confirmInvalid = (0x1c00000 & dirty) == 8388608 ? 1 : 0;
                Object confirmValue = composer.L();
                if (confirmInvalid != 0 || confirmValue == empty) {
                    confirmValue = new DelegatingAction(onConfirm, 18);
                    composer.g0(confirmValue);
                }
                m4.a_2 confirmClick = (m4.a_2) confirmValue;
                composer.q(false);
                V0.q_2 confirmClickable = androidx.compose.foundation.a_2.f(confirmShape, false, null, confirmClick, 7);
                composer.W(-1507978683);
                // The semantics lambda holds the resolved confirm label, so it is rebuilt whenever
                // that text changes, for example after a locale switch.
                boolean confirmLabelChanged = composer.g(confirmLabel);
                Object confirmSemanticsValue = composer.L();
                if (confirmLabelChanged || confirmSemanticsValue == empty) {
                    confirmSemanticsValue = new app.sync.ActionLambda(confirmLabel, 8);
                    composer.g0(confirmSemanticsValue);
                }
                m4.c_2 confirmSemantics = (m4.c_2) confirmSemanticsValue;
                composer.q(false);
                V0.q_2 confirmDescribed = A1.m_2.b(confirmClickable, false, confirmSemantics);
                r1.F_2 confirmBoxPolicy = m0.q_2.e(center, false);
                int confirmKeyHash = composer.P;
                J0.m0_2 confirmLocalMap = composer.n();
                V0.q_2 confirmMaterialized = V0.a_2.d(composer, confirmDescribed);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, confirmBoxPolicy, setPolicy);
                J0.d_2.Z(composer, confirmLocalMap, setLocals);
                if (composer.O || !n4.j_2.b(composer.L(), confirmKeyHash)) {
                    Q.J_2.s(confirmKeyHash, composer, confirmKeyHash, bottomSetKeyHash);
                }
                J0.d_2.Z(composer, confirmMaterialized, setModifier);
                i1.d_2 checkIcon = a.a_2.m();
                long confirmTint = colors.textPrimary;
                // The check icon is 0.42 of keyPress. A key size of 72 gives 30.24.
                G0.E1_2.a(checkIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 0.42F * keyPress), confirmTint,
                        composer, 48, 0);
                composer.q(true);
                composer.q(false);
            } else {
                composer.W(497568801);
                m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, keyPress));
                composer.q(false);
            }
            // The extra 6 fills the value slot for the constant 0, so DigitKey does not check it.
            // Bit 1 of that 6 still lets DigitKey's skip test pass, and because 6 is not 4, it
            // never forces a new click callback.
            DigitKey(0, keyPress, string, onDigit, composer, dirty << 3 & 0x70 | 6 | dirty & 0x380 | dirty >> 6 & 0x1c00);
            String backspaceLabel = N4.l_2.w(2131821265, composer);
            boolean backspaceEnabled;
            // Backspace shows only when toEdgeToEdge is true and string is false. Otherwise its
            // alpha is 0 and clicks are off, but the box keeps its size so the row does not shift.
            if (toEdgeToEdge && !string) {
                backspaceEnabled = true;
            } else {
                backspaceEnabled = false;
            }
            V0.q_2 backspaceShape = c5.e_2.g(a4.n_2.i(androidx.compose.foundation.layout.c_2.m(modifier, keyPress),
                    backspaceEnabled ? 1.0F : 0.0F), u0.e_2.a);
            composer.W(-1507959083);
            // The backspace callback is rebuilt only when the onBackspace slot (0x380000) reads
            // 1048576.
            int backspaceInvalid = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object backspaceValue = composer.L();
            if (backspaceInvalid != 0 || backspaceValue == empty) {
                backspaceValue = new DelegatingAction(onBackspace, 19);
                composer.g0(backspaceValue);
            }
            m4.a_2 backspaceClick = (m4.a_2) backspaceValue;
            composer.q(false);
            V0.q_2 backspaceClickable = androidx.compose.foundation.a_2.f(backspaceShape, backspaceEnabled, null,
                    backspaceClick, 6);
            composer.W(-1507957595);
            boolean backspaceLabelChanged = composer.g(backspaceLabel);
            Object backspaceSemanticsValue = composer.L();
            if (backspaceLabelChanged || backspaceSemanticsValue == empty) {
                backspaceSemanticsValue = new app.sync.ActionLambda(backspaceLabel, 9);
                composer.g0(backspaceSemanticsValue);
            }
            m4.c_2 backspaceSemantics = (m4.c_2) backspaceSemanticsValue;
            composer.q(false);
            V0.q_2 backspaceDescribed = A1.m_2.b(backspaceClickable, false, backspaceSemantics);
            r1.F_2 backspaceBoxPolicy = m0.q_2.e(center, false);
            int backspaceKeyHash = composer.P;
            J0.m0_2 backspaceLocalMap = composer.n();
            V0.q_2 backspaceMaterialized = V0.a_2.d(composer, backspaceDescribed);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, backspaceBoxPolicy, setPolicy);
            J0.d_2.Z(composer, backspaceLocalMap, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), backspaceKeyHash)) {
                Q.J_2.s(backspaceKeyHash, composer, backspaceKeyHash, bottomSetKeyHash);
            }
            J0.d_2.Z(composer, backspaceMaterialized, setModifier);
            i1.d_2 backspaceIcon = A.e_2.o();
            long backspaceTint = colors.textPrimary;
            // The backspace icon is 0.34 of keyPress. A key size of 72 gives 24.48.
            G0.E1_2.a(backspaceIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 0.34F * keyPress),
                    backspaceTint, composer, 48, 0);
            A.r_2.m(composer, true, true, true);
        } else {
            composer.Q();
        }
        J0.s0_2 restartScope = composer.u();
        if (restartScope != null) {
            // All eight arguments and the original changed are stored, so a rerun does every
            // comparison again.
            restartScope.d = new FloatsLambda(keyPress, contentDescription, string, stringResource, toEdgeToEdge, onDigit,
                    onBackspace, onConfirm, changed);
        }
    }

    /**
     * Runs ScaledContent for passcodeController and scope with the density replaced: the density
     * value stays the same and the font scale is capped.
     */
    public static final void ChangeStepContent(PasscodeController passcodeController, boolean scope, J0.p_2 composer,
            int changed) {
        composer.Y(1998395055);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(passcodeController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // dirty is finished inline. scope's check adds 32 or 16 unless its slot was already
        // filled. The body is skipped only when both slots read "2" (2 + 16 = 18) and composer.C()
        // is true.
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(scope) ? 32 : 16) : dirty) & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            // Caps the font scale at 1.3 for the content
            J0.T0_2 localDensity = u1.g0_2.f;
            O1.b_2 density = (O1.b_2) composer.l(localDensity);
            float densityValue = density.a();
            // A system font scale of 1.5 becomes 1.3 here, while 1.1 passes through unchanged.
            float fontScale = Math.min(density.p(), 1.3F);
            J0.d_2.a(localDensity.a(new O1.c_2(densityValue, fontScale)),
                    R0.f_2.b(631815023, new ScaledContent(passcodeController, scope), composer), composer, 56);
        }
        J0.s0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ActionLambda(passcodeController, scope, changed, 3);
        }
    }

    /**
     * Picks the passcode screen to show from controller.screenState and sets the back action
     * before any branch is taken.
     */
    public static final void WordListContent(PasscodeController controller, J0.p_2 composer, int changed) {
        composer.Y(1313378251);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-578666254);
            boolean controllerChanged = composer.i(controller);
            Object backValue = composer.L();
            J0.V_2 empty = J0.l_2.a;
            if (controllerChanged || backValue == empty) {
                backValue = new NavigationActions(controller, 2);
                composer.g0(backValue);
            }
            m4.a_2 onBack = (m4.a_2) backValue;
            composer.q(false);
            // onBack is registered before the screen switch, so the same back action applies
            // whichever branch follows.
            Z4.a_2.a(false, onBack, composer, 0, 1);
            Screen screen = (Screen) controller.screenState.getValue();
            // Screens are compared in this order: ScreenSetup, RecoveryScreen, ThrottledScreen,
            // and then CreateEvent, which is checked by type.
            if (n4.j_2.b(screen, ScreenSetup.INSTANCE)) {
                composer.W(-578663071);
                // While setup is showing, a locked controller gets ThrottledContent instead of the
                // intro. dirty & 0xe passes on the controller's slot so the child does not compare
                // it again.
                if (controller.isLocked()) {
                    composer.W(-578662478);
                    ThrottledContent(controller, composer, dirty & 0xe);
                    composer.q(false);
                } else {
                    composer.W(-578661242);
                    // Both flags are read from the controller's state each pass and given to
                    // IntroContent, together with NavigationActions code 3.
                    boolean canSetUp = (Boolean) controller.getCanSetUp().getValue();
                    boolean canSkip = (Boolean) controller.getCanSkip().getValue();
                    composer.W(-578659475);
                    boolean setupChanged = composer.i(controller);
                    Object setupValue = composer.L();
                    if (setupChanged || setupValue == empty) {
                        setupValue = new NavigationActions(controller, 3);
                        composer.g0(setupValue);
                    }
                    m4.a_2 onSetup = (m4.a_2) setupValue;
                    composer.q(false);
                    Widgets.IntroContent(canSetUp, canSkip, onSetup, composer, 0);
                    composer.q(false);
                }
                composer.q(false);
            } else if (n4.j_2.b(screen, RecoveryScreen.INSTANCE)) {
                composer.W(-578658061);
                RecoveryWordsContent(controller, composer, dirty & 0xe);
                composer.q(false);
            } else if (n4.j_2.b(screen, ThrottledScreen.INSTANCE)) {
                composer.W(-578656494);
                RecoveryContent(controller, composer, dirty & 0xe);
                composer.q(false);
            } else {
                // Any screen value that matches none of the four cases ends in a thrown B4.B_2.
                if (!(screen instanceof CreateEvent)) {
                    composer.W(-578664695);
                    composer.q(false);
                    throw new B4.B_2(0);
                }
                composer.W(-578654378);
                String title = N4.l_2.w(2131821264, composer);
                // The afterReset field of the event chooses between two message resources. The
                // title and the action label stay the same either way.
                String message = N4.l_2.w(((CreateEvent) screen).afterReset ? 2131821258 : 2131821261, composer);
                String actionLabel = N4.l_2.w(2131821279, composer);
                composer.W(-578644460);
                boolean actionChanged = composer.i(controller);
                Object actionValue = composer.L();
                if (actionChanged || actionValue == empty) {
                    actionValue = new NavigationActions(controller, 4);
                    composer.g0(actionValue);
                }
                m4.a_2 onAction = (m4.a_2) actionValue;
                composer.q(false);
                // controller.pendingJob is passed as PasscodeDialog's onCancel argument, which
                // goes on to ConfirmDialog as feedback.
                B.d_2 feedback = controller.pendingJob;
                composer.W(-578642691);
                boolean submitChanged = composer.i(controller);
                Object submitValue = composer.L();
                if (submitChanged || submitValue == empty) {
                    submitValue = new PasscodeSubmit(controller);
                    composer.g0(submitValue);
                }
                kotlin.jvm.functions.Function2 onSubmit = (kotlin.jvm.functions.Function2) submitValue;
                composer.q(false);
                // 32768 is the 0x8000 bit, so PasscodeDialog checks onCancel with the i call
                // instead of the g call. No other argument slot is filled.
                PasscodeDialog(title, message, actionLabel, onAction, feedback, onSubmit, composer, 32768);
                composer.q(false);
            }
        }
        J0.s0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ControllerRestart(controller, changed, 3);
        }
    }

    /**
     * Asks for a new passcode twice. The first entry is kept in noMatchText$delegate, the heading
     * then asks for it again, and PickerCallback compares the two entries and updates the
     * mismatch, shake, busy and pin state.
     */
    public static final void PasscodeDialog(String title, String message, String confirmLabel, m4.a_2 onConfirm,
            B.d_2 onCancel, kotlin.jvm.functions.Function2 onChange, J0.p_2 composer, int changed) {
        composer.Y(-352268609);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.g(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.g(confirmLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composer.i(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Bit 0x8000 of changed chooses how onCancel is checked, i when set and g when clear.
            // The result goes into the 0xe000 slot as usual.
            dirtyBase |= ((changed & 0x8000) == 0 ? composer.g(onCancel) : composer.i(onCancel)) ? 16384 : 8192;
        }
        int dirty = (0x30000 & changed) == 0 ? dirtyBase | (composer.i(onChange) ? 131072 : 65536) : dirtyBase;
        // The mask covers bit 0 plus the "2" bit of all six slots, 2+16+128+1024+8192+65536 =
        // 74898. The body is skipped only when every check returned false.
        if ((dirty & 0x12493) == 74898 && composer.C()) {
            composer.Q();
        } else {
            composer.W(434684889);
            Object firstPinValue = composer.L();
            J0.V_2 empty = J0.l_2.a;
            J0.V_2 policy = J0.V_2.f;
            if (firstPinValue == empty) {
                // The first entry starts as null. The heading and the subtitle both test it
                // against null to tell the first pass from the repeat pass.
                firstPinValue = J0.d_2.O(null, policy);
                composer.g0(firstPinValue);
            }
            J0.b0_2 noMatchText$delegate = (J0.b0_2) firstPinValue;
            // Pin, digits, mismatch, shake and busy states follow the same rule: each is created
            // only when the looked-up value is the empty marker, so they keep their values across
            // passes.
            Object pinValue = A.r_2.c(434686766, composer, false);
            if (pinValue == empty) {
                pinValue = J0.d_2.O("", policy);
                composer.g0(pinValue);
            }
            J0.b0_2 pin$delegate = (J0.b0_2) pinValue;
            Object digitsValue = A.r_2.c(434688368, composer, false);
            if (digitsValue == empty) {
                // The digit count starts at 4, and digits$delegate.h() reads it back when it is
                // passed to ConfirmDialog.
                digitsValue = J0.d_2.M(4);
                composer.g0(digitsValue);
            }
            J0.f0_2 digits$delegate = (J0.f0_2) digitsValue;
            Object showNoMatchValue = A.r_2.c(434690097, composer, false);
            if (showNoMatchValue == empty) {
                showNoMatchValue = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(showNoMatchValue);
            }
            J0.b0_2 showNoMatch$delegate = (J0.b0_2) showNoMatchValue;
            Object shakeValue = A.r_2.c(434691792, composer, false);
            if (shakeValue == empty) {
                shakeValue = J0.d_2.M(0);
                composer.g0(shakeValue);
            }
            J0.f0_2 shakeProgress$delegate = (J0.f0_2) shakeValue;
            Object busyValue = A.r_2.c(434693393, composer, false);
            if (busyValue == empty) {
                busyValue = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(busyValue);
            }
            J0.S0_2 busy$delegate = (J0.b0_2) busyValue;
            composer.q(false);
            Object scopeValue = composer.L();
            // A coroutine scope is created only on the first pass and then reused. The entry
            // handler is rebuilt when this scope changes.
            kotlinx.coroutines.CoroutineScope coroutineScope = ((J0.y) (scopeValue == empty ? Q.J_2.e(J0.d_2.A(composer), composer) : scopeValue)).a;
            composer.W(434697048);
            // Once a first entry exists, the dialog asks to repeat it
            String heading = (String) noMatchText$delegate.getValue() == null ? title : N4.l_2.w(2131821262, composer);
            composer.q(false);
            composer.W(434700067);
            // The mismatch text wins. If there is no mismatch, the given message shows only on the
            // first pass, and on the repeat pass the subtitle is null.
            String subtitle = ((Boolean) showNoMatch$delegate.getValue()).booleanValue() ? N4.l_2.w(2131821260, composer)
                    : (String) noMatchText$delegate.getValue() == null ? message : null;
            composer.q(false);
            boolean showNoMatch = (Boolean) showNoMatch$delegate.getValue();
            int digits = digits$delegate.h();
            String pin = (String) pin$delegate.getValue();
            composer.W(434706396);
            Object pinSetterValue = composer.L();
            if (pinSetterValue == empty) {
                // The pin setter is created once with no key, since pin$delegate itself is kept
                // across passes.
                pinSetterValue = new StateUpdateLambda(24, pin$delegate);
                composer.g0(pinSetterValue);
            }
            m4.c_2 onPinChange = (m4.c_2) pinSetterValue;
            composer.q(false);
            int shakeProgress = shakeProgress$delegate.h();
            boolean busy = (Boolean) busy$delegate.getValue();
            composer.W(434709713);
            Object noOpValue = composer.L();
            if (noOpValue == empty) {
                // showBiometric is passed as false below, so the biometric action only needs to be
                // this SwitchSupplier placeholder, created once.
                noOpValue = new SwitchSupplier(5);
                composer.g0(noOpValue);
            }
            m4.a_2 noOp = (m4.a_2) noOpValue;
            composer.q(false);
            composer.W(434711845);
            boolean scopeChanged = composer.i(coroutineScope) | composer.i(onChange);
            // The handler is rebuilt when the onCancel slot reads 16384, or when bit 0x8000 is set
            // and onCancel's check returns true, or when the scope or onChange changes.
            boolean handlerInvalid = ((dirty & 0xe000) == 16384 || (dirty & 0x8000) != 0 && composer.i(onCancel))
                    | scopeChanged;
            Object handlerValue = composer.L();
            if (handlerInvalid || handlerValue == empty) {
                // Every mutable state of this dialog goes to the handler, so all of the dialog's
                // state changes after an entry happen inside PickerCallback.
                PickerCallback handler = new PickerCallback(coroutineScope, onCancel, noMatchText$delegate,
                        showNoMatch$delegate, pin$delegate, busy$delegate, onChange, shakeProgress$delegate, 1);
                composer.g0(handler);
                handlerValue = handler;
            }
            m4.c_2 onEntry = (m4.c_2) handlerValue;
            composer.q(false);
            // 906166272 is 0x36030000. It fills the slots for onPinChange, showBiometric and
            // onBiometric, so ConfirmDialog does not check those three. In the second mask, 0xd88
            // fills the actions and footer slots and sets bit 8 for how feedback is checked, while
            // dirty >> 12 & 0xe carries this method's onCancel slot over into the feedback slot.
            ConfirmDialog(heading, subtitle, showNoMatch, digits, pin, onPinChange, shakeProgress, busy, false, noOp,
                    onCancel, onEntry,
                    R0.f_2.b(585166033, new LocationSettingsContent(onConfirm, confirmLabel, onCancel, 1), composer),
                    R0.f_2.b(1664708080, new PasscodeEntryFooter(onCancel, noMatchText$delegate, digits$delegate,
                            pin$delegate, showNoMatch$delegate), composer),
                    composer, 906166272, 0xd88 | dirty >> 12 & 0xe, 0);
        }
        J0.s0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new PasscodeDialogRestart(title, message, confirmLabel, onConfirm, onCancel, onChange, changed);
        }
    }

    /**
     * Asks for the existing passcode while attempts may be throttled. It shows a countdown,
     * mismatch or biometric message and offers biometric entry when the controller allows it.
     */
    public static final void ThrottledContent(PasscodeController controller, J0.p_2 composer, int changed) {
        composer.Y(470356665);
        if ((((changed & 6) == 0 ? (composer.i(controller) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            composer.W(1827597886);
            Object pinValue = composer.L();
            J0.V_2 empty = J0.l_2.a;
            J0.V_2 policy = J0.V_2.f;
            if (pinValue == empty) {
                pinValue = J0.d_2.O("", policy);
                composer.g0(pinValue);
            }
            J0.b0_2 pin$delegate = (J0.b0_2) pinValue;
            Object shakeValue = A.r_2.c(1827599488, composer, false);
            if (shakeValue == empty) {
                shakeValue = J0.d_2.M(0);
                composer.g0(shakeValue);
            }
            J0.f0_2 shakeProgress$delegate = (J0.f0_2) shakeValue;
            Object showNoMatchValue = A.r_2.c(1827601121, composer, false);
            if (showNoMatchValue == empty) {
                showNoMatchValue = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(showNoMatchValue);
            }
            J0.b0_2 showNoMatch$delegate = (J0.b0_2) showNoMatchValue;
            Object busyValue = A.r_2.c(1827602753, composer, false);
            if (busyValue == empty) {
                busyValue = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(busyValue);
            }
            J0.b0_2 busy$delegate = (J0.b0_2) busyValue;
            composer.q(false);
            Object scopeValue = composer.L();
            kotlinx.coroutines.CoroutineScope coroutineScope = ((J0.y) (scopeValue == empty ? Q.J_2.e(J0.d_2.A(composer), composer) : scopeValue)).a;
            // remaining is worked out again from the time supplied by currentTime each time this
            // body runs, so the countdown text follows that time.
            long now = currentTime(composer);
            long remaining = ((Passcode.Throttle) controller.throttleState.getValue()).remaining(now);
            String title = N4.l_2.w(2131821268, composer);
            J0.i0_2 biometricActive = controller.promptActive;
            String message;
            // Message priority: a running throttle countdown first, then the mismatch text, then
            // the biometric-prompt text, and otherwise no message.
            if (remaining > 0L) {
                composer.W(1827610653);
                message = N4.l_2.x(2131821270, new Object[]{Passcode.INSTANCE.clock(remaining)}, composer);
                composer.q(false);
            } else if ((Boolean) showNoMatch$delegate.getValue()) {
                message = Q.J_2.i(composer, 1827613320, 2131821271, composer, false);
            } else if ((Boolean) biometricActive.getValue()) {
                message = Q.J_2.i(composer, 1827615827, 2131821267, composer, false);
            } else {
                composer.W(821586718);
                composer.q(false);
                message = null;
            }
            Passcode.Record record = controller.record;
            // Without a stored record, the dialog falls back to four digits.
            int digits = record != null ? record.getDigits() : 4;
            String pin = (String) pin$delegate.getValue();
            composer.W(1827621324);
            Object pinSetterValue = composer.L();
            if (pinSetterValue == empty) {
                pinSetterValue = new StateUpdateLambda(26, pin$delegate);
                composer.g0(pinSetterValue);
            }
            m4.c_2 onPinChange = (m4.c_2) pinSetterValue;
            composer.q(false);
            int shakeProgress = shakeProgress$delegate.h();
            // Entry is blocked while the throttle has time left or while a check is still running.
            boolean disabled = remaining > 0L || (Boolean) busy$delegate.getValue();
            // The biometric button shows only when the controller can authenticate, biometry is
            // enabled and no prompt is active, so it never shows twice.
            boolean showBiometric = controller.canAuthenticate() && controller.isBiometryEnabled()
                    && !(Boolean) biometricActive.getValue();
            composer.W(1827626933);
            boolean controllerChanged = composer.i(controller);
            Object biometricValue = composer.L();
            if (controllerChanged || biometricValue == empty) {
                biometricValue = new NavigationActions(controller, 1);
                composer.g0(biometricValue);
            }
            m4.a_2 onBiometric = (m4.a_2) biometricValue;
            composer.q(false);
            B.d_2 feedback = controller.pendingJob;
            composer.W(1827629829);
            // ScreenActionLambda is rebuilt when the scope or the controller changes. It holds the
            // busy, mismatch, shake and pin states it updates.
            boolean handlerInvalid = composer.i(coroutineScope) | composer.i(controller);
            Object handlerValue = composer.L();
            if (handlerInvalid || handlerValue == empty) {
                ScreenActionLambda handler = new ScreenActionLambda(coroutineScope, busy$delegate, controller, showNoMatch$delegate,
                        shakeProgress$delegate, pin$delegate);
                composer.g0(handler);
                handlerValue = handler;
            }
            m4.c_2 onEntry = (m4.c_2) handlerValue;
            composer.q(false);
            // 196992 is 0x30180: the alert slot is filled for the constant true and the
            // onPinChange slot is filled. In 3080, 0xc00 fills the footer slot and 0x8 picks the i
            // check for feedback. Defaults 4096 (0x1000) swaps the null actions for
            // DialogDefaults.ACTIONS.
            ConfirmDialog(title, message, true, digits, pin, onPinChange, shakeProgress, disabled, showBiometric,
                    onBiometric, feedback, onEntry, null, R0.f_2.b(-1272511640, new ComposeSectionContent(controller, 1), composer),
                    composer, 196992, 3080, 4096);
        }
        J0.s0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ControllerRestart(controller, changed, 1);
        }
    }

    /**
     * Asks for the current passcode before a change or removal, depending on action. For
     * Account.Set, or once needDisable$delegate is true, it shows PasscodeDialog so a new passcode
     * can be entered.
     */
    public static final void ActionButtons(Account action, PasscodeController controller, m4.a_2 onDone,
            J0.p_2 composer, int changed) {
        composer.Y(1687254271);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(controller) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onDone) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            composer.W(2025691724);
            // The onDone slot is used for the back action, the set handler and the verify handler.
            // A reading of 256 means onDone's check returned true.
            int onDoneBits = dirty & 0x380;
            int onDoneChanged = onDoneBits == 256 ? 1 : 0;
            Object backValue = composer.L();
            J0.V_2 empty = J0.l_2.a;
            if (onDoneChanged != 0 || backValue == empty) {
                backValue = new DelegatingAction(onDone, 15);
                composer.g0(backValue);
            }
            m4.a_2 onBack = (m4.a_2) backValue;
            composer.q(false);
            Z4.a_2.a(false, onBack, composer, 0, 1);
            composer.W(2025692771);
            Object verifiedValue = composer.L();
            J0.V_2 policy = J0.V_2.f;
            if (verifiedValue == empty) {
                verifiedValue = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(verifiedValue);
            }
            // This flag starts false. PasscodeVerify is the only thing given it here, and once it
            // turns true, the next pass takes the PasscodeDialog branch.
            J0.b0_2 needDisable$delegate = (J0.b0_2) verifiedValue;
            composer.q(false);
            composer.W(2025694552);
            // Setting a passcode, or changing it after the old one was verified
            if (action == Account.Set || (Boolean) needDisable$delegate.getValue()) {
                String title = N4.l_2.w(action == Account.Change ? 2131821256 : 2131821264, composer);
                String message = N4.l_2.w(2131821261, composer);
                String actionLabel = N4.l_2.w(2131820960, composer);
                B.d_2 feedback = controller.pendingJob;
                composer.W(2025707303);
                boolean submitInvalid = composer.i(controller) | onDoneBits == 256;
                Object submitValue = composer.L();
                if (submitInvalid || submitValue == empty) {
                    submitValue = new SetPasscodeSubmit(controller, onDone, null);
                    composer.g0(submitValue);
                }
                kotlin.jvm.functions.Function2 onSubmit = (kotlin.jvm.functions.Function2) submitValue;
                composer.q(false);
                // Shifting left by 3 moves the onDone slot (0x380) into PasscodeDialog's onConfirm
                // slot (0x1c00). 0x8000 picks the i check for onCancel.
                PasscodeDialog(title, message, actionLabel, onDone, feedback, onSubmit, composer,
                        dirty << 3 & 0x1c00 | 0x8000);
                composer.q(false);
                // This branch returns before the shared code at the end of the method, so it
                // stores its own restart object, with 0 as the last argument instead of 1.
                J0.s0_2 earlyScope = composer.u();
                if (earlyScope != null) {
                    earlyScope.d = new SectionContent(action, controller, onDone, changed, 0);
                }
                return;
            }
            Object pinValue = A.r_2.c(2025711744, composer, false);
            if (pinValue == empty) {
                pinValue = J0.d_2.O("", policy);
                composer.g0(pinValue);
            }
            J0.b0_2 pin$delegate = (J0.b0_2) pinValue;
            Object shakeValue = A.r_2.c(2025713346, composer, false);
            if (shakeValue == empty) {
                shakeValue = J0.d_2.M(0);
                composer.g0(shakeValue);
            }
            J0.f0_2 shakeProgress$delegate = (J0.f0_2) shakeValue;
            Object showNoMatchValue = A.r_2.c(2025714979, composer, false);
            if (showNoMatchValue == empty) {
                showNoMatchValue = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(showNoMatchValue);
            }
            J0.b0_2 showNoMatch$delegate = (J0.b0_2) showNoMatchValue;
            Object busyValue = A.r_2.c(2025716611, composer, false);
            if (busyValue == empty) {
                busyValue = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(busyValue);
            }
            J0.b0_2 busy$delegate = (J0.b0_2) busyValue;
            composer.q(false);
            Object scopeValue = composer.L();
            kotlinx.coroutines.CoroutineScope coroutineScope = ((J0.y) (scopeValue == empty ? Q.J_2.e(J0.d_2.A(composer), composer) : scopeValue)).a;
            long now = currentTime(composer);
            long remaining = ((Passcode.Throttle) controller.throttleState.getValue()).remaining(now);
            // The title depends on whether action is Account.Change. Any other value gets the
            // second resource.
            String title = N4.l_2.w(action == Account.Change ? 2131821257 : 2131821266, composer);
            String message;
            if (remaining > 0L) {
                composer.W(2025732127);
                message = N4.l_2.x(2131821270, new Object[]{Passcode.INSTANCE.clock(remaining)}, composer);
                composer.q(false);
            } else if ((Boolean) showNoMatch$delegate.getValue()) {
                message = Q.J_2.i(composer, 2025734794, 2131821271, composer, false);
            } else {
                composer.W(-1626670468);
                composer.q(false);
                message = null;
            }
            Passcode.Record record = controller.record;
            int digits = record != null ? record.getDigits() : 4;
            String pin = (String) pin$delegate.getValue();
            composer.W(2025739950);
            Object pinSetterValue = composer.L();
            if (pinSetterValue == empty) {
                pinSetterValue = new StateUpdateLambda(25, pin$delegate);
                composer.g0(pinSetterValue);
            }
            m4.c_2 onPinChange = (m4.c_2) pinSetterValue;
            composer.q(false);
            int shakeProgress = shakeProgress$delegate.h();
            boolean disabled = remaining > 0L || (Boolean) busy$delegate.getValue();
            composer.W(2025743651);
            Object noOpValue = composer.L();
            if (noOpValue == empty) {
                noOpValue = new SwitchSupplier(5);
                composer.g0(noOpValue);
            }
            m4.a_2 noOp = (m4.a_2) noOpValue;
            composer.q(false);
            B.d_2 feedback = controller.pendingJob;
            composer.W(2025746110);
            // The verify handler is also rebuilt when action's slot reads 4, because
            // PasscodeVerify holds action and would otherwise keep an old value.
            boolean handlerInvalid = (dirty & 0xe) == 4 | (composer.i(coroutineScope) | composer.i(controller))
                    | onDoneBits == 256;
            Object handlerValue = composer.L();
            if (handlerInvalid || handlerValue == empty) {
                PasscodeVerify handler = new PasscodeVerify(coroutineScope, busy$delegate, controller, action, onDone,
                        pin$delegate, needDisable$delegate, showNoMatch$delegate, shakeProgress$delegate);
                composer.g0(handler);
                handlerValue = handler;
            }
            m4.c_2 onEntry = (m4.c_2) handlerValue;
            composer.q(false);
            // 906166656 equals the PasscodeDialog value plus 0x180, which also fills the alert
            // slot. 392 (0x188) fills the actions slot and picks the i check for feedback.
            // Defaults 8192 (0x2000) swaps the null footer for DialogDefaults.FOOTER.
            ConfirmDialog(title, message, true, digits, pin, onPinChange, shakeProgress, disabled, false, noOp, feedback,
                    onEntry, R0.f_2.b(-484272083, new MixedContent(2, onDone), composer), null, composer, 906166656, 392,
                    8192);
        }
        J0.s0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new SectionContent(action, controller, onDone, changed, 1);
        }
    }

    /**
     * Takes the recovery phrase as typed or pasted text, counts its words, and allows submitting
     * only when exactly twelve are present. The submit, paste and edit callbacks all share the
     * words and invalidWords states.
     */
    public static final void RecoveryWordsContent(PasscodeController controller, J0.p_2 composer, int changed) {
        composer.Y(244796738);
        if ((((changed & 6) == 0 ? (composer.i(controller) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            composer.W(-916847915);
            Object wordsValue = composer.L();
            J0.V_2 empty = J0.l_2.a;
            J0.V_2 policy = J0.V_2.f;
            if (wordsValue == empty) {
                wordsValue = J0.d_2.O("", policy);
                composer.g0(wordsValue);
            }
            J0.b0_2 words = (J0.b0_2) wordsValue;
            Object invalidValue = A.r_2.c(-916846312, composer, false);
            if (invalidValue == empty) {
                invalidValue = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(invalidValue);
            }
            J0.b0_2 invalidWords = (J0.b0_2) invalidValue;
            Object busyValue = A.r_2.c(-916844680, composer, false);
            if (busyValue == empty) {
                busyValue = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(busyValue);
            }
            J0.b0_2 busy = (J0.b0_2) busyValue;
            composer.q(false);
            Object scopeValue = composer.L();
            kotlinx.coroutines.CoroutineScope coroutineScope = ((J0.y) (scopeValue == empty ? Q.J_2.e(J0.d_2.A(composer), composer) : scopeValue)).a;
            u1.d0_2 clipboard = (u1.d0_2) composer.l(u1.g0_2.d);
            // The count is recalculated on every pass from the current text through
            // Passcode.INSTANCE.words, so the label and the submit button follow each edit.
            int wordCount = Passcode.INSTANCE.words((String) words.getValue()).size();
            V0.n_2 modifier = V0.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            V0.q_2 screenModifier = m0.e_2.f(m0.e_2.j(fillMaxSize));
            m0.f_2 top = m0.l_2.c;
            V0.g_2 start = V0.b_2.n;
            m0.v_2 columnPolicy = m0.u_2.a(top, start, composer, 0);
            int keyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, screenModifier);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            t1.h_2 setPolicy = t1.i_2.e;
            J0.d_2.Z(composer, columnPolicy, setPolicy);
            t1.h_2 setLocals = t1.i_2.d;
            J0.d_2.Z(composer, localMap, setLocals);
            t1.h_2 setKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, materialized, setModifier);
            String title = N4.l_2.w(2131821277, composer);
            composer.W(-1555356036);
            boolean controllerChanged = composer.i(controller);
            Object backValue = composer.L();
            if (controllerChanged || backValue == empty) {
                // NavigationActions code 0 is the back action of the top bar, rebuilt only when
                // controller changes.
                backValue = new NavigationActions(controller, 0);
                composer.g0(backValue);
            }
            m4.a_2 onBack = (m4.a_2) backValue;
            composer.q(false);
            OnboardingWidgetsKt.TopBar(title, null, (kotlin.jvm.functions.Function0) onBack, null);
            // The inner column fills the width and is spaced 14 apart. Its modifier is built from
            // fillMaxSize together with the values 20 and 8.
            V0.q_2 contentModifier = androidx.compose.foundation.layout.a_2.m(l1.c_2.S(fillMaxSize, l1.c_2.H(composer)), 20,
                    8);
            m0.v_2 contentPolicy = m0.u_2.a(m0.l_2.h(14), start, composer, 6);
            int contentKeyHash = composer.P;
            J0.m0_2 contentLocalMap = composer.n();
            V0.q_2 contentMaterialized = V0.a_2.d(composer, contentModifier);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, contentPolicy, setPolicy);
            J0.d_2.Z(composer, contentLocalMap, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), contentKeyHash)) {
                Q.J_2.s(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            J0.d_2.Z(composer, contentMaterialized, setModifier);
            String hint = N4.l_2.w(2131821275, composer);
            H1.r_2 fontFamily = Typography.tabularFamily;
            H1.z_2 weight = H1.z_2.e;
            C1.L_2 hintStyle = Typography.textStyle(14, weight);
            G0.P3_2.b(hint, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    hintStyle, composer, 0, 0, 65530);
            String wordsText = (String) words.getValue();
            composer.W(2144848081);
            Object wordsChangeValue = composer.L();
            if (wordsChangeValue == empty) {
                // The change handler is created once and holds both words and invalidWords, so
                // editing the text can also update the error flag.
                wordsChangeValue = new StateSetterLambda(words, invalidWords, 2);
                composer.g0(wordsChangeValue);
            }
            m4.c_2 onWordsChange = (m4.c_2) wordsChangeValue;
            composer.q(false);
            OnboardingWidgetsKt.PhraseInput(wordsText, "", (kotlin.jvm.functions.Function1) onWordsChange);
            V0.h_2 centerVertically = V0.b_2.l;
            m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            J0.m0_2 rowLocalMap = composer.n();
            V0.q_2 rowMaterialized = V0.a_2.d(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowPolicy, setPolicy);
            J0.d_2.Z(composer, rowLocalMap, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), rowKeyHash)) {
                Q.J_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            J0.d_2.Z(composer, rowMaterialized, setModifier);
            // The word count is placed into the count string resource. For example, 11 words gives
            // that string with 11.
            String countText = N4.l_2.x(2131821273, new Object[]{wordCount}, composer);
            C1.L_2 countStyle = Typography.tabularStyle(13, weight);
            // The count is highlighted once all twelve words are present
            long countColor = wordCount == 12 ? colors.accent : colors.textSecondary;
            G0.P3_2.b(countText, m0.V_2.a(), countColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    countStyle, composer, 0, 0, 65528);
            String pasteLabel = N4.l_2.w(2131821274, composer);
            composer.W(2115346071);
            boolean clipboardChanged = composer.i(clipboard);
            Object pasteValue = composer.L();
            if (clipboardChanged || pasteValue == empty) {
                // The paste action holds the clipboard, words and invalidWords, and is rebuilt
                // only when the clipboard object changes.
                pasteValue = new ActionRunnable(clipboard, words, invalidWords, 13);
                composer.g0(pasteValue);
            }
            m4.a_2 onPaste = (m4.a_2) pasteValue;
            composer.q(false);
            Caption(pasteLabel, 0L, onPaste, composer, 0, 2);
            composer.q(true);
            composer.W(2144864946);
            // The error line is shown only while invalidWords is true. Its group is opened and
            // closed either way.
            if ((Boolean) invalidWords.getValue()) {
                String errorText = N4.l_2.w(2131821278, composer);
                C1.L_2 errorStyle = Typography.textStyle(13, weight);
                G0.P3_2.b(errorText, null, colors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        errorStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            String submitLabel = N4.l_2.w(2131821276, composer);
            // Submit needs exactly 12 words and no running request. 11 or 13 words both leave it
            // disabled.
            boolean canSubmit = wordCount == 12 && !(Boolean) busy.getValue();
            composer.W(2144873117);
            boolean submitInvalid = composer.i(coroutineScope) | composer.i(controller);
            Object submitValue = composer.L();
            if (submitInvalid || submitValue == empty) {
                // ActionTask is rebuilt when the scope or the controller changes. It holds words,
                // invalidWords and busy so it can work with all three.
                ActionTask submit = new ActionTask(coroutineScope, controller, words, invalidWords, busy, 5);
                composer.g0(submit);
                submitValue = submit;
            }
            m4.a_2 onSubmit = (m4.a_2) submitValue;
            composer.q(false);
            ActionButton(submitLabel, canSubmit, onSubmit, composer, 0);
            composer.q(true);
            composer.q(true);
        }
        J0.s0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ControllerRestart(controller, changed, 0);
        }
    }

    /**
     * The shared entry screen: it fills the screen with colors.background and gives every argument
     * to TalkCard. actions and footer have defaults picked by bits 0x1000 and 0x2000 of defaults.
     * The first ten arguments are checked in changed, and feedback, onEntry, actions and footer in
     * changed1.
     */
    public static final void ConfirmDialog(String title, String message, boolean alert, int digits, String pin,
            m4.c_2 onPinChange, int shakeProgress, boolean disabled, boolean showBiometric, m4.a_2 onBiometric,
            B.d_2 feedback, m4.c_2 onEntry, kotlin.jvm.functions.Function2 actions, kotlin.jvm.functions.Function2 footer, J0.p_2 composer, int changed, int changed1,
            int defaults) {
        composer.Y(1777494612);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(alert) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(digits) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(pin) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onPinChange) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.e(shakeProgress) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(disabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(showBiometric) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(onBiometric) ? 536870912 : 268435456;
        }
        int dirtyBase1;
        if ((changed1 & 6) == 0) {
            // Bit 8 of changed1 picks the i check over the g check for feedback, the same way bit
            // 0x8000 does in PasscodeDialog.
            dirtyBase1 = changed1 | (((changed1 & 8) == 0 ? composer.g(feedback) : composer.i(feedback)) ? 4 : 2);
        } else {
            dirtyBase1 = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0 ? dirtyBase1 | (composer.i(onEntry) ? 32 : 16) : dirtyBase1;
        int actionsDefault = defaults & 0x1000;
        kotlin.jvm.functions.Function2 actionsSlot;
        if (actionsDefault != 0) {
            // A defaulted slot is filled with its full 0x180 or 0xc00 pattern, so the argument is
            // not checked and the skip test below still passes.
            dirty1 |= 0x180;
            actionsSlot = actions;
        } else if ((changed1 & 0x180) == 0) {
            actionsSlot = actions;
            dirty1 |= composer.i(actions) ? 256 : 128;
        } else {
            actionsSlot = actions;
        }
        int footerDefault = defaults & 0x2000;
        if (footerDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.i(footer) ? 2048 : 1024;
        }
        kotlin.jvm.functions.Function2 footerSlot;
        // All ten slots of dirty must read "2" (306783378 is 0x12492492) and all four of dirty1
        // must as well (1170) before the body is skipped.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.C()) {
            composer.Q();
            footerSlot = footer;
        } else {
            // Defaults are replaced only when the body runs. When it is skipped, the passed values
            // reach the restart object unchanged, and because defaults is passed along too, they
            // are replaced again on the next run.
            if (actionsDefault != 0) {
                actionsSlot = DialogDefaults.ACTIONS;
            }
            if (footerDefault != 0) {
                footerSlot = DialogDefaults.FOOTER;
            } else {
                footerSlot = footer;
            }
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            Object scopeValue = composer.L();
            kotlinx.coroutines.CoroutineScope coroutineScope = ((J0.y) (scopeValue == J0.l_2.a ? Q.J_2.e(J0.d_2.A(composer), composer)
                    : scopeValue)).a;
            // currentPin wraps the pin string, and TalkCard receives it alongside the plain pin.
            J0.b0_2 currentPin = J0.d_2.V(pin, composer);
            // TalkCard receives every value and callback, along with the scope and currentPin. The
            // outer modifier only fills the screen with the background color.
            m0.e_2.a(m0.e_2.j(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, colors.background,
                    c1.M_2.a)), null, false,
                    R0.f_2.b(1955256618, new TalkCard(colors, title, digits, pin, shakeProgress, message, alert,
                            disabled, showBiometric, feedback, onPinChange, coroutineScope, currentPin, onEntry, onBiometric,
                            actionsSlot, footerSlot), composer), composer, 3072);
        }
        J0.s0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ConfirmDialogRestart(title, message, alert, digits, pin, onPinChange, shakeProgress,
                    disabled, showBiometric, onBiometric, feedback, onEntry, actionsSlot, footerSlot, changed, changed1,
                    defaults);
        }
    }

    /**
     * Recovery options: a lock icon, title and body, a button for a new passcode, a link to the
     * recovery words, a reset link in the error color, and a note. Each action is a
     * NavigationActions code rebuilt only when controller changes.
     */
    public static final void RecoveryContent(PasscodeController controller, J0.p_2 composer, int changed) {
        composer.Y(41227811);
        if ((((changed & 6) == 0 ? (composer.i(controller) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            V0.n_2 modifier = V0.n_2.a;
            // The column fills the screen, is padded by 28 through the a_2.n call and spaced 18
            // apart, and centers its children horizontally.
            V0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.n(l1.c_2.S(
                    m0.e_2.j(androidx.compose.foundation.layout.c_2.c), l1.c_2.H(composer)), 28, 0.0F, 2);
            V0.g_2 centerHorizontally = V0.b_2.p;
            m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.h(18), centerHorizontally, composer, 54);
            int keyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, columnModifier);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnPolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            t1.h_2 setKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            // Fixed spacers of 40 at the top, 4 before the button and 24 at the end set the
            // vertical rhythm between the text blocks.
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 40));
            IconsKt.drawLockIcon(72, colors.accent, true, composer, 6);
            String title = N4.l_2.w(2131821284, composer);
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 titleStyle = Typography.textStyle(22, H1.z_2.g);
            G0.P3_2.b(title, null, colors.textPrimary, 0L, null, null, null, 0L, null, new N1.i_2(3), 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65018);
            String body = N4.l_2.w(2131821280, composer);
            H1.z_2 weight = H1.z_2.e;
            C1.L_2 bodyStyle = Typography.textStyle(16, weight);
            N1.i_2 bodyAlign = new N1.i_2(3);
            G0.P3_2.b(body, null, colors.textSecondary, 0L, null, null, null, 0L, null, bodyAlign, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 0, 0, 65018);
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4));
            String newPasscodeLabel = N4.l_2.w(2131821283, composer);
            composer.W(-1443950737);
            boolean newPasscodeChanged = composer.i(controller);
            Object newPasscodeValue = composer.L();
            J0.V_2 empty = J0.l_2.a;
            if (newPasscodeChanged || newPasscodeValue == empty) {
                newPasscodeValue = new NavigationActions(controller, 5);
                composer.g0(newPasscodeValue);
            }
            m4.a_2 onNewPasscode = (m4.a_2) newPasscodeValue;
            composer.q(false);
            // changed 48 fills the pin slot, since the button here is always enabled and the
            // constant true need not be checked.
            ActionButton(newPasscodeLabel, true, onNewPasscode, composer, 48);
            String wordsLabel = N4.l_2.w(2131821279, composer);
            composer.W(-1443946736);
            boolean wordsChanged = composer.i(controller);
            Object wordsValue = composer.L();
            if (wordsChanged || wordsValue == empty) {
                wordsValue = new NavigationActions(controller, 6);
                composer.g0(wordsValue);
            }
            m4.a_2 onWords = (m4.a_2) wordsValue;
            composer.q(false);
            // defaults 2 makes Caption use colors.accent and ignore the 0L. The reset link below
            // passes defaults 0, so its colors.error is used.
            Caption(wordsLabel, 0L, onWords, composer, 0, 2);
            String resetLabel = N4.l_2.w(2131821282, composer);
            composer.W(-1443941958);
            boolean resetChanged = composer.i(controller);
            Object resetValue = composer.L();
            if (resetChanged || resetValue == empty) {
                resetValue = new NavigationActions(controller, 7);
                composer.g0(resetValue);
            }
            m4.a_2 onReset = (m4.a_2) resetValue;
            composer.q(false);
            Caption(resetLabel, colors.error, onReset, composer, 0, 0);
            String note = N4.l_2.w(2131821281, composer);
            C1.L_2 noteStyle = Typography.textStyle(13, weight);
            N1.i_2 noteAlign = new N1.i_2(3);
            G0.P3_2.b(note, null, colors.muted, 0L, null, null, null, 0L, null, noteAlign, 0L, 0, false, 0, 0, null,
                    noteStyle, composer, 0, 0, 65018);
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 24));
            composer.q(true);
        }
        J0.s0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ControllerRestart(controller, changed, 4);
        }
    }

    /**
     * Builds the settings section as cards and captions. With a passcode set, it shows management,
     * optional biometric and auto-lock cards. Without one, it shows a setup card and, if recovery
     * exists, a recovery card.
     */
    public static final void ErrorContent(PasscodeController passcodeController, J0.p_2 composer, int changed) {
        composer.Y(-215973054);
        if ((((changed & 6) == 0 ? (composer.i(passcodeController) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            if (passcodeController.hasPasscode()) {
                composer.W(-1691843706);
                ComposeWidgets.spacer(8, composer, 6);
                // ActionButtons here is a type that shares its name with the ActionButtons method.
                // Three cards build it with the ints 0, 1 and 2.
                ComposeWidgets.card(R0.f_2.b(-821935579, new ActionButtons(passcodeController, colors, 0), composer), composer,
                        6);
                ComposeWidgets.caption(N4.l_2.w(2131821294, composer), composer, 0);
                composer.W(-608747622);
                // The biometric card appears when biometry is enabled or authentication is
                // possible. Its int state starts at 0 and is kept across passes.
                if (passcodeController.isBiometryEnabled() || passcodeController.canAuthenticate()) {
                    composer.W(-608746185);
                    Object resetValue = composer.L();
                    if (resetValue == J0.l_2.a) {
                        resetValue = J0.d_2.M(0);
                        composer.g0(resetValue);
                    }
                    J0.f0_2 resetState$delegate = (J0.f0_2) resetValue;
                    composer.q(false);
                    ComposeWidgets.spacer(8, composer, 6);
                    ComposeWidgets.card(R0.f_2.b(-1846236310,
                            new LocationSettingsContent(passcodeController, colors, resetState$delegate, 2), composer), composer, 6);
                    ComposeWidgets.caption(N4.l_2.w(2131821288, composer), composer, 0);
                }
                composer.q(false);
                ComposeWidgets.header(N4.l_2.w(2131821286, composer), composer, 0);
                ComposeWidgets.card(R0.f_2.b(-271402994, new AutoLockOptions(passcodeController, colors), composer),
                        composer, 6);
                ComposeWidgets.caption(N4.l_2.w(2131821287, composer), composer, 0);
                composer.q(false);
            } else {
                composer.W(-1689808463);
                ComposeWidgets.spacer(8, composer, 6);
                ComposeWidgets.card(R0.f_2.b(1990787196, new ActionButtons(passcodeController, colors, 1), composer), composer,
                        6);
                ComposeWidgets.caption(N4.l_2.w(2131821293, composer), composer, 0);
                // Without a passcode, the recovery header, card and caption are added only when
                // the controller reports a recovery.
                if (passcodeController.hasRecovery()) {
                    ComposeWidgets.header(N4.l_2.w(2131821290, composer), composer, 0);
                    ComposeWidgets.card(R0.f_2.b(121566977, new ActionButtons(passcodeController, colors, 2), composer),
                            composer, 6);
                    ComposeWidgets.caption(N4.l_2.w(2131821291, composer), composer, 0);
                }
                composer.q(false);
            }
        }
        J0.s0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ControllerRestart(passcodeController, changed, 2);
        }
    }

    /**
     * A wide button whose argument pin both enables clicks and picks the fill color: colors.accent
     * when true, colors.muted when false.
     */
    public static final void ActionButton(String str, boolean pin, m4.a_2 onDone, J0.p_2 composer, int changed) {
        composer.Y(-75831188);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(pin) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onDone) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            V0.q_2 background = androidx.compose.foundation.a_2.b(c5.e_2.g(androidx.compose.foundation.layout.c_2.r(
                    androidx.compose.foundation.layout.c_2.d(V0.n_2.a, 1.0F), 460), u0.e_2.a),
                    pin ? colors.accent : colors.muted, c1.M_2.a);
            composer.W(-2125205639);
            // The click wrapper around onDone is rebuilt only when onDone's slot reads 256.
            int onDoneChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickValue = composer.L();
            if (onDoneChanged != 0 || clickValue == J0.l_2.a) {
                clickValue = new DelegatingAction(onDone, 17);
                composer.g0(clickValue);
            }
            m4.a_2 onClick = (m4.a_2) clickValue;
            composer.q(false);
            // The click wrapper is attached through the a_2.f call with pin as its flag, and the
            // result is padded by 14 through the a_2.n call.
            V0.q_2 padded = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.f(background, pin,
                    null, onClick, 6), 0.0F, 14, 1);
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.e, false);
            int keyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, padded);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, boxPolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            t1.h_2 setKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 style = Typography.textStyle(16, H1.z_2.g);
            // dirty & 0xe passes the str slot on to the text call, so the label is not checked
            // twice.
            G0.P3_2.b(str, null, colors.onAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, dirty & 0xe, 0, 65530);
            composer.q(true);
        }
        J0.s0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ServerRequest(str, pin, onDone, changed, 6);
        }
    }

    /**
     * A clickable, centered text link. Bit 2 of defaults swaps the color argument for
     * colors.accent.
     */
    public static final void Caption(String label, long color, m4.a_2 onClick, J0.p_2 composer, int changed,
            int defaults) {
        composer.Y(866605510);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int colorBits;
            // When color is defaulted, the slot is always 16, because the passed value is replaced
            // anyway.
            if ((defaults & 2) == 0 && composer.f(color)) {
                colorBits = 32;
            } else {
                colorBits = 16;
            }
            dirty |= colorBits;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            composer.S();
            // When bit 0 of changed is set and composer.A() is false, the passed color is kept
            // even if the default bit is set. Only the color's dirty bits are cleared.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // Default color is the accent color
                color = ((AppColors) composer.l(AppLocals.COLORS)).accent;
                dirty &= ~0x70;
            }
            composer.r();
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 style = Typography.textStyle(15, H1.z_2.f);
            V0.q_2 clipped = c5.e_2.g(V0.n_2.a, u0.e_2.a);
            composer.W(-1404826240);
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickValue = composer.L();
            if (onClickChanged != 0 || clickValue == J0.l_2.a) {
                clickValue = new DelegatingAction(onClick, 16);
                composer.g0(clickValue);
            }
            m4.a_2 click = (m4.a_2) clickValue;
            composer.q(false);
            // The mapping 0xe & dirty | dirty << 3 & 0x380 gives the text call the label slot
            // unchanged and moves the color slot from 0x70 to 0x380.
            G0.P3_2.b(label,
                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(clipped, false, null, click, 7),
                    14, 10), color, 0L, null, null, null, 0L, null, new N1.i_2(3), 0L, 0, false, 0, 0, null, style, composer,
                    0xe & dirty | dirty << 3 & 0x380, 0, 65016);
        }
        J0.s0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new TextRenderer(label, color, onClick, changed, defaults);
        }
    }

    /**
     * Fills the screen with colors.background, stops touches from passing through, and places
     * content in a box aligned by V0.b_2.a.
     */
    public static final void BackgroundContainer(R0.a_2 content, J0.p_2 composer, int changed) {
        composer.Y(493233260);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            V0.q_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    colors.background, c1.M_2.a);
            kotlin.Unit unit = Z3.p_2.a;
            composer.W(-1212740965);
            Object touchValue = composer.L();
            if (touchValue == J0.l_2.a) {
                // The touch handler is created once and attached with kotlin.Unit as its key, so
                // it is never replaced.
                touchValue = new ConsumeTouches(2, null);
                composer.g0(touchValue);
            }
            m4.e_2 consumeTouches = (m4.e_2) touchValue;
            composer.q(false);
            // Keeps touches from reaching whatever lies underneath
            V0.q_2 blocking = n1.w_2.a(background, unit, consumeTouches);
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.a, false);
            int keyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, blocking);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, boxPolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            t1.h_2 setKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            // dirty & 0xe passes the content slot on, so content is not checked again when it is
            // invoked.
            androidx.compose.runtime.ComposeOutlines.content(dirty & 0xe, content, composer, true);
        }
        J0.s0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new KindedContent(content, changed, 0);
        }
    }

    /**
     * Returns the wall-clock time in milliseconds from a state that the ticker updates, so callers
     * such as the throttle countdown read a current value on each pass.
     */
    public static final long currentTime(J0.p_2 composer) {
        composer.W(1457074573);
        // The current time is read on every call and given as the starting value for the state.
        Long now = System.currentTimeMillis();
        composer.W(-1909489394);
        Object tickerValue = composer.L();
        if (tickerValue == J0.l_2.a) {
            // The ticker lambda is created only once. It calls ClockTicker with 2L and the state
            // cast to J0.b0_2.
            tickerValue = (m4.e_2) (scope, c) -> ClockTickerKt.ClockTicker(2L, (J0.b0_2) scope, (kotlin.coroutines.Continuation) c);
            composer.g0(tickerValue);
        }
        m4.e_2 ticker = (m4.e_2) tickerValue;
        composer.q(false);
        // State holding the wall clock time, updated by the ticker
        long time = ((Number) J0.d_2.Q(composer, now, ticker).getValue()).longValue();
        composer.q(false);
        return time;
    }
}
