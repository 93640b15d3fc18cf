/*
 * Draws a message card for a talk: a header row with an avatar, the talk's name and uin text and,
 * when a letter is present, its HH:mm time; then the letter text in a rounded surface box; then a
 * row of two buttons; and finally a clickable text line. The three clicks each use a remembered
 * TalkAction built from one callback, the talk and a fixed third argument (0, 1, 2). letter may be
 * null, but talk must not be, since getName() is called on it unconditionally.
 */
package app.ui;

import im.amika.core.Store;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LetterMessageContent implements m4.e_2 {
    public final Store.Letter letter;
    public final AppColors styles;
    public final m4.c_2 onUserClick;
    public final Store.Talk talk;
    public final m4.c_2 onPrimaryAction;
    public final m4.c_2 onSecondaryAction;

    public LetterMessageContent(Store.Letter letter, AppColors appColors, m4.c_2 function1, Store.Talk talk, m4.c_2 function12, m4.c_2 function13) {
        this.letter = letter;
        this.styles = appColors;
        this.onUserClick = function1;
        this.talk = talk;
        this.onPrimaryAction = function12;
        this.onSecondaryAction = function13;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        // composer.Q() takes the place of the whole card only when the low two bits of the flags
        // equal 2 and composer.C() returns true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            V0.n_2 modifier = V0.n_2.a;
            V0.q_2 padding = androidx.compose.foundation.layout.a_2.l(modifier, 16);
            // f (14) is used both as the outer column spacing and as the corner radius of the
            // letter text box, so changing it changes both.
            float f = 14;
            m0.i_2 spacedBy = m0.l_2.h(f);
            V0.g_2 alignmentHorizontal = V0.b_2.n;
            m0.v_2 columnPolicy = m0.u_2.a(spacedBy, alignmentHorizontal, composer, 6);
            int i = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materialize = V0.a_2.d(composer, padding);
            t1.j_2.y0.getClass();
            t1.n_2 nodeFactory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            t1.h_2 policySetter = t1.i_2.e;
            J0.d_2.Z(composer, columnPolicy, policySetter);
            t1.h_2 localMapSetter = t1.i_2.d;
            J0.d_2.Z(composer, localMap, localMapSetter);
            t1.h_2 keyHashSetter = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), i)) {
                Q.J_2.s(i, composer, i, keyHashSetter);
            }
            t1.h_2 modifierSetter = t1.i_2.c;
            J0.d_2.Z(composer, materialize, modifierSetter);
            V0.h_2 alignmentVertical = V0.b_2.l;
            // f2 (12) is both the header row spacing and the inner padding around the letter text.
            float f2 = 12;
            m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(f2), alignmentVertical, composer, 54);
            int i2 = composer.P;
            J0.m0_2 localMap2 = composer.n();
            V0.q_2 materialize2 = V0.a_2.d(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowPolicy, policySetter);
            J0.d_2.Z(composer, localMap2, localMapSetter);
            if (composer.O || !n4.j_2.b(composer.L(), i2)) {
                Q.J_2.s(i2, composer, i2, keyHashSetter);
            }
            J0.d_2.Z(composer, materialize2, modifierSetter);
            Store.Talk talk = this.talk;
            // The avatar uses only talk.getName() at size 44, not the letter, so it is drawn even
            // when letter is null.
            IconsKt.Avatar(talk.getName(), null, 44, null, composer, 432, 8);
            V0.q_2 weightModifier = m0.V_2.a();
            m0.v_2 columnPolicy2 = m0.u_2.a(m0.l_2.h(2), alignmentHorizontal, composer, 6);
            int i3 = composer.P;
            J0.m0_2 localMap3 = composer.n();
            V0.q_2 materialize3 = V0.a_2.d(composer, weightModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnPolicy2, policySetter);
            J0.d_2.Z(composer, localMap3, localMapSetter);
            if (composer.O || !n4.j_2.b(composer.L(), i3)) {
                Q.J_2.s(i3, composer, i3, keyHashSetter);
            }
            J0.d_2.Z(composer, materialize3, modifierSetter);
            String name = talk.getName();
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 nameStyle = Typography.textStyle(16, H1.z_2.g);
            AppColors styles = this.styles;
            G0.P3_2.b(name, null, styles.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, nameStyle, composer, 0, 3072, 57338);
            // The uin line and the time share fontWeight (H1.z_2.e) and the secondaryText colour;
            // only their sizes differ, 13 and 12.
            String uinText = TalkNameKt.uinText(talk.getUin());
            H1.z_2 fontWeight = H1.z_2.e;
            C1.L_2 uinStyle = Typography.textStyle(13, fontWeight);
            G0.P3_2.b(uinText, null, styles.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, uinStyle, composer, 0, 0, 65530);
            composer.q(true);
            // The W call and its q(false) sit outside the null test, so the composer receives the
            // same calls whether letter is null or not; only the time text is skipped.
            composer.W(925913327);
            Store.Letter letter = this.letter;
            if (letter != null) {
                long at = letter.getAt();
                // Locale.ROOT keeps the digits independent of the device locale, but
                // SimpleDateFormat still uses the default time zone, so the same getAt() value can
                // show different hours on devices in different zones; e.g. getAt() of 0 shows
                // 00:00 only where the offset is zero.
                Locale locale = Locale.ROOT;
                n4.j_2.e(locale, "ROOT");
                String format = new SimpleDateFormat("HH:mm", locale).format(new Date(at));
                n4.j_2.e(format, "format(...)");
                C1.L_2 timeStyle = Typography.textStyle(12, fontWeight);
                G0.P3_2.b(format, null, styles.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            composer.q(true);
            composer.W(844261253);
            // The letter body is likewise skipped when letter is null; the button row and open
            // text below are still drawn, so the card keeps more than just its header.
            if (letter != null) {
                String text = letter.getText();
                C1.L_2 textStyle = Typography.textStyle(15, fontWeight);
                // Modifier order matters here: clipped is built first from the full-width modifier
                // and u0.e_2.a(f), then styles.surface is applied over it with shape, and the f2
                // padding is added last.
                V0.q_2 clipped = c5.e_2.g(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), u0.e_2.a(f));
                c1.L_2 shape = c1.M_2.a;
                G0.P3_2.b(text, androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(clipped, styles.surface, shape), f2), styles.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            }
            composer.q(false);
            float f3 = 10;
            // f3 (10) is both the button row spacing and the corner radius used for the clickable
            // text below.
            m0.U_2 rowPolicy2 = m0.T_2.a(m0.l_2.h(f3), V0.b_2.k, composer, 6);
            int i4 = composer.P;
            J0.m0_2 localMap4 = composer.n();
            V0.q_2 materialize4 = V0.a_2.d(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowPolicy2, policySetter);
            J0.d_2.Z(composer, localMap4, localMapSetter);
            if (composer.O || !n4.j_2.b(composer.L(), i4)) {
                Q.J_2.s(i4, composer, i4, keyHashSetter);
            }
            J0.d_2.Z(composer, materialize4, modifierSetter);
            String replyText = N4.l_2.w(2131821082, composer);
            V0.q_2 weightModifier2 = m0.V_2.a();
            composer.W(925947571);
            m4.c_2 onPrimaryAction = this.onPrimaryAction;
            // Each remembered TalkAction is rebuilt when its callback or talk reports a change or
            // nothing was stored yet; the third argument is 0 here, 1 for onSecondaryAction and 2
            // for onUserClick.
            boolean changed = composer.g(onPrimaryAction) | composer.i(talk);
            Object rememberedValue = composer.L();
            J0.V_2 empty = J0.l_2.a;
            // empty is J0.l_2.a, read once and compared against all three remembered values.
            if (changed || rememberedValue == empty) {
                rememberedValue = new TalkAction(onPrimaryAction, talk, 0);
                composer.g0(rememberedValue);
            }
            m4.a_2 onReply = (m4.a_2) rememberedValue;
            composer.q(false);
            IconsKt.tapButton(46, 3072, 4, composer, weightModifier2, replyText, onReply, false);
            String forwardText = N4.l_2.w(2131821085, composer);
            V0.q_2 weightModifier3 = m0.V_2.a();
            composer.W(925952820);
            m4.c_2 onSecondaryAction = this.onSecondaryAction;
            boolean changed2 = composer.g(onSecondaryAction) | composer.i(talk);
            Object rememberedValue2 = composer.L();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new TalkAction(onSecondaryAction, talk, 1);
                composer.g0(rememberedValue2);
            }
            m4.a_2 onForward = (m4.a_2) rememberedValue2;
            composer.q(false);
            IconsKt.tapButton(46, 384, 8, composer, weightModifier3, forwardText, onForward, false);
            composer.q(true);
            String openText = N4.l_2.w(2131821083, composer);
            C1.L_2 openStyle = Typography.textStyle(14, H1.z_2.f);
            V0.q_2 clipped2 = c5.e_2.g(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), u0.e_2.a(f3));
            composer.W(844306447);
            m4.c_2 onUserClick = this.onUserClick;
            boolean changed3 = composer.g(onUserClick) | composer.i(talk);
            Object rememberedValue3 = composer.L();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new TalkAction(onUserClick, talk, 2);
                composer.g0(rememberedValue3);
            }
            m4.a_2 onOpen = (m4.a_2) rememberedValue3;
            composer.q(false);
            // The open text is the only element bound to onUserClick; it is drawn in styles.accent
            // with textAlign N1.i_2(3).
            V0.q_2 clickable = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.f(clipped2, false, null, onOpen, 7), 0.0F, 6, 1);
            N1.i_2 textAlign = new N1.i_2(3);
            G0.P3_2.b(openText, clickable, styles.accent, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, openStyle, composer, 0, 0, 65016);
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
