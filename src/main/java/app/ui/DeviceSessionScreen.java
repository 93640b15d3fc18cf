/*
 * Renders a device session panel from the constructor's JSON objects and state holders. It shows a
 * title, an optional authorization section driven by authInfo, and three rows from sessionInfo.
 * Below those are a tappable header that calls onAction and, when expanded, owner, host, digest,
 * member-count and hint details. Nothing is written back except through the two click actions.
 * Each conditional section opens with a W(key) call that q(false) closes on every path, and the
 * two node blocks begun with a0() are closed by q(true) in reverse order.
 */
package app.ui;

import java.net.URI;

import org.json.JSONObject;

public final class DeviceSessionScreen implements m4.e_2 {
    public final AppColors colors;
    public final JSONObject authInfo;
    public final boolean expanded;
    public final JSONObject ownerInfo;
    public final m4.a_2 onAction;
    public final J0.b0_2 pendingState;
    public final String url;
    public final J0.b0_2 authorizedState;
    public final Long memberCount;
    public final boolean showHint;
    public final JSONObject sessionInfo;

    public DeviceSessionScreen(AppColors colors, JSONObject authInfo, JSONObject sessionInfo, m4.a_2 onAction, boolean expanded, JSONObject ownerInfo, String url, Long memberCount, boolean showHint, J0.b0_2 authorizedState, J0.b0_2 pendingState) {
        this.colors = colors;
        this.authInfo = authInfo;
        this.sessionInfo = sessionInfo;
        this.onAction = onAction;
        this.expanded = expanded;
        this.ownerInfo = ownerInfo;
        this.url = url;
        this.memberCount = memberCount;
        this.showHint = showHint;
        this.authorizedState = authorizedState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        J0.p_2 composer = (J0.p_2) composerArg;
        // When the low two flag bits equal 2 and composer.C() is true, the whole body is skipped
        // through Q().
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            V0.n_2 modifier = V0.n_2.a;
            V0.q_2 modifier2 = androidx.compose.foundation.layout.a_2.l(modifier, 16);
            // One container with a spacing of 10 holds everything below. Its node is created while
            // inserting (composer.O true, m(factory2)) and reused otherwise (j0()).
            m0.v_2 measurePolicy = m0.u_2.a(m0.l_2.h(10), V0.b_2.n, composer, 6);
            int compositeKey = composer.P;
            J0.m0_2 scope = composer.n();
            V0.q_2 modifier3 = V0.a_2.d(composer, modifier2);
            t1.j_2.y0.getClass();
            t1.n_2 factory2 = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory2);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, measurePolicy, t1.i_2.e);
            J0.d_2.Z(composer, scope, t1.i_2.d);
            t1.h_2 updateOp = t1.i_2.f;
            // The composite key is stored again only while inserting, or when the remembered value
            // differs from compositeKey.
            if (composer.O || !n4.j_2.b(composer.L(), compositeKey)) {
                Q.J_2.s(compositeKey, composer, compositeKey, updateOp);
            }
            J0.d_2.Z(composer, modifier3, t1.i_2.c);
            String title = N4.l_2.w(2131821498, composer);
            H1.r_2 typo = Typography.tabularFamily;
            H1.z_2 fontWeightBold = H1.z_2.g;
            C1.L_2 style = Typography.textStyle(13, fontWeightBold);
            G0.P3_2.b(title, null, this.colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            composer.W(-1050188679);
            // J0.l_2.a is the empty-slot marker that is compared against composer.L() below to
            // decide whether a click action must be created.
            J0.V_2 important = J0.l_2.a;
            JSONObject auth = this.authInfo;
            // A null authInfo leaves out the whole section. When "authorized" is true, one
            // key/value row is shown; any other value shows the prompt, the host line and the
            // button.
            if (auth != null) {
                if (auth.optBoolean("authorized")) {
                    composer.W(1803926149);
                    InviteScreensKt.showKeyValue(N4.l_2.w(2131821510, composer), N4.l_2.w(2131821513, composer), composer, 0);
                    composer.q(false);
                } else {
                    composer.W(1804101268);
                    String payload = N4.l_2.w(2131821514, composer);
                    C1.L_2 style2 = Typography.textStyle(15, fontWeightBold);
                    G0.P3_2.b(payload, null, this.colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, composer, 0, 0, 65530);
                    String host = this.authInfo.optString("url");
                    // An empty or missing "url" in authInfo falls back to this.url, since
                    // optString gives an empty string for a missing key.
                    String targetUrl = host.length() == 0 ? this.url : host;
                    Object hostResult;
                    try {
                        // A parse exception becomes a Result failure and is read as null below. A
                        // parsable string with no host part, such as a bare word, also gives null.
                        hostResult = new URI(targetUrl).getHost();
                    } catch (Throwable error) {
                        hostResult = N4.d_2.g(error);
                    }
                    String urlHost = (String) (hostResult instanceof kotlin.Result.Failure ? null : hostResult);
                    composer.W(-1050169539);
                    // Either null case shows a fallback string resource in place of a host.
                    String urlHost2 = urlHost == null ? N4.l_2.w(2131821511, composer) : urlHost;
                    composer.q(false);
                    String text = N4.l_2.x(2131821512, new Object[]{urlHost2}, composer);
                    H1.r_2 typo3 = Typography.tabularFamily;
                    C1.L_2 style3 = Typography.textStyle(13, H1.z_2.e);
                    G0.P3_2.b(text, null, this.colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style3, composer, 0, 0, 65530);
                    J0.S0_2 pendingAuth = this.authorizedState;
                    String btnLabel;
                    // authorizedState's value picks the button label here. The same value also
                    // disables the click below while it is true.
                    if (((Boolean) pendingAuth.getValue()).booleanValue()) {
                        btnLabel = Q.J_2.z(composer, -1050161475, 2131821486, composer, false);
                    } else {
                        btnLabel = Q.J_2.z(composer, -1050159198, 2131821505, composer, false);
                    }
                    C1.L_2 style4 = Typography.textStyle(15, H1.z_2.g);
                    V0.q_2 box = androidx.compose.foundation.a_2.b(c5.e_2.g(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), u0.e_2.a(12)), this.colors.buttonBackground, c1.M_2.a);
                    boolean enabled = !((Boolean) pendingAuth.getValue()).booleanValue();
                    composer.W(-1050146298);
                    // The action on pendingState is built once and kept in the slot. No input is
                    // compared, so later recompositions reuse the first instance.
                    Object cached = composer.L();
                    if (cached == important) {
                        cached = new StateUpdateAction(25, this.pendingState);
                        composer.g0(cached);
                    }
                    m4.a_2 text2 = (m4.a_2) cached;
                    composer.q(false);
                    V0.q_2 btnMod = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.f(box, enabled, null, text2, 6), 0.0f, 11, 1);
                    N1.i_2 align = new N1.i_2(3);
                    G0.P3_2.b(btnLabel, btnMod, this.colors.buttonText, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null, style4, composer, 0, 0, 65016);
                    composer.q(false);
                }
            }
            composer.q(false);
            String key = N4.l_2.w(2131821380, composer);
            // optLong returns 0 for a missing key, so an absent alive or epoch value shows as 0.
            InviteScreensKt.showKeyValue(key, String.valueOf(this.sessionInfo.optLong("alive")), composer, 0);
            String key2 = N4.l_2.w(2131821379, composer);
            InviteScreensKt.showKeyValue(key2, String.valueOf(this.sessionInfo.optLong("epoch")), composer, 0);
            String key3 = N4.l_2.w(2131821381, composer);
            // The seconds until the next epoch are formatted and then inserted as the only
            // argument of a string resource.
            String elapsed = InviteScreensKt.formatElapsed(this.sessionInfo.optLong("next_epoch_in_seconds"), composer);
            Object[] objArr = {elapsed};
            String rowText = N4.l_2.x(2131821414, objArr, composer);
            InviteScreensKt.showKeyValue(key3, rowText, composer, 0);
            V0.q_2 tap = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
            composer.W(-1050127546);
            m4.a_2 headerTapAction = this.onAction;
            // Unlike the button action, this wrapper is rebuilt whenever composer.g reports that
            // onAction changed, so a new callback replaces the cached one.
            boolean changed = composer.g(headerTapAction);
            Object cached2 = composer.L();
            if (changed || cached2 == important) {
                cached2 = new DelegatingAction(headerTapAction, 10);
                composer.g0(cached2);
            }
            m4.a_2 headerClick = (m4.a_2) cached2;
            composer.q(false);
            V0.q_2 headerTap = androidx.compose.foundation.a_2.f(tap, false, null, headerClick, 7);
            V0.q_2 headerMod = androidx.compose.foundation.layout.a_2.p(headerTap, 0.0f, 4, 0.0f, 0.0f, 13);
            // A second node block holds the header text and the mark. It follows the same
            // create-or-reuse steps and key check as the outer one.
            m0.U_2 boxPolicy = m0.T_2.a(m0.l_2.a, V0.b_2.k, composer, 0);
            int boxKey = composer.P;
            J0.m0_2 boxScope = composer.n();
            V0.q_2 boxMod = V0.a_2.d(composer, headerMod);
            t1.j_2.y0.getClass();
            t1.n_2 boxNodeFactory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(boxNodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, boxPolicy, t1.i_2.e);
            J0.d_2.Z(composer, boxScope, t1.i_2.d);
            t1.h_2 boxUpdate = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), boxKey)) {
                Q.J_2.s(boxKey, composer, boxKey, boxUpdate);
            }
            J0.d_2.Z(composer, boxMod, t1.i_2.c);
            String rightText = N4.l_2.w(2131821497, composer);
            H1.z_2 fontWeightRegular = H1.z_2.e;
            C1.L_2 style5 = Typography.textStyle(15, fontWeightRegular);
            G0.P3_2.b(rightText, m0.V_2.a(), this.colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style5, composer, 0, 0, 65528);
            // A down mark is shown when expanded, and a right-pointing mark when collapsed.
            String icon = this.expanded ? "\u2304" : "\u203a";
            C1.L_2 style6 = Typography.textStyle(15, fontWeightRegular);
            G0.P3_2.b(icon, null, this.colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style6, composer, 0, 0, 65530);
            // Closes the header node block opened with a0() above.
            composer.q(true);
            composer.W(-1050115344);
            if (this.expanded) {
                String key4 = N4.l_2.w(2131821493, composer);
                JSONObject owner = this.ownerInfo;
                // An em dash is shown when owner is null or its "id" is empty.
                String ownerValue = "\u2014";
                if (owner != null) {
                    String id = owner.optString("id");
                    String idRaw = id;
                    if (!(id == null || idRaw.length() == 0)) {
                        ownerValue = id;
                    }
                }
                InviteScreensKt.showKeyValue(key4, ownerValue, composer, 0);
                // A missing or non-positive "owner" leaves the row at the dash. A positive value
                // is narrowed to int for uinText and then formatted.
                long ownerId = 0;
                if (owner != null) {
                    ownerId = owner.optLong("owner");
                }
                String key5 = N4.l_2.w(2131821496, composer);
                composer.W(-1050107958);
                String on = "—";
                if (ownerId > 0) {
                    on = N4.l_2.x(2131821515, new Object[]{TalkNameKt.uinText((int) ownerId)}, composer);
                }
                composer.q(false);
                InviteScreensKt.showKeyValue(key5, on, composer, 0);
                String host2 = N4.l_2.w(2131821373, composer);
                Object hostResult2;
                try {
                    // Same host extraction as above, except that a missing host or a parse failure
                    // falls back to the full url rather than to a string resource.
                    hostResult2 = new URI(this.url).getHost();
                } catch (Throwable error2) {
                    hostResult2 = N4.d_2.g(error2);
                }
                String urlHost3 = (String) (hostResult2 instanceof kotlin.Result.Failure ? null : hostResult2);
                InviteScreensKt.showKeyValue(host2, urlHost3 == null ? this.url : urlHost3, composer, 0);
                String key6 = N4.l_2.w(2131821492, composer);
                H1.r_2 typo4 = Typography.tabularFamily;
                H1.z_2 weight = H1.z_2.e;
                C1.L_2 style7 = Typography.textStyle(13, weight);
                G0.P3_2.b(key6, null, this.colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style7, composer, 0, 0, 65530);
                String digest = this.sessionInfo.optString("digest");
                // Digest shown in space-separated groups of eight characters
                String digestText = a4.m_2.q0(v4.l_2.V(8, digest), " ", null, null, null, 62);
                C1.L_2 style8 = Typography.tabularStyle(11, weight);
                G0.P3_2.b(digestText, null, this.colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style8, composer, 0, 0, 65530);
                composer.W(-1050084994);
                // The member line needs both "founder" true and a non-null memberCount. The count
                // is narrowed to int for formatting.
                if (this.sessionInfo.optBoolean("founder") && this.memberCount != null) {
                    String memberText = N4.l_2.x(2131821494, new Object[]{(int) this.memberCount.longValue()}, composer);
                    C1.L_2 style9 = Typography.textStyle(13, weight);
                    G0.P3_2.b(memberText, null, this.colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style9, composer, 0, 0, 65530);
                }
                composer.q(false);
                // The hint appears only inside the expanded block.
                if (this.showHint) {
                    String hintText = N4.l_2.w(2131821495, composer);
                    C1.L_2 style10 = Typography.textStyle(13, weight);
                    G0.P3_2.b(hintText, null, this.colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style10, composer, 0, 0, 65530);
                }
            }
            // q(false) closes the expanded-section group, and q(true) closes the outer node block.
            composer.q(false);
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
