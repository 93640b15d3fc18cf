/*
 * Composable body for a box with constraints. In one column it stacks a header row, a pulsing
 * indicator, a title, the dots from Dialogs.PinDots, a subtitle line, a keypad and a footer box.
 * Key size, key spacing and indicator size are derived from the box's constraints and from a(), so
 * the keypad scales with the space it gets. The two keypad callbacks are kept in the composer and
 * rebuilt only when one of their checked inputs changes or nothing is stored yet. The column, the
 * header row and the footer box each repeat the same call sequence: a0, then m or j0 depending on
 * O, then Z for the policy, the local map and the modifier. In that sequence, s runs only when O
 * is true or L() differs from the key.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import app.sync.ActionRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TalkCard implements Function3 {
    public final AppColors theme;
    public final String title;
    public final int count;
    public final String body;
    public final int maxLength;
    public final String subtitle;
    public final boolean highlighted;
    public final boolean pinned;
    public final boolean enabled;
    public final B.d_2 onClick;
    public final Function1 onTap;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final J0.b0_2 state;
    public final Function1 onLongPress;
    public final Function0 onAction;
    public final Function2 headerContent;
    public final Function2 footerContent;

    public TalkCard(AppColors theme, String title, int count, String body, int maxLength, String subtitle, boolean highlighted, boolean pinned, boolean enabled, B.d_2 onClick,
            Function1 onTap, kotlinx.coroutines.CoroutineScope scope, J0.b0_2 state, Function1 onLongPress, Function0 onAction, Function2 headerContent, Function2 footerContent) {
        this.theme = theme;
        this.title = title;
        this.count = count;
        this.body = body;
        this.maxLength = maxLength;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.pinned = pinned;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onTap = onTap;
        this.scope = scope;
        this.state = state;
        this.onLongPress = onLongPress;
        this.onAction = onAction;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        m0.t_2 boxScope = (m0.t_2) p1;
        J0.p_2 composer = (J0.p_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // Bits 0, 1 and 4 of the mask decide the skip path. The box scope's slot is filled with 4
        // or 2 from g when the caller left it clear, and a result of 18 with C() true calls Q
        // instead of laying anything out.
        if ((((changed & 6) == 0 ? changed | (composer.g(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            // 78 is the fixed upper candidate for the key size. It combines with the width-based
            // and height-based candidates below.
            O1.e_2 maxKeySize = new O1.e_2(78);
            long constraints = boxScope.b;
            float maxWidth;
            // When the width constraint is unbounded, the width is taken as infinite, so the
            // width-based candidate becomes infinite as well.
            if (O1.a_2.d(constraints)) {
                int maxWidthPx = O1.a_2.h(constraints);
                maxWidth = boxScope.a.x0(maxWidthPx);
            } else {
                maxWidth = Float.POSITIVE_INFINITY;
            }
            float sidePadding = 64;
            // The width left after 64 of side padding is divided by 3.6. For example, a width of
            // 400 gives (400 − 64) / 3.6 ≈ 93.3.
            O1.e_2 widthBasedSize = new O1.e_2((maxWidth - sidePadding) / 3.6F);
            // Half of a() is divided by 4.7. For example, an a() of 600 gives 600 × 0.5 / 4.7 ≈
            // 63.8, smaller than both 78 and 93.3.
            float heightBasedSize = boxScope.a() * 0.5F / 4.7F;
            // Key size is bounded by a fixed maximum, the available width and the available height
            float keySize = ((O1.e_2) N4.l_2.t(maxKeySize, N4.l_2.t(widthBasedSize, new O1.e_2(heightBasedSize)))).a;
            // Spacing is 30% of the key size, so a key of 63.8 gets about 19.1.
            float keySpacing = keySize * 0.3F;
            O1.e_2 indicatorBase = new O1.e_2(sidePadding);
            float heightBasedIndicator = boxScope.a() * 0.08F;
            // The indicator size is chosen from 64 and 8% of a(). For example, an a() of 600 gives
            // the second candidate as 48.
            O1.e_2 indicatorSize = (O1.e_2) N4.l_2.t(indicatorBase, new O1.e_2(heightBasedIndicator));
            V0.n_2 modifierCompanion = V0.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            V0.g_2 horizontalAlignment = V0.b_2.p;
            m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.c, horizontalAlignment, composer, 48);
            int compositeKey = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 columnModifier = V0.a_2.d(composer, fillMaxSize);
            t1.n_2 constructor = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            J0.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            t1.h_2 setLocalMap = t1.i_2.d;
            J0.d_2.Z(composer, localMap, setLocalMap);
            t1.h_2 setCompositeKey = t1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), compositeKey)) {
                Q.J_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, columnModifier, setModifier);
            V0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            float rowHeight = 44;
            V0.q_2 sizedRow = androidx.compose.foundation.layout.c_2.h(fullWidth, rowHeight, 0.0F, 2);
            float smallPadding = 8;
            V0.q_2 headerModifier = androidx.compose.foundation.layout.a_2.n(sizedRow, smallPadding, 0.0F, 2);
            V0.h_2 verticalAlignment = V0.b_2.l;
            m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.a, verticalAlignment, composer, 48);
            int rowKey = composer.P;
            J0.m0_2 rowLocalMap = composer.n();
            V0.q_2 rowModifier = V0.a_2.d(composer, headerModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            J0.d_2.Z(composer, rowLocalMap, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowKey)) {
                Q.J_2.s(rowKey, composer, rowKey, setCompositeKey);
            }
            J0.d_2.Z(composer, rowModifier, setModifier);
            Integer headerFlags = 0;
            // The header slot receives a zero change mask from this card.
            headerContent.invoke(composer, headerFlags);
            composer.q(true);
            m0.e_2.b(composer, m0.w_2.c(modifierCompanion, 1.0F));
            IconsKt.pulsingIndicator(androidx.compose.foundation.layout.c_2.m(modifierCompanion, indicatorSize.a), composer, 0);
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 16));
            H1.r_2 family = Typography.tabularFamily;
            C1.L_2 style = Typography.textStyle(20, H1.z_2.g);
            AppColors colors = theme;
            V0.q_2 titleModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 24, 0.0F, 2);
            N1.i_2 titleAlign = new N1.i_2(3);
            G0.P3_2.b(this.title, titleModifier, colors.textColor, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 2, 0, null, style, composer, 48, 3072,
                    56824);
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 20));
            String body = this.body;
            int length = body.length();
            int count = this.count;
            // The dots get count, the body's current length and maxLength, so each entered
            // character changes only the length argument.
            Dialogs.PinDots(count, length, maxLength, composer, 0);
            String subtitle = this.subtitle;
            // A null subtitle is replaced by a single space, so the text call always receives a
            // string.
            String subtitleOrPlaceholder = subtitle == null ? " " : subtitle;
            C1.L_2 style2 = Typography.tabularStyle(13, H1.z_2.e);
            // highlighted only switches the subtitle color between highlightColor and mutedColor.
            long subtitleColor = highlighted ? colors.highlightColor : colors.mutedColor;
            float horizontalPadding = 32;
            G0.P3_2.b(subtitleOrPlaceholder,
                    androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.a_2.p(modifierCompanion, horizontalPadding, 14, horizontalPadding,
                    0.0F, 8), rowHeight, 0.0F, 2), subtitleColor, 0L, null, null, null, 0L, null, new N1.i_2(3), 0L, 0, false, 3, 0, null,
                    style2, composer, 0, 3072, 56824);
            m0.e_2.b(composer, m0.w_2.c(modifierCompanion, 1.0F));
            // This is true once body holds at least one character, and it is passed to the keypad.
            boolean summaryState = body.length() > 0;
            composer.W(-2141142015);
            boolean pinned = this.pinned;
            // These eight values are exactly the ones KeyPressHandler captures, so a change to any
            // of them rebuilds it. The non-short-circuit | makes every check run on each pass.
            boolean pinnedChanged = composer.h(pinned) | composer.g(body) | composer.e(count) | composer.i(onClick) | composer.g(onTap) | composer.i(scope) | composer.g(state) | composer.g(onLongPress);
            Object functionLambda = composer.L();
            J0.V_2 empty = J0.l_2.a;
            // A new handler is built and passed to g0 when an input changed or L() returned
            // J0.l_2.a. Otherwise the object from L() is reused.
            if (pinnedChanged || functionLambda == empty) {
                KeyPressHandler keyPressHandler = new KeyPressHandler(pinned, body, count, onClick, onTap, scope, onLongPress, state);
                composer.g0(keyPressHandler);
                functionLambda = keyPressHandler;
            }
            m4.c_2 titleFn = (m4.c_2) functionLambda;
            composer.q(false);
            composer.W(-2141140619);
            // The side action captures only body, onClick and onTap, so only those three are
            // checked.
            boolean resetChanged = composer.g(body) | composer.i(onClick) | composer.g(onTap);
            Object fixFunction = composer.L();
            if (resetChanged || fixFunction == empty) {
                fixFunction = new ActionRunnable(body, onClick, onTap, 14);
                composer.g0(fixFunction);
            }
            m4.a_2 sideAction = (m4.a_2) fixFunction;
            composer.q(false);
            // The keypad is sized by keySize and keySpacing from above, and onAction is passed
            // straight through without being stored.
            Dialogs.Keypad(keySize, keySpacing, pinned, enabled, summaryState, titleFn, sideAction, (m4.a_2) onAction, composer, 0);
            V0.q_2 modifierPad = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 60, 0.0F,
                    2), 0.0F, 10, 0.0F, smallPadding, 5);
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.e, false);
            int boxKey = composer.P;
            J0.m0_2 boxLocalMap = composer.n();
            V0.q_2 boxModifier = V0.a_2.d(composer, modifierPad);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            J0.d_2.Z(composer, boxLocalMap, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.L(), boxKey)) {
                Q.J_2.s(boxKey, composer, boxKey, setCompositeKey);
            }
            J0.d_2.Z(composer, boxModifier, setModifier);
            Integer footerFlags = 0;
            this.footerContent.invoke(composer, footerFlags);
            // These two q(true) calls follow the footer content, one for the footer box and one
            // for the outer column. They pair with the two setup sequences, just as the single
            // call after the header content pairs with the header row's setup.
            composer.q(true);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
