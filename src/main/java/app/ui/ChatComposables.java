/*
 * Draws the chat list screen with composable functions that write into a shared composer.
 * ChatListScreen keeps the search text and several dialog holders, filters talks, builds Message
 * rows, and then places the list content, the collapsing ChatListHeader, two gradient scrims and
 * any dialog whose holder is set. The smaller functions each draw one piece: the empty
 * placeholder, a section label, the info banner, the add-by-uin row, the search field, a chat row
 * or a rounded card. Each function first merges three-bit change slots per parameter from its
 * incoming mask into a dirty value. It runs composer.Q() instead of its body when every slot holds
 * the value stored for a false check and composer.C() is true; otherwise it builds nested nodes
 * with a repeated create-and-set sequence. On every path it ends by giving an object built from
 * its own arguments and incoming mask to the scope from composer.u(), when that scope is non-null.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.model.Verification;
import app.sync.BranchFunction;

import im.amika.core.Saved;
import im.amika.core.Store;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Only static composable functions live here, with no fields, so everything a function needs
 * arrives through its parameters or the composer.
 */
@SuppressWarnings("all")
public abstract class ChatComposables {

    /**
     * Draws the empty-list placeholder: an illustration, two resource strings and a panel whose
     * content is CountSummary, which receives the colors, uin, both callbacks and a pressed flag
     * kept across passes. The change slots start at bit 1 and run in the order uin, onResult,
     * onAction, which differs from the declaration order.
     */
    public static final void showEmptyPlaceholder(int uin, int changed, J0.p_2 composer, m4.a_2 onAction, m4.c_2 onResult) {
        composer.Y(-1485595395);
        int dirty;
        // A zero slot means no change information for uin came in, so composer.e(uin) decides:
        // true stores 4 and false stores 2 in bits 1–2. A non-zero slot is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.e(uin) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onResult) ? 32 : 16;
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots. The result equals 146 (2 +
        // 16 + 128) only when every slot holds its false value and bit 0 is clear. Example:
        // changed = 0 with all three checks false gives exactly 146, so the body is bypassed if
        // composer.C() is also true. The onAction bits live only inside this expression and are
        // not kept in dirty.
        if ((((changed & 0x180) == 0 ? dirty | (composer.i(onAction) ? 256 : 128) : dirty) & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            composer.W(1760867034);
            // The Boolean holder for CountSummary starts at FALSE and is built only when
            // composer.L() yields the empty marker J0.l_2.a. Otherwise the object from L() is cast
            // and passed on, so CountSummary keeps receiving the same holder.
            Object pressedState = composer.L();
            if (pressedState == J0.l_2.a) {
                pressedState = J0.d_2.O(Boolean.FALSE, J0.V_2.f);
                composer.g0(pressedState);
            }
            J0.b0_2 pressed = (J0.b0_2) pressedState;
            composer.q(false);
            V0.n_2 base = V0.n_2.a;
            V0.q_2 padded = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c, 24, 0.0F, 2);
            m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.d, V0.b_2.p, composer, 54);
            int keyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, padded);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            // composer.O chooses between m(factory) and j0() for this column node. After that the
            // policy, local map, hash and modifier are set in that order, and the same four-step
            // sequence follows every container node in this file.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnPolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            t1.h_2 setHash = t1.i_2.f;
            // The hash setter runs only when composer.O is true or the value from composer.L()
            // differs from keyHash.
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            // The vertical order is: a 56-unit illustration, a 16 gap, the title, an 8 gap, the
            // subtitle, a 28 gap, then the panel. Both texts are resource strings looked up
            // through N4.l_2.w.
            Parts.Illustration(androidx.compose.foundation.layout.c_2.m(base, 56), composer, 6);
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 16));
            String title = N4.l_2.w(2131821040, composer);
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 titleStyle = Typography.textStyle(19, H1.z_2.g);
            // The last integer given to P3_2.b has bit i cleared for each argument position i that
            // receives a value here. 65530 clears bits 0 and 2 (text and color); the subtitle
            // call's 65018 also clears bit 9 (512) for the N1.i_2 argument in tenth position.
            G0.P3_2.b(title, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 8));
            String subtitle = N4.l_2.w(2131821039, composer);
            C1.L_2 subtitleStyle = Typography.textStyle(14, H1.z_2.e);
            N1.i_2 centered = new N1.i_2(3);
            G0.P3_2.b(subtitle, null, colors.textSecondary, 0L, null, null, null, 0L, null, centered, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65018);
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 28));
            Parts.Panel(androidx.compose.foundation.layout.c_2.d(base, 1.0F), 0, R0.f_2.b(603176008, new CountSummary(colors, uin, onResult, onAction, pressed), composer), composer, 390, 2);
            composer.q(true);
        }
        // After either branch, a non-null scope gets an IndexedAction2 built from the original
        // arguments and the incoming changed value, not from dirty.
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new IndexedAction2(uin, onResult, onAction, changed);
        }
    }

    /**
     * Draws the header in two parts: a status bar row whose height and clickability follow
     * collapse, and a profile pill that narrows from the screen width toward the width of a hidden
     * compact row. The formulas below are written for collapse and fade between 0 and 1. The ten
     * change slots run from uin (bits 1–3) to onStatus (bits 28–30).
     */
    public static final void ChatListHeader(int uin, String name, Standing standing, boolean connected, byte[] thumb, float collapse, float fade, m4.a_2 onProfile, m4.a_2 onStanding, m4.a_2 onStatus, J0.p_2 composer, int changed) {
        composer.Y(540541754);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (composer.e(uin) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.g(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.g(standing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.h(connected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.i(thumb) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            flags |= composer.d(collapse) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            flags |= composer.d(fade) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            flags |= composer.i(onProfile) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            flags |= composer.i(onStanding) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0 ? flags | (composer.i(onStatus) ? 536870912 : 268435456) : flags;
        // 0x12492493 keeps bit 0 and the low bit of all ten slots. 306783378 is the sum 2 + 16 +
        // 128 + 1024 + 8192 + 65536 + 524288 + 4194304 + 33554432 + 268435456, so it matches only
        // when every slot holds its false value.
        if ((dirty & 0x12492493) == 306783378 && composer.C()) {
            composer.Q();
        } else {
            J0.V_2 empty = J0.l_2.a;
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            // The color fed in is textSecondary when connected and text otherwise. The resulting
            // J0.S0_2 is read back through getValue() as the color of the fixed title text below.
            J0.S0_2 titleColor = f0.O_2.a(connected ? colors.textSecondary : colors.text, g0.f_2.t(250, 0, null, 6),
                    "\u043d\u0430\u0437\u0432\u0430\u043d\u0438\u0435", composer, 432, 8);
            V0.n_2 base = V0.n_2.a;
            V0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            m0.f_2 top = m0.l_2.c;
            V0.g_2 start = V0.b_2.n;
            m0.v_2 columnPolicy = m0.u_2.a(top, start, composer, 0);
            int columnHash = composer.P;
            J0.m0_2 columnLocals = composer.n();
            V0.q_2 columnMaterialized = V0.a_2.d(composer, fillWidth);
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
            J0.d_2.Z(composer, columnLocals, setLocals);
            t1.h_2 setHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), columnHash)) {
                Q.J_2.s(columnHash, composer, columnHash, setHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, columnMaterialized, setModifier);
            V0.q_2 barWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            float one = 1;
            // Bar height is (1 − collapse) × 46: 46 at collapse 0, 23 at 0.5 and 0 at 1. Clicks
            // are enabled only while collapse is below 0.5, that is, while more than 23 units of
            // the bar remain.
            V0.q_2 barHeight = androidx.compose.foundation.layout.c_2.f(barWidth, (one - collapse) * 46);
            boolean barEnabled = collapse < 0.5F;
            composer.W(-1049191408);
            // 0x70000000 is onStatus's slot. Equality with 536870912 (bit 29) means
            // composer.i(onStatus) returned true, so the DelegatingAction wrapper is rebuilt for a
            // new callback, and also when L() yields the empty marker.
            int statusChanged = (dirty & 0x70000000) == 536870912 ? 1 : 0;
            Object statusClick = composer.L();
            if (statusChanged != 0 || statusClick == empty) {
                statusClick = new DelegatingAction(onStatus, 18);
                composer.g0(statusClick);
            }
            m4.a_2 onBarClick = (m4.a_2) statusClick;
            composer.q(false);
            V0.q_2 barClickable = androidx.compose.foundation.a_2.f(barHeight, barEnabled, null, onBarClick, 6);
            float padding = 16;
            V0.q_2 barPadded = androidx.compose.foundation.layout.a_2.n(barClickable, padding, 0.0F, 2);
            composer.W(-1049188458);
            // fade occupies bits 19–21 (0x380000), and 1048576 is bit 20, the value stored when
            // composer.d(fade) is true. fadeBits is reused for all three Q1 objects, so each is
            // rebuilt whenever fade differs.
            int fadeBits = dirty & 0x380000;
            int fadeChanged = fadeBits == 1048576 ? 1 : 0;
            Object barLayer = composer.L();
            if (fadeChanged != 0 || barLayer == empty) {
                barLayer = new Q1(fade, 4);
                composer.g0(barLayer);
            }
            m4.c_2 barGraphics = (m4.c_2) barLayer;
            composer.q(false);
            V0.q_2 barModifier = androidx.compose.ui.graphics.a_2.a(barPadded, barGraphics);
            V0.h_2 centerVertically = V0.b_2.l;
            m0.U_2 barPolicy = m0.T_2.a(m0.l_2.h(12), centerVertically, composer, 54);
            int barHash = composer.P;
            J0.m0_2 barLocals = composer.n();
            V0.q_2 barMaterialized = V0.a_2.d(composer, barModifier);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, barPolicy, setPolicy);
            J0.d_2.Z(composer, barLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), barHash)) {
                Q.J_2.s(barHash, composer, barHash, setHash);
            }
            J0.d_2.Z(composer, barMaterialized, setModifier);
            float dotSize = 30;
            V0.q_2 dotModifier = androidx.compose.foundation.layout.c_2.m(base, dotSize);
            // Shifting right by 3 moves every slot down one position, lining a parameter's bits up
            // with the slot one place earlier in a callee. Example: connected sits in 0x1c00 here
            // and lands in 0x380 after the shift, which is the third slot, matching connected as
            // StatusDot's third argument; the 6 fills the first slot for the freshly built
            // dotModifier.
            int shifted = dirty >> 3;
            Parts.StatusDot(dotModifier, 0.0F, connected, composer, shifted & 0x380 | 6, 2);
            m0.v_2 titlePolicy = m0.u_2.a(top, start, composer, 0);
            int titleHash = composer.P;
            J0.m0_2 titleLocals = composer.n();
            V0.q_2 titleMaterialized = V0.a_2.d(composer, base);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, titlePolicy, setPolicy);
            J0.d_2.Z(composer, titleLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), titleHash)) {
                Q.J_2.s(titleHash, composer, titleHash, setHash);
            }
            J0.d_2.Z(composer, titleMaterialized, setModifier);
            H1.r_2 fontFamily = Typography.tabularFamily;
            H1.z_2 bold = H1.z_2.g;
            C1.L_2 titleStyle = Typography.textStyle(20, bold);
            // The title is a fixed literal, so its slot gets 6 instead of bits from dirty. 57338
            // clears bits 0, 2 and 13, for the text, the color and the 1 in fourteenth position.
            G0.P3_2.b("Chatly", null, ((c1.u_2) titleColor.getValue()).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                    0, null, titleStyle, composer, 6, 3072, 57338);
            // connected selects one of two status strings. Each branch has its own W number and
            // closes with its own q(false).
            if (connected) {
                composer.W(143170291);
                String status = N4.l_2.w(2131821046, composer);
                C1.L_2 statusStyle = Typography.textStyle(12, H1.z_2.e);
                G0.P3_2.b(status, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, statusStyle, composer, 0,
                        3072, 57338);
                composer.q(false);
            } else {
                composer.W(143381928);
                String status = N4.l_2.w(2131821048, composer);
                C1.L_2 statusStyle = Typography.textStyle(12, H1.z_2.e);
                G0.P3_2.b(status, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, statusStyle, composer, 0,
                        3072, 57338);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
            V0.q_2 profileArea = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                    padding, 0.0F, 2);
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.a, false);
            int boxHash = composer.P;
            J0.m0_2 boxLocals = composer.n();
            V0.q_2 boxMaterialized = V0.a_2.d(composer, profileArea);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, boxPolicy, setPolicy);
            J0.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), boxHash)) {
                Q.J_2.s(boxHash, composer, boxHash, setHash);
            }
            J0.d_2.Z(composer, boxMaterialized, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.W(-212494118);
            // measuredWidth starts at 0 and is created only on the empty marker. ByteCounter(1,
            // measuredWidth) is the onSized callback attached to the hidden row, and the pill
            // width below reads measuredWidth.h().
            Object widthState = composer.L();
            if (widthState == empty) {
                widthState = J0.d_2.M(0);
                composer.g0(widthState);
            }
            J0.f0_2 measuredWidth = (J0.f0_2) widthState;
            Object sizeCallback = A.r_2.c(-212489805, composer, false);
            if (sizeCallback == empty) {
                sizeCallback = new ByteCounter(1, measuredWidth);
                composer.g0(sizeCallback);
            }
            m4.c_2 onSized = (m4.c_2) sizeCallback;
            composer.q(false);
            V0.q_2 measured = androidx.compose.ui.layout.a_2.e(base, onSized);
            composer.W(-212488050);
            Object hiddenLayer = composer.L();
            if (hiddenLayer == empty) {
                hiddenLayer = new LinkCallbacks(10);
                composer.g0(hiddenLayer);
            }
            m4.c_2 hidden = (m4.c_2) hiddenLayer;
            composer.q(false);
            // invisible copy of the compact row, laid out only to measure its width
            V0.q_2 measureModifier = androidx.compose.ui.graphics.a_2.a(measured, hidden);
            m0.U_2 measurePolicy = m0.T_2.a(m0.l_2.h(8), centerVertically, composer, 54);
            int measureHash = composer.P;
            J0.m0_2 measureLocals = composer.n();
            V0.q_2 measureMaterialized = V0.a_2.d(composer, measureModifier);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, measurePolicy, setPolicy);
            J0.d_2.Z(composer, measureLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), measureHash)) {
                Q.J_2.s(measureHash, composer, measureHash, setHash);
            }
            J0.d_2.Z(composer, measureMaterialized, setModifier);
            // nameFlags moves name's slot from 0x70 to the first slot, 0xe. Avatar's flags also
            // carry standing (0x70 after the shift) and thumb (0x1c00 after the shift), plus 0x180
            // for the constant size 28 in third position.
            int nameFlags = shifted & 0xe;
            IconsKt.Avatar(name, standing, 28, thumb, composer, nameFlags | 0x180 | shifted & 0x70 | shifted & 0x1c00, 0);
            G0.P3_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, Typography.textStyle(15, bold), composer,
                    nameFlags, 3072, 57342);
            float rowPadding = 14;
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(base, rowPadding));
            composer.q(true);
            composer.W(-212475542);
            J0.T0_2 localDensity = u1.g0_2.f;
            // fullWidth is the screen width in dp minus 32, passed through density.A. The pill
            // interpolates between this value and the measured compact width.
            float fullWidth = ((O1.b_2) composer.l(localDensity))
                    .A((float) ((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).screenWidthDp - 32);
            composer.q(false);
            O1.b_2 density = (O1.b_2) composer.l(localDensity);
            int compactWidth = measuredWidth.h();
            // Width = full − (full − compact) × collapse, with compact raised to at least 1 so the
            // 0 held before the first measurement never gives a zero width at full collapse.
            // Example: full 1000 and compact 400 give 1000 at collapse 0, 700 at 0.5 and 400 at 1.
            // density.y0 converts the result before it is used as a size.
            V0.q_2 pill = boxScope.a(androidx.compose.foundation.layout.c_2.q(base, density.y0(fullWidth - (fullWidth - (compactWidth < 1 ? 1 : compactWidth)) * collapse)),
                    V0.b_2.b);
            float nameSize = 18;
            // As collapse goes from 0 to 1, the corner value grows from 18 to 22, while the pill
            // padding shrinks from 14 to 7 and the spacing from 13 to 8.
            V0.q_2 pillClip = c5.e_2.g(pill, u0.e_2.a(4 * collapse + nameSize));
            long pillColor = colors.background;
            c1.L_2 rectangle = c1.M_2.a;
            V0.q_2 pillBackground = androidx.compose.foundation.a_2.b(pillClip, pillColor, rectangle);
            composer.W(-212453489);
            int profileChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object profileClick = composer.L();
            if (profileChanged != 0 || profileClick == empty) {
                profileClick = new DelegatingAction(onProfile, 19);
                composer.g0(profileClick);
            }
            m4.a_2 onPillClick = (m4.a_2) profileClick;
            composer.q(false);
            V0.q_2 pillModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(pillBackground, false, null,
                    onPillClick, 7), rowPadding - 7 * collapse);
            float smallGap = 5;
            m0.U_2 pillPolicy = m0.T_2.a(m0.l_2.h(13 - smallGap * collapse), centerVertically, composer, 48);
            int pillHash = composer.P;
            J0.m0_2 pillLocals = composer.n();
            V0.q_2 pillMaterialized = V0.a_2.d(composer, pillModifier);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, pillPolicy, setPolicy);
            J0.d_2.Z(composer, pillLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), pillHash)) {
                Q.J_2.s(pillHash, composer, pillHash, setHash);
            }
            J0.d_2.Z(composer, pillMaterialized, setModifier);
            // Avatar size is 50 − 22 × collapse, truncated to int: 50 at 0, 39 at 0.5 and 28 at 1,
            // which is the 28 the hidden row uses. With the text size 18 − 3 × collapse reaching
            // 15 and the spacing reaching 8, the pill content matches the hidden row at full
            // collapse. There is no 0x180 here because the size changes with collapse.
            IconsKt.Avatar(name, standing, (int) (50 - 22 * collapse), thumb, composer, shifted & 0x1c7e, 0);
            V0.q_2 weighted = m0.V_2.a();
            // visible = 1 − fade scales the gap between name and uin (2 × visible) and the uin
            // line height (17 × visible), so both reach 0 when fade reaches 1.
            float visible = one - fade;
            m0.v_2 textPolicy = m0.u_2.a(m0.l_2.h(2 * visible), start, composer, 0);
            int textHash = composer.P;
            J0.m0_2 textLocals = composer.n();
            V0.q_2 textMaterialized = V0.a_2.d(composer, weighted);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, textPolicy, setPolicy);
            J0.d_2.Z(composer, textLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), textHash)) {
                Q.J_2.s(textHash, composer, textHash, setHash);
            }
            J0.d_2.Z(composer, textMaterialized, setModifier);
            C1.L_2 nameStyle = Typography.textStyle((int) (nameSize - 3 * collapse), bold);
            G0.P3_2.b(name, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, nameStyle, composer, nameFlags, 3072,
                    57338);
            composer.W(-876750490);
            // Once fade is 1 or more, the uin line is left out entirely rather than drawn at zero
            // height; the chip below follows the same rule.
            if (fade < 1.0F) {
                String uinText = TalkNameKt.uinText(uin);
                C1.L_2 uinStyle = Typography.textStyle(13, H1.z_2.e);
                V0.q_2 uinHeight = androidx.compose.foundation.layout.c_2.f(base, 17 * visible);
                composer.W(-876740717);
                int uinChanged = fadeBits == 1048576 ? 1 : 0;
                Object uinLayer = composer.L();
                if (uinChanged != 0 || uinLayer == empty) {
                    uinLayer = new Q1(fade, 5);
                    composer.g0(uinLayer);
                }
                m4.c_2 uinGraphics = (m4.c_2) uinLayer;
                composer.q(false);
                G0.P3_2.b(uinText, androidx.compose.ui.graphics.a_2.a(uinHeight, uinGraphics), colors.textSecondary, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 1, 0, null, uinStyle, composer, 0, 3072, 57336);
            }
            composer.q(false);
            composer.q(true);
            composer.W(-1519287874);
            if (fade < 1.0F) {
                V0.q_2 chipHeight = androidx.compose.foundation.layout.c_2.f(base, dotSize);
                composer.W(-1519278988);
                int chipChanged = fadeBits == 1048576 ? 1 : 0;
                Object chipLayer = composer.L();
                if (chipChanged != 0 || chipLayer == empty) {
                    chipLayer = new Q1(fade, 6);
                    composer.g0(chipLayer);
                }
                m4.c_2 chipGraphics = (m4.c_2) chipLayer;
                composer.q(false);
                V0.q_2 chipBackground = androidx.compose.foundation.a_2.b(c5.e_2.g(androidx.compose.ui.graphics.a_2.a(chipHeight, chipGraphics),
                        u0.e_2.a), c1.u_2.c(0.14F, standing.color), rectangle);
                composer.W(-1519273137);
                // onStanding's slot is 0xe000000; 67108864 is bit 26, the value stored when
                // composer.i(onStanding) is true.
                int standingChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
                Object standingClick = composer.L();
                if (standingChanged != 0 || standingClick == empty) {
                    standingClick = new DelegatingAction(onStanding, 20);
                    composer.g0(standingClick);
                }
                m4.a_2 onChipClick = (m4.a_2) standingClick;
                composer.q(false);
                V0.q_2 chipModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.f(chipBackground, false,
                        null, onChipClick, 7), 11, 0.0F, 2);
                m0.U_2 chipPolicy = m0.T_2.a(m0.l_2.h(smallGap), centerVertically, composer, 54);
                int chipHash = composer.P;
                J0.m0_2 chipLocals = composer.n();
                V0.q_2 chipMaterialized = V0.a_2.d(composer, chipModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, chipPolicy, setPolicy);
                J0.d_2.Z(composer, chipLocals, setLocals);
                if (composer.O || !n4.j_2.b(composer.L(), chipHash)) {
                    Q.J_2.s(chipHash, composer, chipHash, setHash);
                }
                J0.d_2.Z(composer, chipMaterialized, setModifier);
                String standingLabel = standing.label(composer);
                C1.L_2 chipStyle = Typography.textStyle(13, H1.z_2.f);
                G0.P3_2.b(standingLabel, null, standing.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, chipStyle, composer, 0,
                        3072, 57338);
                IconsKt.chevronRightIcon(11, standing.color, 0.0F, composer, 6, 4);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        // ButtonContent is given every original argument plus changed.
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ButtonContent(uin, name, standing, connected, thumb, collapse, fade, onProfile, onStanding, onStatus, changed);
        }
    }

    /**
     * Draws a clickable label in the accent color on an accentContainer background. There are two
     * slots, label in bits 1–3 and click in bits 4–6; (dirty & 0x13) == 18 holds when both store
     * their false value and bit 0 is clear.
     */
    public static final void showSectionLabel(String label, m4.a_2 click, J0.p_2 composer, int changed) {
        composer.Y(-1086555749);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.g(label) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int dirty = (changed & 0x30) == 0 ? flags | (composer.i(click) ? 32 : 16) : flags;
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 style = Typography.textStyle(14, H1.z_2.f);
            long accent = colors.accent;
            V0.q_2 clipped = c5.e_2.g(V0.n_2.a, u0.e_2.a);
            c1.L_2 rectangle = c1.M_2.a;
            V0.q_2 background = androidx.compose.foundation.a_2.b(clipped, colors.accentContainer, rectangle);
            composer.W(2031883446);
            // (dirty & 0x70) == 32 means click's slot holds its true value, so
            // DelegatingAction(click, 21) is rebuilt for a new callback.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.L();
            if (clickChanged != 0 || remembered == J0.l_2.a) {
                remembered = new DelegatingAction(click, 21);
                composer.g0(remembered);
            }
            m4.a_2 onClick = (m4.a_2) remembered;
            composer.q(false);
            // dirty & 0xe passes label's slot through unchanged because label is the first
            // argument here too. 65528 clears bits 0–2, for the text, modifier and color
            // positions.
            G0.P3_2.b(label,
                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(background, false, null, onClick, 7),
                    16, 10), accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe, 0,
                    65528);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RecomposeCall(label, click, changed, 3);
        }
    }

    /**
     * Draws a padded box holding a Panel whose content is CounterRow, which receives onClick, the
     * colors and both counts. The slots are firstCount, secondCount and onClick in that order, and
     * the 146 test works as in showEmptyPlaceholder.
     */
    public static final void showInfoBanner(int firstCount, int secondCount, m4.a_2 onClick, J0.p_2 composer, int changed) {
        composer.Y(395090225);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(firstCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(secondCount) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.i(onClick) ? 256 : 128) : dirty) & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            V0.q_2 padded = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.n(V0.n_2.a, 16,
                    0.0F, 2), 0.0F, 10, 0.0F, 0.0F, 13);
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.a, false);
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
            t1.h_2 setHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            Parts.Panel(null, 0, R0.f_2.b(-1696494762, new CounterRow(onClick, colors, firstCount, secondCount), composer), composer, 384, 3);
            composer.q(true);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new OfficeParaLambda(firstCount, secondCount, onClick, changed);
        }
    }

    /**
     * For a non-null uin this draws a clickable row offering that uin; for null it draws a column
     * with a search icon and two texts. The non-null branch registers ContentWrapper variant 0 and
     * returns early. Every other path, the bypassed one included, reaches the variant 1
     * registration at the end.
     */
    public static final void showUnreadCounter(Integer uin, m4.c_2 onSelect, J0.p_2 composer, int changed) {
        composer.Y(-1922736567);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(uin) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onSelect) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            composer.W(2038567963);
            V0.n_2 base = V0.n_2.a;
            if (uin != null) {
                V0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                composer.W(2038570731);
                // The click wrapper is rebuilt when the uin slot holds 4, the onSelect slot holds
                // 32, or L() yields the empty marker. ValueThunk holds onSelect together with the
                // boxed uin.
                int keysChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
                Object remembered = composer.L();
                if (keysChanged != 0 || remembered == J0.l_2.a) {
                    remembered = new ValueThunk(onSelect, 2, uin);
                    composer.g0(remembered);
                }
                m4.a_2 onClick = (m4.a_2) remembered;
                composer.q(false);
                V0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(c5.e_2.g(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(fillWidth,
                        false, null, onClick, 7), 16, 12), u0.e_2.a(18)), colors.card, c1.M_2.a), 14);
                V0.h_2 centerVertically = V0.b_2.l;
                m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(13), centerVertically, composer, 54);
                int rowHash = composer.P;
                J0.m0_2 rowLocals = composer.n();
                V0.q_2 rowMaterialized = V0.a_2.d(composer, rowModifier);
                t1.j_2.y0.getClass();
                t1.n_2 factory = t1.i_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                t1.h_2 setPolicy = t1.i_2.e;
                J0.d_2.Z(composer, rowPolicy, setPolicy);
                t1.h_2 setLocals = t1.i_2.d;
                J0.d_2.Z(composer, rowLocals, setLocals);
                t1.h_2 setHash = t1.i_2.f;
                if (composer.O || !n4.j_2.b(composer.L(), rowHash)) {
                    Q.J_2.s(rowHash, composer, rowHash, setHash);
                }
                t1.h_2 setModifier = t1.i_2.c;
                J0.d_2.Z(composer, rowMaterialized, setModifier);
                IconsKt.Avatar(uin.toString(), null, 46, null, composer, 432, 8);
                V0.q_2 weighted = m0.V_2.a();
                m0.v_2 textPolicy = m0.u_2.a(m0.l_2.h(2), V0.b_2.n, composer, 6);
                int textHash = composer.P;
                J0.m0_2 textLocals = composer.n();
                V0.q_2 textMaterialized = V0.a_2.d(composer, weighted);
                composer.a0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, textPolicy, setPolicy);
                J0.d_2.Z(composer, textLocals, setLocals);
                if (composer.O || !n4.j_2.b(composer.L(), textHash)) {
                    Q.J_2.s(textHash, composer, textHash, setHash);
                }
                J0.d_2.Z(composer, textMaterialized, setModifier);
                // The title formats resource 2131821098 with the uin text. ChatListScreen's knock
                // dialog uses the same resource with its target uin.
                String title = N4.l_2.x(2131821098, new Object[]{uin.toString()}, composer);
                H1.r_2 fontFamily = Typography.tabularFamily;
                C1.L_2 titleStyle = Typography.textStyle(16, H1.z_2.f);
                G0.P3_2.b(title, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                        65530);
                String subtitle = N4.l_2.w(2131821099, composer);
                C1.L_2 subtitleStyle = Typography.textStyle(13, H1.z_2.e);
                G0.P3_2.b(subtitle, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                        65530);
                composer.q(true);
                IconsKt.addIcon(22, 6, colors.accent, composer);
                composer.q(true);
                // This q(false) pairs with W(2038567963) above; the null branch closes that same
                // group separately before drawing its column.
                composer.q(false);
                J0.s0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ContentWrapper(uin, onSelect, changed, 0);
                }
                return;
            }
            composer.q(false);
            V0.q_2 padded = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c, 32);
            m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.d, V0.b_2.p, composer, 54);
            int columnHash = composer.P;
            J0.m0_2 columnLocals = composer.n();
            V0.q_2 columnMaterialized = V0.a_2.d(composer, padded);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnPolicy, t1.i_2.e);
            J0.d_2.Z(composer, columnLocals, t1.i_2.d);
            t1.h_2 setHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), columnHash)) {
                Q.J_2.s(columnHash, composer, columnHash, setHash);
            }
            J0.d_2.Z(composer, columnMaterialized, t1.i_2.c);
            IconsKt.SearchIcon(30, 6, colors.textMuted, composer);
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 8));
            String title = N4.l_2.w(2131821101, composer);
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 titleStyle = Typography.textStyle(17, H1.z_2.f);
            G0.P3_2.b(title, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    65530);
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 6));
            String subtitle = N4.l_2.w(2131821102, composer);
            C1.L_2 subtitleStyle = Typography.textStyle(13, H1.z_2.e);
            N1.i_2 centered = new N1.i_2(3);
            G0.P3_2.b(subtitle, null, colors.textSecondary, 0L, null, null, null, 0L, null, centered, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                    65018);
            composer.q(true);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentWrapper(uin, onSelect, changed, 1);
        }
    }

    /**
     * Wraps Parts.SearchField in a padded box, passing the hint, a resource string and onNetwork.
     * hint's slot stays in 0xe, and onNetwork's slot (0x70) shifted left by 3 lands in 0x380,
     * matching their first and third positions in SearchField.
     */
    public static final void showHint(String hint, m4.c_2 onNetwork, J0.p_2 composer, int changed) {
        composer.Y(1517770938);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(hint) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onNetwork) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            V0.q_2 padded = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.n(V0.n_2.a, 16,
                    0.0F, 2), 0.0F, 12, 0.0F, 10, 5);
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.a, false);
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
            t1.h_2 setHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            Parts.SearchField(hint, N4.l_2.w(2131821103, composer), onNetwork, composer, dirty << 3 & 0x380 | dirty & 0xe);
            composer.q(true);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableDispatch(hint, onNetwork, changed, 3);
        }
    }

    /**
     * Draws one chat row from a Message: an avatar, a name line with uin and mute mark, then
     * either a verification line or a subtitle, and at the end an unread badge or a pin. There are
     * four slots, row, standing, onClick and onLongClick; (dirty & 0x493) == 1170 is the all-false
     * test for four slots.
     */
    public static final void drawChatItem(Message row, Standing standing, m4.a_2 onClick, m4.a_2 onLongClick, J0.p_2 composer, int changed) {
        composer.Y(-1899174914);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(standing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onLongClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            V0.n_2 base = V0.n_2.a;
            // Both click callbacks go to a single modifier call on the full-width row, and further
            // modifier calls then add the row's size and its 14 and 10 padding values.
            V0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.c_2.d(base,
                    1.0F), onLongClick, null, onClick, 47), 0.0F, 68, 1), 14, 10);
            V0.h_2 centerVertically = V0.b_2.l;
            m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(13), centerVertically, composer, 54);
            int rowHash = composer.P;
            J0.m0_2 rowLocals = composer.n();
            V0.q_2 rowMaterialized = V0.a_2.d(composer, rowModifier);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            t1.h_2 setPolicy = t1.i_2.e;
            J0.d_2.Z(composer, rowPolicy, setPolicy);
            t1.h_2 setLocals = t1.i_2.d;
            J0.d_2.Z(composer, rowLocals, setLocals);
            t1.h_2 setHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), rowHash)) {
                Q.J_2.s(rowHash, composer, rowHash, setHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, rowMaterialized, setModifier);
            // Saved rows get Parts.SavedAvatar instead of a name-based avatar, and the two
            // branches use different W numbers.
            if (row.saved) {
                composer.W(-855207515);
                Parts.SavedAvatar(46, composer, 6);
                composer.q(false);
            } else {
                composer.W(-855206869);
                byte[] thumb = row.thumb;
                // Only standing's slot (dirty & 0x70) is forwarded, matching its second position
                // in Avatar. The name comes from row and has no slot of its own, and 0x180 covers
                // the constant size 46.
                IconsKt.Avatar(row.name, standing, 46, thumb, composer, dirty & 0x70 | 0x180, 0);
                composer.q(false);
            }
            V0.q_2 weighted = m0.V_2.a();
            m0.v_2 textPolicy = m0.u_2.a(m0.l_2.h(3), V0.b_2.n, composer, 6);
            int textHash = composer.P;
            J0.m0_2 textLocals = composer.n();
            V0.q_2 textMaterialized = V0.a_2.d(composer, weighted);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, textPolicy, setPolicy);
            J0.d_2.Z(composer, textLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), textHash)) {
                Q.J_2.s(textHash, composer, textHash, setHash);
            }
            J0.d_2.Z(composer, textMaterialized, setModifier);
            m0.U_2 titlePolicy = m0.T_2.a(m0.l_2.h(7), centerVertically, composer, 54);
            int titleHash = composer.P;
            J0.m0_2 titleLocals = composer.n();
            V0.q_2 titleMaterialized = V0.a_2.d(composer, base);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, titlePolicy, setPolicy);
            J0.d_2.Z(composer, titleLocals, setLocals);
            if (composer.O || !n4.j_2.b(composer.L(), titleHash)) {
                Q.J_2.s(titleHash, composer, titleHash, setHash);
            }
            J0.d_2.Z(composer, titleMaterialized, setModifier);
            H1.r_2 fontFamily = Typography.tabularFamily;
            int unread = row.unread;
            // Rows with unread items draw the name with weight H1.z_2.g, the same weight the
            // header title uses; other rows use H1.z_2.f.
            C1.L_2 nameStyle = Typography.textStyle(16, unread > 0 ? H1.z_2.g : H1.z_2.f);
            long textColor = colors.text;
            G0.P3_2.b(row.name, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, nameStyle, composer, 0, 3072,
                    57338);
            composer.W(-189631233);
            // Saved rows never show the uin line.
            if (!row.saved) {
                String uinText = TalkNameKt.uinText(row.uin);
                C1.L_2 uinStyle = Typography.textStyle(12, H1.z_2.e);
                G0.P3_2.b(uinText, null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, uinStyle, composer, 0,
                        3072, 57338);
            }
            composer.q(false);
            composer.W(-189625405);
            long mutedColor = colors.textMuted;
            boolean muted = row.muted;
            // muted is read once here and reused for the unread badge below.
            if (muted) {
                Parts.MutedIcon(14, 6, mutedColor, composer);
            }
            composer.q(false);
            composer.q(true);
            Verification verification = row.verification;
            // A non-null verification replaces the subtitle. Mismatch picks the danger color and
            // resource 2131821042; any other value picks the success color and 2131821041. The
            // icon and the text share that color.
            if (verification != null) {
                composer.W(-1205343188);
                int mismatch;
                if (verification == Verification.Mismatch) {
                    mismatch = 1;
                } else {
                    mismatch = 0;
                }
                long stateColor;
                if (mismatch != 0) {
                    stateColor = colors.danger;
                } else {
                    stateColor = colors.success;
                }
                m0.U_2 statePolicy = m0.T_2.a(m0.l_2.h(4), centerVertically, composer, 54);
                int stateHash = composer.P;
                J0.m0_2 stateLocals = composer.n();
                V0.q_2 stateMaterialized = V0.a_2.d(composer, base);
                composer.a0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, statePolicy, setPolicy);
                J0.d_2.Z(composer, stateLocals, setLocals);
                if (composer.O || !n4.j_2.b(composer.L(), stateHash)) {
                    Q.J_2.s(stateHash, composer, stateHash, setHash);
                }
                J0.d_2.Z(composer, stateMaterialized, setModifier);
                Parts.VerifyIcon(13, 6, stateColor, composer);
                int groupKey;
                int textRes;
                if (mismatch != 0) {
                    groupKey = -189607868;
                    textRes = 2131821042;
                } else {
                    groupKey = -189606205;
                    textRes = 2131821041;
                }
                G0.P3_2.b(Q.J_2.i(composer, groupKey, textRes, composer, false), null, stateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, Typography.textStyle(13, H1.z_2.f), composer, 0, 3072, 57338);
                composer.q(true);
                composer.q(false);
            } else {
                composer.W(-1204655298);
                composer.W(376782961);
                String subtitle = row.subtitle;
                // An empty subtitle falls back to the standing label. pendingRequest rows draw the
                // subtitle in the accent color, which is the same case in which ChatListScreen
                // puts requestText there.
                String text = subtitle.length() == 0 ? standing.label(composer) : subtitle;
                composer.q(false);
                C1.L_2 subtitleStyle = Typography.textStyle(13, H1.z_2.e);
                G0.P3_2.b(text, null, row.pendingRequest ? colors.accent : colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        subtitleStyle, composer, 0, 3072, 57338);
                composer.q(false);
            }
            composer.q(true);
            // The trailing spot holds at most one item: the count badge when unread > 0, otherwise
            // the pin icon for pinned rows, otherwise nothing.
            if (unread > 0) {
                composer.W(-855135235);
                IconsKt.CountBadge(unread, muted, composer, 0, 0);
                composer.q(false);
            } else {
                if (row.pinned) {
                    composer.W(-855133102);
                    Parts.PinIcon(16, 6, mutedColor, composer);
                } else {
                    composer.W(-739297398);
                }
                composer.q(false);
            }
            composer.q(true);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // ComposeDispatcher is given the original arguments, changed and the fixed value 15.
            scope.d = new ComposeDispatcher(row, standing, onClick, onLongClick, changed, 15);
        }
    }

    /**
     * Screen root. It keeps the search text and five holders, for the open menu, mute, notice,
     * knock and clear dialogs. It filters talks by the search, builds Message rows, and lays out
     * the list, the collapsing header, two gradient scrims and whichever dialogs those holders
     * select. changed has ten slots from uin to onKnock, changed1 ten from onStanding to
     * verificationOf, and changed2 eight from onTalkChange to onPin.
     */
    public static final void ChatListScreen(int uin, String name, Standing standing, boolean connected, int revision, byte[] thumb, ArrayList talks, m4.c_2 standingOf,
            m4.c_2 onOpen, m4.e_2 onKnock, m4.a_2 onStanding, m4.a_2 onProfile, m4.a_2 onStatus, m4.a_2 onMore, m4.a_2 onKnocks, m4.c_2 onAdd, int pendingCount,
            int waitingCount, m4.c_2 onTalkAction, m4.c_2 verificationOf, m4.e_2 onTalkChange, m4.e_2 onClear, m4.c_2 onEmptyResult, m4.a_2 onEmptyAction, m4.c_2 isMuted, m4.c_2 isPinned,
            m4.e_2 onMute, m4.e_2 onPin, J0.p_2 composer, int changed, int changed1, int changed2) {
        n4.j_2.f(name, "name");
        n4.j_2.f(standing, "standing");
        n4.j_2.f(standingOf, "standingOf");
        n4.j_2.f(onOpen, "onOpen");
        n4.j_2.f(onKnock, "onKnock");
        n4.j_2.f(onStanding, "onStanding");
        n4.j_2.f(onProfile, "onProfile");
        n4.j_2.f(onKnocks, "onKnocks");
        composer.Y(1836024865);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(uin) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(standing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(connected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.e(revision) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.i(thumb) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.i(talks) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(standingOf) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(onOpen) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(onKnock) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.i(onStanding) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.i(onProfile) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.i(onStatus) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.i(onMore) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.i(onKnocks) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.i(onAdd) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.e(pendingCount) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.e(waitingCount) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.i(onTalkAction) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.i(verificationOf) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.i(onTalkChange) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.i(onClear) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.i(onEmptyResult) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.i(onEmptyAction) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.i(isMuted) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.i(isPinned) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.i(onMute) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.i(onPin) ? 8388608 : 4194304;
        }
        // The body is bypassed only when all 28 slots hold their false values and composer.C() is
        // true. 306783378 covers the ten slots of dirty and of dirty1, and 4793490 (2 + 16 + … +
        // 4194304) covers the eight slots of dirty2, each test also requiring bit 0 to be clear.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x492493) == 4793490 && composer.C()) {
            composer.Q();
        } else {
            J0.V_2 empty = J0.l_2.a;
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            composer.W(1201951133);
            // Each holder is created once with its start value: "" for the query, null for
            // muteTalk, knockUin, menuTalk and clearTalk, and FALSE for noticeShown. Q.J_2.g(key,
            // composer) stands in for the W-then-L pair used for the first holder.
            Object queryState = composer.L();
            if (queryState == empty) {
                queryState = J0.d_2.P("");
                composer.g0(queryState);
            }
            J0.b0_2 query = (J0.b0_2) queryState;
            Object muteState = Q.J_2.g(1201953932, composer);
            if (muteState == empty) {
                muteState = J0.d_2.P(null);
                composer.g0(muteState);
            }
            J0.b0_2 muteTalk = (J0.b0_2) muteState;
            Object noticeState = Q.J_2.g(1201957280, composer);
            if (noticeState == empty) {
                noticeState = J0.d_2.P(Boolean.FALSE);
                composer.g0(noticeState);
            }
            J0.b0_2 noticeShown = (J0.b0_2) noticeState;
            Object knockState = Q.J_2.g(1201959045, composer);
            if (knockState == empty) {
                knockState = J0.d_2.P(null);
                composer.g0(knockState);
            }
            J0.b0_2 knockUin = (J0.b0_2) knockState;
            Object menuState = Q.J_2.g(1201963116, composer);
            if (menuState == empty) {
                menuState = J0.d_2.P(null);
                composer.g0(menuState);
            }
            J0.b0_2 menuTalk = (J0.b0_2) menuState;
            Object clearState = Q.J_2.g(1201966540, composer);
            if (clearState == empty) {
                clearState = J0.d_2.P(null);
                composer.g0(clearState);
            }
            J0.b0_2 clearTalk = (J0.b0_2) clearState;
            composer.t();
            // The search key is the query text after v4.l_2.z0, lowercased with Locale.ROOT so the
            // result does not depend on the device language.
            String search = v4.l_2.z0((String) query.getValue()).toString().toLowerCase(Locale.ROOT);
            n4.j_2.e(search, "toLowerCase(...)");
            ArrayList filtered;
            // With an empty search, filtered is the talks list object itself, not a new list.
            if (search.length() == 0) {
                filtered = talks;
            } else {
                filtered = new ArrayList<>();
                // talks is an untyped ArrayList, and every item must be a Store.Talk because the
                // loop casts each one.
                for (Object item : talks) {
                    Store.Talk talk = (Store.Talk) item;
                    String talkName = talk.getName().toLowerCase(Locale.ROOT);
                    n4.j_2.e(talkName, "toLowerCase(...)");
                    // A talk is kept when v4.l_2.X finds the search in its lowercased name or in
                    // its uin's decimal text. Failing both, it is kept only if it is a saved talk
                    // and Saved.matches(search, uin) is true for the screen's uin.
                    if (!v4.l_2.X(talkName, search) && !v4.l_2.X(String.valueOf(talk.getUin()), search)) {
                        Saved saved = Saved.INSTANCE;
                        if (!saved.isSaved(talk.getUin()) || !saved.matches(search, uin)) {
                            continue;
                        }
                    }
                    filtered.add(item);
                }
            }
            // All three texts are looked up on every pass, but only waitingText is compared when
            // deciding whether to rebuild the rows.
            String waitingText = N4.l_2.w(2131821049, composer);
            String requestText = N4.l_2.w(2131821045, composer);
            String savedText = N4.l_2.w(2131821630, composer);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(1201995220);
            // Rows are rebuilt only when the revision slot holds its true value ((dirty & 0xe000)
            // == 16384) or composer.g reports a change for filtered or waitingText. The results of
            // verificationOf, isMuted and isPinned, and the request and saved texts, are read only
            // during a rebuild.
            boolean rowsChanged = (dirty & 0xe000) == 16384 | composer.g(filtered) | composer.g(waitingText);
            Object rowsState = composer.L();
            if (rowsChanged || rowsState == empty) {
                int capacity = a4.o_2.a0(filtered, 10);
                ArrayList built = new ArrayList<>(capacity);
                rowsState = built;
                for (Store.Talk talk : (ArrayList<Store.Talk>) filtered) {
                    boolean saved = Saved.INSTANCE.isSaved(talk.getUin());
                    int talkUin = talk.getUin();
                    String title = TalkNameKt.displayName(talk);
                    byte[] talkThumb = talk.getThumb();
                    // Subtitle precedence: a waiting talk gets waitingText; a talk not accepted
                    // gets requestText; a talk with no last letter gets savedText if saved and ""
                    // otherwise; any other talk gets LetterText.describeLetter, with "" passed for
                    // saved talks and null for others.
                    String subtitle = talk.getWaiting() ? waitingText
                            : !talk.getAccepted() ? requestText
                            : talk.getLast() == null ? saved ? savedText : ""
                            : LetterText.describeLetter(context, talk.getLast(), saved ? "" : null);
                    int unread = talk.getUnread();
                    // pendingRequest covers exactly the requestText case: not accepted and not
                    // waiting.
                    boolean pendingRequest = !talk.getAccepted() && !talk.getWaiting();
                    Verification verification = (Verification) verificationOf.invoke(talk.getUin());
                    boolean muted = (Boolean) isMuted.invoke(talk.getUin());
                    boolean pinned = (Boolean) isPinned.invoke(talk.getUin());
                    built.add(new Message(talkUin, title, talkThumb, subtitle, unread, pendingRequest, verification, muted, pinned, saved));
                }
                composer.g0(rowsState);
            }
            List rows = (List) rowsState;
            composer.t();
            // the empty state shows only without a search and when no chat reaches the network
            boolean showEmpty;
            // With no talks at all, showEmpty stays true. It turns false at the first talk for
            // which Saved.reachesNetwork is true.
            if (search.length() == 0) {
                showEmpty = true;
                if (!talks.isEmpty()) {
                    Iterator iterator = talks.iterator();
                    while (iterator.hasNext()) {
                        Store.Talk talk = (Store.Talk) iterator.next();
                        if (Saved.INSTANCE.reachesNetwork(talk.getUin())) {
                            showEmpty = false;
                            break;
                        }
                    }
                }
            } else {
                showEmpty = false;
            }
            // totalCount is the sum of waitingCount and pendingCount, and goes to
            // ConstrainedLayoutContent together with both parts.
            int totalCount = waitingCount + pendingCount;
            int length = search.length();
            String digits = null;
            // Only searches of 4 to 9 characters, each accepted by Character.isDigit, become
            // candidates. With at most 9 digits the value stays below 1,000,000,000, which is
            // inside the int range.
            if (4 <= length && length < 10) {
                digits = search;
                for (int index = 0; index < search.length(); index++) {
                    if (!Character.isDigit(search.charAt(index))) {
                        digits = null;
                        break;
                    }
                }
            }
            // a search of 4 to 9 digits that names an unknown uin offers to add it
            Integer foundUin;
            if (digits != null) {
                // foundUin ends up null when v4.s_2.T gives null, when the value equals the
                // screen's uin, when a talk already has that uin, or when Saved.matches(search,
                // uin) is true. Example: search "12345" with uin 777, no talk 12345 and no saved
                // match leaves 12345.
                foundUin = v4.s_2.T(digits);
                if (foundUin != null) {
                    int value = foundUin.intValue();
                    if (value != uin) {
                        if (!talks.isEmpty()) {
                            Iterator iterator = talks.iterator();
                            while (iterator.hasNext()) {
                                if (((Store.Talk) iterator.next()).getUin() == value) {
                                    foundUin = null;
                                    break;
                                }
                            }
                        }
                    } else {
                        foundUin = null;
                    }
                    if (foundUin == null || Saved.INSTANCE.matches(search, uin)) {
                        foundUin = null;
                    }
                } else {
                    foundUin = null;
                }
            } else {
                foundUin = null;
            }
            a1.h_2 focusManager = (a1.h_2) composer.l(u1.g0_2.g);
            n0.x_2 listState = n0.A_2.a(0, composer, 3);
            O1.b_2 density = (O1.b_2) composer.l(u1.g0_2.c());
            h2.i0_2 insets = h2.C_2.c((View) composer.l(AndroidCompositionLocals_androidKt.f));
            Z1.c_2 statusBars;
            int statusBarHeight;
            // When there are no insets or no f(1) entry, the status bar height counts as 0, and
            // the top scrim is then neither shifted up nor extended.
            if (insets != null && (statusBars = insets.a.f(1)) != null) {
                statusBarHeight = statusBars.b;
            } else {
                statusBarHeight = 0;
            }
            float statusBarDp = density.x0(statusBarHeight);
            float headerHeight = 78;
            // headerPx is the 78-unit header height through density.A. ProgressFraction receives
            // listState and headerPx, and its value is read as the collapse fraction used
            // throughout the screen.
            float headerPx = density.A(headerHeight);
            composer.W(1202117994);
            Object collapseState = composer.L();
            if (collapseState == empty) {
                collapseState = J0.d_2.F(new ProgressFraction(listState, headerPx));
                composer.g0(collapseState);
            }
            J0.S0_2 collapse = (J0.S0_2) collapseState;
            composer.t();
            // fade is derived from twice the collapse value, passed with 1.0 through l1.c_2.j. It
            // drives the uin line, the standing chip and the status bar layer in the header.
            float fade = l1.c_2.j(((Number) collapse.getValue()).floatValue() * 2.0F, 1.0F);
            Boolean scrolling = listState.c();
            composer.W(1202159090);
            // The Lc object is rebuilt when listState or headerPx differs. J0.d_2.f receives it
            // together with the value from listState.c().
            boolean snapChanged = composer.g(listState) | composer.d(headerPx);
            Object snapEffect = composer.L();
            if (snapChanged || snapEffect == empty) {
                snapEffect = new Lc(listState, headerPx, null);
                composer.g0(snapEffect);
            }
            m4.e_2 snap = (m4.e_2) snapEffect;
            composer.t();
            J0.d_2.f(composer, scrolling, snap);
            V0.n_2 base = V0.n_2.a;
            V0.q_2 screen = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.c(base), colors.getBackground());
            kotlin.Unit unitKey = Z3.p_2.a;
            composer.W(1202172550);
            // The Mc handler holds the focus manager and is rebuilt when composer.i reports a
            // different one. It is attached to the full-screen background with the Unit value as
            // its key.
            boolean focusChanged = composer.i(focusManager);
            Object tapHandler = composer.L();
            if (focusChanged || tapHandler == empty) {
                tapHandler = new Mc(focusManager, null);
                composer.g0(tapHandler);
            }
            m4.e_2 onTap = (m4.e_2) tapHandler;
            composer.t();
            V0.q_2 screenModifier = n1.w_2.a(screen, unitKey, onTap);
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.a, false);
            int keyHash = J0.d_2.H(composer);
            J0.m0_2 localMap = composer.y();
            V0.q_2 materialized = V0.a_2.d(composer, screenModifier);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.a();
            composer.a0();
            if (composer.B()) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            t1.h_2 setHash = Q.J_2.q(composer, boxPolicy, composer, localMap);
            if (composer.B() || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.d());
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            float listTop = 82;
            float listTopPx = density.A(listTop);
            // The list offset is collapse × the 82-unit list top in pixels, so it ranges from 0 at
            // collapse 0 to the full listTopPx at collapse 1.
            float scrollOffset = ((Number) collapse.getValue()).floatValue() * listTopPx;
            WeakHashMap insetHolders = m0.b0_2.v;
            float bottomInset = m0.e_2.c(m0.d_2.e(composer).e, composer).a();
            V0.q_2 fillMax = androidx.compose.foundation.layout.c_2.c(base);
            Z3.h_2[] topStops = new Z3.h_2[5];
            m0.e_2.a(fillMax, null, false,
                    R0.f_2.b(-1299790851,
                    new ConstrainedLayoutContent(listTop, scrollOffset, listState, totalCount, waitingCount, pendingCount, onKnocks, showEmpty, uin, onEmptyResult, onEmptyAction, talks, search, filtered, foundUin, onAdd, focusManager, rows, standingOf,
                    onOpen, onMore, bottomInset, query, menuTalk), composer), composer, 3078);
            float barHeight = (1 - ((Number) collapse.getValue()).floatValue()) * 46;
            // Scrim height = 78 − 36 × collapse + bar height + 24. That is 148 at collapse 0 (78 +
            // 46 + 24) and 66 at collapse 1 (42 + 0 + 24). The status bar height is added on top,
            // and the box is offset up by the same amount.
            float scrimHeight = headerHeight - ((Number) collapse.getValue()).floatValue() * 36 + barHeight + 24;
            V0.q_2 scrimTop = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.j(boxScope.a(base,
                    V0.b_2.b), -statusBarDp));
            float scrimTotal = statusBarDp + scrimHeight;
            V0.q_2 scrimSized = androidx.compose.foundation.layout.c_2.f(scrimTop, scrimTotal);
            topStops[0] = N4.l_2.y(0.0F, c1.u_2.a(colors.getBackground()));
            // The second stop sits at the status bar's share of the total, passed through l1.c_2.m
            // with 0 and 0.5. With a 24-unit status bar at collapse 0 that share is 24 / 172 ≈
            // 0.14. The first two stops use the plain background; the later ones use c1.u_2.c with
            // 0.72, 0.3 and 0.
            topStops[1] = N4.l_2.y(l1.c_2.m(statusBarDp / scrimTotal, 0.0F, 0.5F), c1.u_2.a(colors.getBackground()));
            topStops[2] = N4.l_2.y(0.62F, c1.u_2.a(c1.u_2.c(0.72F, colors.getBackground())));
            topStops[3] = N4.l_2.y(0.84F, c1.u_2.a(c1.u_2.c(0.3F, colors.getBackground())));
            topStops[4] = N4.l_2.y(1.0F, c1.u_2.a(c1.u_2.c(0.0F, colors.getBackground())));
            m0.q_2.a(androidx.compose.foundation.a_2.a(scrimSized, E3.f_2.A(topStops)), composer, 0);
            // Each header slot is moved from where this screen keeps it. dirty & 0x1ffe passes
            // uin, name, standing and connected unchanged. thumb moves from 0x70000 to 0xe000 (>>
            // 3). From dirty1, onProfile moves from 0x70 to 0x1c00000 (<< 18), onStanding from 0xe
            // to 0xe000000 (<< 24), and onStatus from 0x380 to 0x70000000 (<< 21). revision is
            // dropped, and collapse and fade get zero slots because they are computed here.
            ChatListHeader(uin, name, standing, connected, thumb, ((Number) collapse.getValue()).floatValue(), fade, onProfile, onStanding, onStatus, composer,
                    dirty1 << 24 & 0xe000000 | (dirty & 0x1ffe | dirty >> 3 & 0xe000 | dirty1 << 18 & 0x1c00000)
                    | dirty1 << 21 & 0x70000000);
            // The bottom scrim's height is bottomInset + 28, and its five stops at 0, 0.25, 0.5,
            // 0.75 and 1 pass the background through c1.u_2.c with 0, 0.07, 0.19, 0.36 and 0.55.
            m0.q_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(boxScope.a(base,
                    V0.b_2.h)), bottomInset + 28),
                    E3.f_2.A(new Z3.h_2[]{N4.l_2.y(0.0F, c1.u_2.a(c1.u_2.c(0.0F, colors.getBackground()))),
                    N4.l_2.y(0.25F, c1.u_2.a(c1.u_2.c(0.07F, colors.getBackground()))),
                    N4.l_2.y(0.5F, c1.u_2.a(c1.u_2.c(0.19F, colors.getBackground()))),
                    N4.l_2.y(0.75F, c1.u_2.a(c1.u_2.c(0.36F, colors.getBackground()))),
                    N4.l_2.y(1.0F, c1.u_2.a(c1.u_2.c(0.55F, colors.getBackground())))})), composer, 0);
            composer.s();
            Store.Talk menuValue = (Store.Talk) menuTalk.getValue();
            composer.W(1202499242);
            // The menu sheet appears while menuTalk holds a talk, with ClickAction(5, menuTalk) as
            // its dismiss callback. TalkActions also receives noticeShown, muteTalk and clearTalk,
            // the holders whose values open the dialogs below.
            if (menuValue != null) {
                String menuName = menuValue.getName();
                composer.W(6484239);
                Object dismissMenu = composer.L();
                if (dismissMenu == empty) {
                    dismissMenu = new ClickAction(5, menuTalk);
                    composer.g0(dismissMenu);
                }
                m4.a_2 onDismissMenu = (m4.a_2) dismissMenu;
                composer.t();
                Sheets.BottomSheet(menuName, onDismissMenu, null,
                        R0.f_2.b(-81919854, new TalkActions(menuValue, onTalkAction, isPinned, onPin, isMuted, onMute, onTalkChange, menuTalk, noticeShown, muteTalk, clearTalk), composer),
                        composer, 3120, 4);
            }
            composer.t();
            Store.Talk muteValue = (Store.Talk) muteTalk.getValue();
            composer.W(1202570681);
            if (muteValue != null) {
                String muteName = TalkNameKt.displayName(muteValue);
                composer.W(6559018);
                // onMute's slot in dirty2 is 0x380000, and 1048576 (bit 20) is its true value.
                // Together with a different muteValue, this decides when BranchFunction is
                // rebuilt.
                boolean muteChanged = (dirty2 & 0x380000) == 1048576;
                boolean muteKeys = composer.i(muteValue) | muteChanged;
                Object muteResult = composer.L();
                if (muteKeys || muteResult == empty) {
                    muteResult = new BranchFunction(onMute, muteValue, muteTalk, 16);
                    composer.g0(muteResult);
                }
                m4.c_2 onMuteResult = (m4.c_2) muteResult;
                Object dismissMute = Q.J_2.g(6561390, composer);
                if (dismissMute == empty) {
                    dismissMute = new ClickAction(6, muteTalk);
                    composer.g0(dismissMute);
                }
                m4.a_2 onDismissMute = (m4.a_2) dismissMute;
                composer.t();
                Parts.TalkDialog(3120, composer, muteName, onDismissMute, onMuteResult);
            }
            composer.t();
            composer.W(1202576711);
            // The notice dialog shows while noticeShown holds TRUE; ClickAction(7, noticeShown) is
            // its dismiss callback.
            if ((Boolean) noticeShown.getValue()) {
                composer.W(1202577393);
                Object dismissNotice = composer.L();
                if (dismissNotice == empty) {
                    dismissNotice = new ClickAction(7, noticeShown);
                    composer.g0(dismissNotice);
                }
                m4.a_2 onDismissNotice = (m4.a_2) dismissNotice;
                composer.t();
                Parts.NoticeDialog(onDismissNotice, composer, 6);
            }
            composer.t();
            Store.Talk clearSaved = (Store.Talk) clearTalk.getValue();
            // clearTalk feeds two dialogs that never both show. A saved talk gets a single-action
            // confirm with a resource message; any other talk gets PendingAction.Clear's texts
            // with two actions. Both read the same holder value.
            if (clearSaved == null || !Saved.INSTANCE.isSaved(clearSaved.getUin())) {
                clearSaved = null;
            }
            composer.W(1202582585);
            if (clearSaved != null) {
                String title = PendingAction.Clear.title();
                String message = N4.l_2.w(2131821629, composer);
                String confirm = N4.l_2.w(2131820987, composer);
                composer.W(6574197);
                // (dirty2 & 0x70) == 32 means onClear's slot holds its true value. ResetAction
                // variant 0 is rebuilt when either that holds or the talk differs.
                boolean clearChanged = composer.i(clearSaved) | (dirty2 & 0x70) == 32;
                Object confirmHandler = composer.L();
                if (clearChanged || confirmHandler == empty) {
                    confirmHandler = new ResetAction(clearSaved, onClear, clearTalk, 0);
                    composer.g0(confirmHandler);
                }
                m4.a_2 onConfirm = (m4.a_2) confirmHandler;
                Object dismissHandler = Q.J_2.g(6576784, composer);
                if (dismissHandler == empty) {
                    dismissHandler = new ClickAction(8, clearTalk);
                    composer.g0(dismissHandler);
                }
                m4.a_2 onDismiss = (m4.a_2) dismissHandler;
                Object cancelHandler = Q.J_2.g(6578192, composer);
                if (cancelHandler == empty) {
                    cancelHandler = new ClickAction(9, clearTalk);
                    composer.g0(cancelHandler);
                }
                m4.a_2 onCancel = (m4.a_2) cancelHandler;
                composer.t();
                Widgets.ConfirmDialog(title, message, confirm, null, (kotlin.jvm.functions.Function0) onConfirm, (kotlin.jvm.functions.Function0) onDismiss, (kotlin.jvm.functions.Function0) onCancel, false);
            }
            composer.t();
            Store.Talk clearOther = (Store.Talk) clearTalk.getValue();
            if (clearOther == null || Saved.INSTANCE.isSaved(clearOther.getUin())) {
                clearOther = null;
            }
            composer.W(1202595730);
            if (clearOther != null) {
                PendingAction action = PendingAction.Clear;
                String title = action.title();
                String message = action.message();
                String primary = action.confirmLabel();
                String secondary = action.alternativeLabel();
                composer.W(6585973);
                boolean talkChanged = composer.i(clearOther);
                // Both handlers share the onClear slot test. Variant 1 backs the primary label and
                // variant 2 the secondary one.
                int clearBits = dirty2 & 0x70;
                boolean firstKeys = talkChanged | clearBits == 32;
                Object firstHandler = composer.L();
                if (firstKeys || firstHandler == empty) {
                    firstHandler = new ResetAction(clearOther, onClear, clearTalk, 1);
                    composer.g0(firstHandler);
                }
                m4.a_2 onFirst = (m4.a_2) firstHandler;
                composer.t();
                composer.W(6588596);
                boolean secondKeys = clearBits == 32 | composer.i(clearOther);
                Object secondHandler = composer.L();
                if (secondKeys || secondHandler == empty) {
                    secondHandler = new ResetAction(clearOther, onClear, clearTalk, 2);
                    composer.g0(secondHandler);
                }
                m4.a_2 onSecond = (m4.a_2) secondHandler;
                Object dismissHandler = Q.J_2.g(6591120, composer);
                if (dismissHandler == empty) {
                    dismissHandler = new ClickAction(3, clearTalk);
                    composer.g0(dismissHandler);
                }
                m4.a_2 onDismiss = (m4.a_2) dismissHandler;
                composer.t();
                Widgets.ConfirmDialog(title, message, primary, secondary, (kotlin.jvm.functions.Function0) onFirst, (kotlin.jvm.functions.Function0) onSecond, (kotlin.jvm.functions.Function0) onDismiss, false);
            }
            composer.t();
            Number knockValue = (Integer) knockUin.getValue();
            // A non-null knockUin opens the input dialog for that uin, with ClickAction(4,
            // knockUin) passed as its dismiss callback.
            if (knockValue != null) {
                int knockTarget = knockValue.intValue();
                String greeting = N4.l_2.w(2131821043, composer);
                composer.W(6595903);
                Object messageState = composer.L();
                // The message holder starts with the greeting text and keeps whatever text it
                // holds afterwards. greeting is also passed on its own to InputDialog and
                // SaveNameAction.
                if (messageState == empty) {
                    messageState = J0.d_2.P(greeting);
                    composer.g0(messageState);
                }
                J0.b0_2 message = (J0.b0_2) messageState;
                composer.t();
                // The title formats resource 2131821098 with the target uin, the same resource
                // showUnreadCounter uses for its add row.
                String title = N4.l_2.x(2131821098, new Object[]{String.valueOf(knockTarget)}, composer);
                String hint = N4.l_2.w(2131821044, composer);
                String text = (String) message.getValue();
                String confirm = N4.l_2.w(2131821000, composer);
                composer.W(6605134);
                Object changeHandler = composer.L();
                // X9(5, message) is the text change callback and is created only once.
                if (changeHandler == empty) {
                    changeHandler = new X9(5, message);
                    composer.g0(changeHandler);
                }
                m4.c_2 onChange = (m4.c_2) changeHandler;
                Object dismissHandler = Q.J_2.g(6606448, composer);
                if (dismissHandler == empty) {
                    dismissHandler = new ClickAction(4, knockUin);
                    composer.g0(dismissHandler);
                }
                m4.a_2 onDismissKnock = (m4.a_2) dismissHandler;
                composer.t();
                composer.W(6608037);
                // onKnock's slot in dirty is 0x70000000. Together with knockTarget, greeting and
                // focusManager, it decides when SaveNameAction is rebuilt; SaveNameAction also
                // holds knockUin, message and query.
                boolean knockChanged = (dirty & 0x70000000) == 536870912;
                boolean sendKeys = composer.e(knockTarget) | knockChanged | composer.g(greeting) | composer.i(focusManager);
                Object sendHandler = composer.L();
                if (sendKeys || sendHandler == empty) {
                    SaveNameAction send = new SaveNameAction(onKnock, knockTarget, focusManager, knockUin, message, greeting, query);
                    composer.g0(send);
                    sendHandler = send;
                }
                m4.a_2 onSend = (m4.a_2) sendHandler;
                composer.t();
                Widgets.InputDialog(title, hint, text, greeting, confirm, false, onChange, onDismissKnock, onSend, composer, 14155776);
            }
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // This function calls scope.f(...) where the other functions assign scope.d.
            // ToggleRowContent receives every argument and all three incoming masks.
            scope.f(new ToggleRowContent(uin, name, standing, connected, revision, thumb, talks, standingOf, onOpen, onKnock, onStanding, onProfile, onStatus, onMore, onKnocks, onAdd, pendingCount, waitingCount, onTalkAction, verificationOf, onTalkChange,
                    onClear, onEmptyResult, onEmptyAction, isMuted, isPinned, onMute, onPin, changed, changed1, changed2));
        }
    }

    /**
     * Draws a padded column card on the background color and calls content inside it. Top and
     * bottom corners are 20 when rounded and 0 otherwise. Bit 4 of defaults (value 4) means no
     * modifier was supplied.
     */
    public static final void drawCardContainer(boolean roundTop, boolean roundBottom, V0.q_2 modifier, R0.a_2 content, J0.p_2 composer, int changed, int defaults) {
        composer.Y(-460031213);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(roundTop) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(roundBottom) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        V0.q_2 cardModifier;
        if (defaultModifier != 0) {
            // When the modifier is defaulted, its slot is forced to 0x180, which includes bit 7,
            // so the missing modifier never blocks the 1170 bypass test. The actual default,
            // V0.n_2.a, is substituted only inside the body.
            dirty |= 0x180;
            cardModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            cardModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            cardModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(content) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            if (defaultModifier != 0) {
                cardModifier = V0.n_2.a;
            }
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            V0.q_2 padded = androidx.compose.foundation.layout.a_2.n(cardModifier, 16, 0.0F, 2);
            // Each rounded side gets radius 20 and 8 of padding on that side. The two radii of one
            // side come from the same flag, so they are always equal and the u0.d_2 argument order
            // cannot mix them up.
            float topStart = roundTop ? (float) 20 : 0;
            float topEnd = roundTop ? (float) 20 : 0;
            float bottomStart = roundBottom ? (float) 20 : 0;
            float bottomEnd = roundBottom ? (float) 20 : 0;
            u0.d_2 roundedShape = u0.e_2.a;
            V0.q_2 card = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.a_2.b(c5.e_2.g(padded,
                    new u0.d_2(new u0.b_2(topStart), new u0.b_2(topEnd), new u0.b_2(bottomEnd), new u0.b_2(bottomStart))), colors.background, c1.M_2.a), 0.0F,
                    roundTop ? (float) 8 : 0, 0.0F, roundBottom ? (float) 8 : 0, 5);
            // content's slot is bits 10–12 (0x1c00). Shifted right by 6 it lands in 0x70, the
            // second slot, matching content.d's second argument, while 6 fills the first slot for
            // the column scope.
            int contentBits = dirty & 0x1c00;
            m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.c, V0.b_2.n, composer, 0);
            int keyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, card);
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
            t1.h_2 setHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            content.d(m0.w_2.a, composer, contentBits >> 6 & 0x70 | 6);
            composer.q(true);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // ToggleContent receives cardModifier, which holds V0.n_2.a if the body ran with a
            // defaulted modifier, plus the original changed and defaults.
            scope.d = new ToggleContent(roundTop, roundBottom, cardModifier, content, changed, defaults);
        }
    }
}
