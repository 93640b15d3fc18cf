/*
 * Holds the inputs for one of two item bodies and draws it each time g is called with a composer
 * and an int of change flags. The constructor fixes kind: the palette-first one sets 0 and the
 * string-first one sets 1. The shared fields change meaning by kind. In kind 0, payload is a
 * String and secondAction an m4.c_2; in kind 1, both are m4.a_2 callbacks, and g casts them to
 * match. Both branches return Z3.p_2.a.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;

public final class ChatItemContent implements m4.e_2 {
    public final int kind;
    public final AppColors palette;
    public final String primaryText;
    public final String secondaryText;
    public final Object payload;
    public final boolean highlighted;
    public final kotlin.Function secondAction;

    /**
     * Kind 1: function0 and function02 must be the callbacks that the default branch of g casts to
     * m4.a_2 and attaches to its first and second action items.
     */
    public ChatItemContent(String str, boolean z, AppColors appColors, m4.a_2 function0, String str2, m4.a_2 function02) {
        this.kind = 1;
        this.primaryText = str;
        this.highlighted = z;
        this.palette = appColors;
        this.payload = function0;
        this.secondaryText = str2;
        this.secondAction = function02;
    }

    /**
     * Kind 0: str3 is stored as payload and later handed to IconsKt.outlinedTextField as its
     * String second argument, with function1 as that call's callback.
     */
    public ChatItemContent(AppColors appColors, String str, String str2, String str3, boolean z, m4.c_2 function1) {
        this.kind = 0;
        this.palette = appColors;
        this.primaryText = str;
        this.secondaryText = str2;
        this.payload = str3;
        this.highlighted = z;
        this.secondAction = function1;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlin.Unit unit = Z3.p_2.a;
        kotlin.Function callback = this.secondAction;
        Object payload = this.payload;
        AppColors appColors = this.palette;
        switch (this.kind) {
            case 0: {
                J0.p_2 composer = (J0.p_2) obj;
                // Only the low two bits of the flags matter here. A value such as 6 gives 6 & 3 =
                // 2, so if composer.C() is also true only composer.Q() runs and nothing is drawn;
                // a value of 1 gives 1 and always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    V0.n_2 companion = V0.n_2.a;
                    // The policy, locals and materialized modifier are computed before the node
                    // exists because they are written into it right after it is created or reused.
                    m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.c, V0.b_2.n, composer, 0);
                    int hash = composer.P;
                    J0.m0_2 locals = composer.n();
                    V0.q_2 materialized = V0.a_2.d(composer, companion);
                    t1.n_2 nodeFactory = t1.i_2.b;
                    composer.a0();
                    // composer.O picks between composer.m with nodeFactory and composer.j0; either
                    // way the node opened here stays open until composer.q(true) below.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    J0.d_2.Z(composer, columnPolicy, t1.i_2.e);
                    J0.d_2.Z(composer, locals, t1.i_2.d);
                    t1.h_2 setHash = t1.i_2.f;
                    // The hash is written only for a new node or when n4.j_2.b finds it differs
                    // from composer.L().
                    if (composer.O || !n4.j_2.b(composer.L(), hash)) {
                        Q.J_2.s(hash, composer, hash, setHash);
                    }
                    J0.d_2.Z(composer, materialized, t1.i_2.c);
                    H1.r_2 fontFamily = Typography.tabularFamily;
                    C1.L_2 textStyle = Typography.textStyle(14, H1.z_2.e);
                    // primaryText is drawn in palette.onSurface with a style built from size 14
                    // and H1.z_2.e.
                    G0.P3_2.b(this.primaryText, null, appColors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer, 0, 0, 65530);
                    m0.e_2.b(composer, SizeKt.f(companion, 12));
                    // highlighted is forwarded as the fifth argument; the String cast of payload
                    // holds only for objects made by the kind-0 constructor.
                    IconsKt.outlinedTextField(this.secondaryText, (String) payload, null, false, this.highlighted, (m4.c_2) callback, composer, 0, 12);
                    composer.q(true);
                }
                return unit;
            }
            default: {
                J0.p_2 composer = (J0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    long accent = appColors.accent;
                    long danger = appColors.danger;
                    boolean z = this.highlighted;
                    // highlighted picks danger over accent. The background is that same color
                    // passed through c1.u_2.c with 0.1F, so highlighted=true uses danger for both
                    // the text color and the tinted background.
                    long color = z ? danger : accent;
                    long background = c1.u_2.c(0.1F, z ? danger : accent);
                    ActionItem first = new ActionItem(this.primaryText, color, background, true, (m4.a_2) payload);
                    ActionItem[] actionItems = new ActionItem[2];
                    actionItems[0] = first;
                    // The second item is never emphasized: it always uses onSurface on surface,
                    // the false flag and the secondAction callback, and it always follows the
                    // first item.
                    actionItems[1] = new ActionItem(this.secondaryText, appColors.onSurface, appColors.surface, false, (m4.a_2) callback);
                    CommonComposables.actionList(a4.n_2.L(actionItems), composer, 0);
                }
                return unit;
            }
        }
    }
}
