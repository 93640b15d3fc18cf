/*
 * Composes a full-width column with a title and the count, which TalkNameKt.uinText formats in a
 * large digit style. Below them sits a row of two section labels. The first label's text and
 * action depend on $resetEnabled; the second runs onConfirm. The column and the row are each built
 * with the same node-setup sequence, and the row sits inside the column, so the closing q(true)
 * calls must stay matched with those two setups.
 */
package app.ui;

public final class CountSummary implements m4.e_2 {
    public final J0.b0_2 $resetEnabled;
    public final int count;
    public final m4.a_2 onConfirm;
    public final AppColors stats;
    public final m4.c_2 onToggle;

    public CountSummary(AppColors appColors, int i, m4.c_2 function1, m4.a_2 function0, J0.b0_2 mutableState) {
        this.stats = appColors;
        this.count = i;
        this.onToggle = function1;
        this.onConfirm = function0;
        this.$resetEnabled = mutableState;
    }

    @Override
    public final Object g(Object a0, Object a1) {
        J0.p_2 composer = (J0.p_2) a0;
        int changed$composer = ((Number) a1).intValue();
        // When the low two bits of the changed flags equal 2 and composer.C() returns true,
        // composer.Q() is called and nothing is emitted. In every other case the full content is
        // composed.
        if ((changed$composer & 3) == 2) {
            if (composer.C()) {
                composer.Q();
                return Z3.p_2.a;
            }
        }
        V0.n_2 modifier = V0.n_2.a;
        V0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0.0F, 22, 1);
        V0.g_2 alignment = V0.b_2.p;
        m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.c, alignment, composer, 48);
        // The key hash and locals are read before the node is set up and are written into it
        // below.
        int compositeKeyHash = composer.P;
        J0.m0_2 currentLocals = composer.n();
        V0.q_2 columnModifier = V0.a_2.d(composer, paddedModifier);
        t1.j_2.y0.getClass();
        t1.n_2 factory = t1.i_2.b;
        composer.a0();
        // composer.O chooses between m(factory) and j0() before any node property is set. The row
        // repeats the same choice.
        if (composer.O) {
            composer.m(factory);
        } else {
            composer.j0();
        }
        t1.h_2 setMeasurePolicy = t1.i_2.e;
        J0.d_2.Z(composer, columnPolicy, setMeasurePolicy);
        t1.h_2 setLocals = t1.i_2.d;
        J0.d_2.Z(composer, currentLocals, setLocals);
        t1.h_2 setKeyHash = t1.i_2.f;
        // The key hash is written only when composer.O is true or the value from L() differs from
        // it.
        if (composer.O || !n4.j_2.b(composer.L(), compositeKeyHash)) {
            Q.J_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
        }
        t1.h_2 setModifier = t1.i_2.c;
        J0.d_2.Z(composer, columnModifier, setModifier);
        String string = N4.l_2.w(2131821066, composer);
        H1.r_2 fontFamily = Typography.tabularFamily;
        C1.L_2 titleStyle = Typography.textStyle(13, H1.z_2.e);
        AppColors stats = this.stats;
        G0.P3_2.b(string, null, stats.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
        // The same spacing value is used for both vertical gaps and for the horizontal gap between
        // the two labels.
        float spacing = 10;
        m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
        final int a = this.count;
        String uinText = TalkNameKt.uinText(a);
        C1.L_2 countStyle = Typography.digitStyle(34);
        G0.P3_2.b(uinText, null, stats.captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530);
        m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
        m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(spacing), V0.b_2.k, composer, 6);
        int compositeKeyHash2 = composer.P;
        J0.m0_2 currentLocals2 = composer.n();
        V0.q_2 rowModifier = V0.a_2.d(composer, modifier);
        composer.a0();
        if (composer.O) {
            composer.m(factory);
        } else {
            composer.j0();
        }
        J0.d_2.Z(composer, rowPolicy, setMeasurePolicy);
        J0.d_2.Z(composer, currentLocals2, setLocals);
        if (composer.O || !n4.j_2.b(composer.L(), compositeKeyHash2)) {
            Q.J_2.s(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
        }
        J0.d_2.Z(composer, rowModifier, setModifier);
        J0.b0_2 resetEnabled = this.$resetEnabled;
        // Each state reads its label inside its own group.
        int groupKey;
        int labelRes;
        // True picks one resource and group-key pair, false picks the other. The state is read
        // here on every composition.
        if ((Boolean) resetEnabled.getValue()) {
            groupKey = -989476576;
            labelRes = 2131821117;
        } else {
            groupKey = -989474978;
            labelRes = 2131821118;
        }
        String label = Q.J_2.z(composer, groupKey, labelRes, composer, false);
        // Opens the group around the remembered action; the q(false) after the cast closes it.
        composer.W(-989473505);
        m4.c_2 onToggle = this.onToggle;
        // The non-short-circuit | makes both g and e run every time. The InvokeAction is rebuilt
        // only when onToggle or the count changed, or nothing is remembered yet.
        boolean changed = composer.g(onToggle) | composer.e(a);
        Object that$iv = composer.L();
        if (changed || that$iv == J0.l_2.a) {
            // resetEnabled is not part of the change check. The action receives the state object
            // itself, not its current value.
            that$iv = new InvokeAction(onToggle, a, resetEnabled, 1);
            composer.g0(that$iv);
        }
        m4.a_2 altLabel = (m4.a_2) that$iv;
        composer.q(false);
        ChatComposables.showSectionLabel(label, altLabel, composer, 0);
        // The confirm label passes onConfirm straight through, without remembering it.
        ChatComposables.showSectionLabel(N4.l_2.w(2131821119, composer), this.onConfirm, composer, 0);
        // There is one q(true) for each node opened above, the row first and then the column.
        composer.q(true);
        composer.q(true);
        return Z3.p_2.a;
    }
}
