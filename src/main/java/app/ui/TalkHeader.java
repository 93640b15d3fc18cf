/*
 * Emits a talk header: a row holding an avatar, a column with the name and a time line, and a tap
 * button. The row and the column both go through the same node sequence on composer: read
 * composer.P and composer.n(), build the modifier, call a0, then m(factory) or j0 depending on
 * composer.O, then apply the policy, scope, hash and modifier with the t1.i_2 setters. The q(true)
 * after the time text closes the column and the final q(true) closes the row, so the button
 * follows the column inside the row.
 */
package app.ui;

import im.amika.core.Store;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TalkHeader implements m4.e_2 {
    public final Store.Letter letter;
    public final m4.c_2 onBack;
    public final Store.Talk talk;
    public final AppColors colors;

    public TalkHeader(Store.Talk talk, m4.c_2 onBack, AppColors colors, Store.Letter letter) {
        this.talk = talk;
        this.onBack = onBack;
        this.colors = colors;
        this.letter = letter;
    }

    @Override
    public final Object g(Object composerObj, Object changed) {
        String letterTime;
        J0.p_2 composer = (J0.p_2) composerObj;
        int flags = ((Number) changed).intValue();
        // When the low two bits of flags equal 2 and composer.C() is true, only composer.Q() runs
        // and nothing is emitted.
        if ((flags & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            V0.q_2 vertical2 = androidx.compose.foundation.layout.a_2.l(
                    V0.n_2.a,
                    14
            );

            V0.h_2 alignment = V0.b_2.l;
            m0.U_2 measurePolicy = m0.T_2.a(
                    m0.l_2.h(12),
                    alignment,
                    composer,
                    54
            );

            // composer.P is read before the node starts and later compared with composer.L();
            // Q.J_2.s runs only when composer.O is true or the two values differ.
            int i2 = composer.P;
            J0.m0_2 scope = composer.n();
            V0.q_2 modifier = V0.a_2.d(
                    composer,
                    vertical2
            );

            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            // composer.O chooses between m(factory) and j0(); the same factory is reused for the
            // inner column.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }

            // The four setters are fetched once here and reused for the column below, in the same
            // order: policy, scope, hash, modifier.
            t1.h_2 setter = t1.i_2.e;
            J0.d_2.Z(
                    composer,
                    measurePolicy,
                    setter
            );

            t1.h_2 setter2 = t1.i_2.d;
            J0.d_2.Z(
                    composer,
                    scope,
                    setter2
            );

            t1.h_2 setter3 = t1.i_2.f;
            if (composer.O || !n4.j_2.b(
                            composer.L(),
                            i2
                    )) {
                Q.J_2.s(
                        i2,
                        composer,
                        i2,
                        setter3
                );
            }

            t1.h_2 setter4 = t1.i_2.c;
            J0.d_2.Z(
                    composer,
                    modifier,
                    setter4
            );

            Store.Talk tal3 = this.talk;
            // The avatar and the name text both call TalkNames.get with the same uin, so both use
            // the same looked-up value.
            IconsKt.Avatar(TalkNames.get(tal3.getUin()), null, 44, null, composer, 432, 8);

            V0.q_2 weight = m0.V_2.a();
            m0.v_2 columnPolicy = m0.u_2.a(
                    m0.l_2.h(2),
                    V0.b_2.n,
                    composer,
                    6
            );
            // Same node sequence as for the row, with the column's own hash, scope and modifier
            // but the shared factory and setters.
            int columnHash = composer.P;
            J0.m0_2 columnScope = composer.n();
            V0.q_2 columnModifier = V0.a_2.d(
                    composer,
                    weight
            );
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnPolicy, setter);
            J0.d_2.Z(composer, columnScope, setter2);
            if (composer.O || !n4.j_2.b(composer.L(), columnHash)) {
                Q.J_2.s(columnHash, composer, columnHash, setter3);
            }
            J0.d_2.Z(composer, columnModifier, setter4);

            String niki = TalkNames.get(tal3.getUin());
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 textStyle = Typography.textStyle(
                    16,
                    H1.z_2.g
            );
            AppColors colors = this.colors;
            G0.P3_2.b(
                    niki,
                    null,
                    colors.textPrimary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    0,
                    0,
                    65530
            );

            Store.Letter letter = this.letter;
            // A null letter takes the Q.J_2.z path; in the other branch, the composer.W before
            // formatting and the composer.q(false) after it keep the group calls paired.
            if (letter == null) {
                letterTime = Q.J_2.z(
                        composer,
                        -1557381836,
                        2131821096,
                        composer,
                        false
                );
            } else {
                composer.W(-1557379223);
                Object[] out3 = new Object[1];
                long arg12 = letter.getAt();
                Locale locale = Locale.ROOT;
                n4.j_2.e(
                        locale,
                        "ROOT"
                );

                // HH:mm gives a zero-padded 24-hour time in the JVM default time zone, since none
                // is set on the formatter; a getAt() that falls at 9:05 pm there becomes "21:05",
                // and Locale.ROOT keeps the output independent of the device locale.
                String simpleDateFormat = new SimpleDateFormat("HH:mm", locale).format(new Date(arg12));
                n4.j_2.e(
                        simpleDateFormat,
                        "format(...)"
                );
                out3[0] = simpleDateFormat;

                // The formatted time is the only element of out3, the argument array passed with
                // the resource id to N4.l_2.x.
                letterTime = N4.l_2.x(2131821093, out3, composer);
                composer.q(false);
            }

            C1.L_2 sp = Typography.textStyle(13, H1.z_2.e);
            G0.P3_2.b(
                    letterTime,
                    null,
                    colors.textSecondary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    sp,
                    composer,
                    0,
                    0,
                    65530
            );

            // Closes the column; everything after this is added to the row.
            composer.q(true);

            String label = N4.l_2.w(2131821097, composer);
            composer.W(710421523);
            m4.c_2 onBack = this.onBack;
            // The non-short-circuit | calls both composer.g(onBack) and composer.i(tal3) every
            // time; the TalkAction is rebuilt when either returns true or the cached value is
            // J0.l_2.a.
            boolean invalid = composer.g(onBack) | composer.i(tal3);
            Object action = composer.L();
            if (invalid || action == J0.l_2.a) {
                action = new TalkAction(
                        onBack,
                        tal3,
                        3
                );
                composer.g0(action);
            }
            m4.a_2 onClick = (m4.a_2) action;
            composer.q(false);

            IconsKt.tapButton(
                    38,
                    3456,
                    2,
                    composer,
                    null,
                    label,
                    onClick,
                    true
            );
            // Closes the row started by the first a0 call, after the button.
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
