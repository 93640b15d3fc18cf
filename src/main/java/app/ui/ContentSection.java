/*
 * Renders one section for a UIN. Unless g takes its skip branch, it emits a node holding an
 * avatar, a title and a subtitle, all coloured from colors. The avatar and title are both made
 * from uinText(uin), and the subtitle comes from a string resource. Nothing is drawn when the skip
 * branch is taken.
 */
package app.ui;

public final class ContentSection implements m4.e_2 {

    /**
     * The UIN whose label is rendered in the section.
     */
    public final int uin;

    /**
     * The colors the section's texts are drawn with.
     */
    public final AppColors colors;

    public ContentSection(final int uin, final AppColors colors) {
        this.uin = uin; this.colors = colors;
    }

    @Override
    public Object g(final Object p1, final Object p2) {
        final J0.p_2 composer;
        composer = (J0.p_2)p1;
        // Skip path: taken only when the low two bits of the second argument equal 2 and
        // composer.C() returns true. For example, 6 & 3 = 2 qualifies, while 3 & 3 = 3 never does.
        if ((((Number)p2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            final V0.n_2 modifier;
            modifier = V0.n_2.a;
            final V0.q_2 padded;
            padded = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, 22, 1);
            final V0.g_2 alignment;
            alignment = V0.b_2.p;
            final m0.v_2 measurePolicy;
            measurePolicy = m0.u_2.a(m0.l_2.h(10), alignment, composer, 54);
            final int keyHash;
            keyHash = composer.P;
            final J0.m0_2 locals;
            locals = composer.n();
            final V0.q_2 materialized;
            materialized = V0.a_2.d(composer, padded);
            t1.j_2.y0.getClass();
            final t1.n_2 factory;
            factory = t1.i_2.b;
            // composer.O selects between composer.m(factory) and composer.j0() before the values
            // below are written.
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, measurePolicy, t1.i_2.e);
            J0.d_2.Z(composer, locals, t1.i_2.d);
            final t1.h_2 setKeyHash;
            setKeyHash = t1.i_2.f;
            // The key hash is written only when composer.O is set or the value returned by
            // composer.L() differs from keyHash.
            if (composer.O || !n4.j_2.b(composer.L(), keyHash)) {
                Q.J_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            final int uin;
            uin = this.uin;
            // The avatar and the title use the same uinText(uin) result, so they always show
            // matching text.
            IconsKt.Avatar(TalkNameKt.uinText(uin), null, 64, null, composer, 384, 10);
            final String s;
            s = TalkNameKt.uinText(uin);
            final H1.r_2 fontFamily;
            fontFamily = Typography.tabularFamily;
            final C1.L_2 titleStyle;
            titleStyle = Typography.textStyle(24, H1.z_2.g);
            final AppColors colors;
            colors = this.colors;
            G0.P3_2.b(s, null, colors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65530);
            final String s3;
            s3 = N4.l_2.w(2131820996, composer);
            final C1.L_2 style4;
            style4 = Typography.textStyle(13, H1.z_2.e);
            final V0.q_2 subtitleModifier;
            subtitleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 20, 0.0f, 2);
            final N1.i_2 textAlign;
            // Only the subtitle gets an explicit N1.i_2(3) alignment, and it uses
            // colors.secondaryText, while the title uses colors.primaryText.
            textAlign = new N1.i_2(3);
            G0.P3_2.b(s3, subtitleModifier, colors.secondaryText, 0L, null, null, null, 0L, null, textAlign, 0L, 0,
                false, 0, 0, null, style4, composer, 48, 0, 65016);
            // Called after all three children, so they are emitted between composer.a0() and this
            // call.
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
