/*
 * Composes a list of invite cards, one per voucher in talks. Each card is paired with its profile
 * from profileMap and, when state is non-null, its invite. When showHeader is false, a heading is
 * drawn above the cards. In the same case, if pending holds more entries than talks, a clickable
 * row shows pending's size, with a DelegatingAction built from onInvite as its click action.
 */
package app.ui;

import im.amika.core.TreeBook;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class TalkListContent2 implements m4.e_2 {
    public final boolean showHeader;
    public final List talks;
    public final JSONObject profiles;
    public final HashMap profileMap;
    public final TreeBook.State state;
    public final m4.c_2 onTalkClick;
    public final m4.c_2 onTalkLongClick;
    public final List pending;
    public final m4.a_2 onInvite;
    public final AppColors colors;

    /**
     * talks must hold app.sync.Voucher objects, and profileMap maps a vouchId to a JSONObject.
     */
    public TalkListContent2(boolean z, List list, JSONObject jSONObject, HashMap hashMap, TreeBook.State state, m4.c_2 function1, m4.c_2 function12, List list2, m4.a_2 function0, AppColors appColors) {
        this.showHeader = z;
        this.talks = list;
        this.profiles = jSONObject;
        this.profileMap = hashMap;
        this.state = state;
        this.onTalkClick = function1;
        this.onTalkLongClick = function12;
        this.pending = list2;
        this.onInvite = function0;
        this.colors = appColors;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        // Only composer.Q() runs when the low two bits of the second argument equal 2 and
        // composer.C() is true. For example, 2 qualifies, while 3 or 0 goes on to compose.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            V0.n_2 modifier = V0.n_2.a;
            V0.q_2 height = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 6, 1);
            m0.v_2 rowPolicy = m0.u_2.a(m0.l_2.c, V0.b_2.n, composer, 0);
            int group2 = composer.P;
            J0.m0_2 rowScopeHolder = composer.n();
            V0.q_2 m5 = V0.a_2.d(composer, height);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowPolicy, t1.i_2.e);
            J0.d_2.Z(composer, rowScopeHolder, t1.i_2.d);
            t1.h_2 setRowGroup = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), group2)) {
                Q.J_2.s(group2, composer, group2, setRowGroup);
            }
            J0.d_2.Z(composer, m5, t1.i_2.c);
            composer.W(2063715959);
            boolean holder = this.showHeader;
            // Both the heading and the pending row depend on showHeader being false.
            if (!holder) {
                InviteScreensKt.showHeading(N4.l_2.w(2131821534, composer), composer, 0);
            }
            composer.q(false);
            composer.W(2063718477);
            List vouchList = this.talks;
            // Each element must be a Voucher, or the loop throws ClassCastException.
            for (app.sync.Voucher vouche : (List<app.sync.Voucher>) vouchList) {
                String name = vouche.vouchId;
                // A vouchId missing from profileMap yields a null profile, and a value that is not
                // a JSONObject throws ClassCastException.
                Object object = this.profileMap.get(name);
                JSONObject profileObj = (JSONObject) object;
                TreeBook.State state = this.state;
                // With a null state, every card gets a null invite.
                TreeBook.Invite invite = state != null ? state.invite(vouche.vouchId) : null;
                InviteScreensKt.showInviteCard(this.profiles, vouche, profileObj, invite, this.onTalkClick, this.onTalkLongClick, composer, 0);
            }
            composer.q(false);
            composer.W(2063723994);
            if (!holder) {
                List list3 = this.pending;
                // For example, 5 pending and 3 talks draw the row, while equal sizes draw nothing.
                if (list3.size() > vouchList.size()) {
                    V0.q_2 fillMod = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                    composer.W(2063726531);
                    boolean inEquals = composer.g(this.onInvite);
                    Object coroutine = composer.L();
                    // The action is rebuilt when composer.g(onInvite) returns true or the slot
                    // returns J0.l_2.a; otherwise the object that L() returned is used.
                    if (inEquals || coroutine == J0.l_2.a) {
                        coroutine = new DelegatingAction(this.onInvite, 11);
                        composer.g0(coroutine);
                    }
                    m4.a_2 callbackHappy = (m4.a_2) coroutine;
                    composer.q(false);
                    V0.q_2 clickableMod = androidx.compose.foundation.a_2.f(fillMod, false, null, callbackHappy, 7);
                    V0.q_2 paddingMod = androidx.compose.foundation.layout.a_2.m(clickableMod, 16, 13);
                    m0.U_2 columnPolicy = m0.T_2.a(m0.l_2.a, V0.b_2.k, composer, 0);
                    int group = composer.P;
                    J0.m0_2 columnScopeHolder = composer.n();
                    V0.q_2 m10 = V0.a_2.d(composer, paddingMod);
                    t1.j_2.y0.getClass();
                    t1.n_2 columnFactory = t1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(columnFactory);
                    } else {
                        composer.j0();
                    }
                    J0.d_2.Z(composer, columnPolicy, t1.i_2.e);
                    J0.d_2.Z(composer, columnScopeHolder, t1.i_2.d);
                    t1.h_2 setColumnGroup = t1.i_2.f;
                    if (composer.O || !n4.j_2.b(composer.L(), group)) {
                        Q.J_2.s(group, composer, group, setColumnGroup);
                    }
                    J0.d_2.Z(composer, m10, t1.i_2.c);
                    String castMessage = N4.l_2.w(2131821533, composer);
                    H1.r_2 tabularFontFamily = Typography.tabularFamily;
                    H1.z_2 bold = H1.z_2.e;
                    C1.L_2 messageStyle = Typography.textStyle(15, bold);
                    AppColors colors = this.colors;
                    G0.P3_2.b(castMessage, m0.V_2.a(), colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65528);
                    // The count shown is pending.size() itself, not its difference from talks, and
                    // it is drawn in the accent color after resource 2131821533.
                    String compilationId = String.valueOf(list3.size());
                    G0.P3_2.b(compilationId, null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.textStyle(15, bold), composer, 0, 0, 65530);
                    composer.q(true);
                }
            }
            // This pairs with the composer.W(2063723994) call and runs whether or not the row was
            // drawn.
            composer.q(false);
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
