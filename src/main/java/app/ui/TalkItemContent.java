/*
 * Composes one lazy-list item for a talk: a row holding a box with the avatar, then the title,
 * then a secondary line. The thumbnail comes from the explicit bytes or else from the talk. Only a
 * non-empty thumbnail gives the box a ResetStateAction on retryState. The secondary line is a
 * fixed resource for the user's own item, a relative-time label for an inactive status with a
 * timestamp, or the status label in all other cases. Callback objects are created only when
 * composer.L() returns J0.l_2.a and are then handed to composer.g0.
 */
package app.ui;

import im.amika.core.Store;

import java.util.Calendar;

public final class TalkItemContent implements m4.f_2 {
    public final byte[] thumb;
    public final Store.Talk talk;
    public final AppColors colors;
    public final String title;
    public final boolean isOwn;
    public final Standing status;
    public final Long timestamp;
    public final J0.b0_2 retryState;
    public final J0.f0_2 scope;

    /**
     * thumb and timestamp may be null; the code below checks both before use.
     */
    public TalkItemContent(byte[] bArr, Store.Talk talk, AppColors appColors, String str, boolean z, Standing standing, Long l10, J0.b0_2 mutableState, J0.f0_2 coroutineScope) {
        this.thumb = bArr;
        this.talk = talk;
        this.colors = appColors;
        this.title = str;
        this.isOwn = z;
        this.status = standing;
        this.timestamp = l10;
        this.retryState = mutableState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) obj;
        J0.p_2 composer = (J0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        n4.j_2.f(item, "$this$item");
        // Only composer.Q() runs when changed & 17 equals 16 and composer.C() is true. For
        // example, changed = 16 qualifies, while 17 or 0 goes on to compose.
        if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            V0.n_2 modifier = V0.n_2.a;
            V0.q_2 fillMod = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
            float verticalPadding = 4;
            V0.q_2 paddingMod = androidx.compose.foundation.layout.a_2.p(fillMod, 0.0f, verticalPadding, 0.0f, 20, 5);
            m0.v_2 rowPolicy = m0.u_2.a(m0.l_2.c, V0.b_2.p, composer, 48);
            int group = composer.P;
            J0.m0_2 scopeHolder = composer.n();
            V0.q_2 foundationComposer = V0.a_2.d(composer, paddingMod);
            t1.j_2.y0.getClass();
            t1.n_2 factory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            t1.h_2 setRowPolicy = t1.i_2.e;
            J0.d_2.Z(composer, rowPolicy, setRowPolicy);
            t1.h_2 setRowScopeHolder = t1.i_2.d;
            J0.d_2.Z(composer, scopeHolder, setRowScopeHolder);
            t1.h_2 setRowGroup = t1.i_2.f;
            // The group setter runs only when composer.O is true or the value from composer.L()
            // differs from group.
            if (composer.O || !n4.j_2.b(composer.L(), group)) {
                Q.J_2.s(group, composer, group, setRowGroup);
            }
            t1.h_2 setRowObject = t1.i_2.c;
            J0.d_2.Z(composer, foundationComposer, setRowObject);
            byte[] resolvedThumb = this.thumb;
            // The explicit thumb wins, and the talk's own thumb is the fallback.
            if (resolvedThumb == null) {
                resolvedThumb = this.talk.getThumb();
            }
            // A zero-length array counts as absent, so it never reaches Avatar and never adds the
            // click action.
            if (resolvedThumb == null || resolvedThumb.length == 0) {
                resolvedThumb = null;
            }
            // Each composer.W(key) in this method is followed on every path by a
            // composer.q(false); keep them paired when adding branches.
            composer.W(-1468116638);
            J0.V_2 empty = J0.l_2.a;
            V0.q_2 clickableModifier;
            // Without a thumbnail, the box gets the plain modifier, so ResetStateAction is
            // attached only when a thumbnail exists.
            if (resolvedThumb == null) {
                clickableModifier = modifier;
            } else {
                composer.W(-1468113196);
                Object imageState = composer.L();
                if (imageState == empty) {
                    imageState = new l0.k_2();
                    composer.g0(imageState);
                }
                l0.k_2 applyMethod = (l0.k_2) imageState;
                composer.q(false);
                G0.Y2_2 imageTransitionSpec = G0.X2_2.b(48);
                composer.W(-1468104765);
                Object callback = composer.L();
                if (callback == empty) {
                    // Built only when composer.L() returns J0.l_2.a; otherwise the object that L()
                    // returned is used.
                    callback = new ResetStateAction(2, this.retryState);
                    composer.g0(callback);
                }
                m4.a_2 callbackHappy = (m4.a_2) callback;
                composer.q(false);
                clickableModifier = androidx.compose.foundation.a_2.e(modifier, applyMethod, imageTransitionSpec, false, null, callbackHappy, 28);
            }
            composer.q(false);
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.a, false);
            int boxGroup = composer.P;
            J0.m0_2 boxScopeHolder = composer.n();
            V0.q_2 boxModifier = V0.a_2.d(composer, clickableModifier);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, boxPolicy, setRowPolicy);
            J0.d_2.Z(composer, boxScopeHolder, setRowScopeHolder);
            if (composer.O || !n4.j_2.b(composer.L(), boxGroup)) {
                Q.J_2.s(boxGroup, composer, boxGroup, setRowGroup);
            }
            J0.d_2.Z(composer, boxModifier, setRowObject);
            // The own item always shows SavedAvatar at size 96, whatever the thumbnail. Other
            // items pass the display name, status and the resolved thumbnail, which may be null.
            if (this.isOwn) {
                composer.W(-1552644387);
                Parts.SavedAvatar(96, composer, 6);
            } else {
                composer.W(-1552643741);
                IconsKt.Avatar(TalkNameKt.displayName(this.talk), this.status, 96, resolvedThumb, composer, 384, 0);
            }
            composer.q(false);
            composer.q(true);
            m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 14));
            H1.r_2 tabularFontFamily = Typography.tabularFamily;
            C1.L_2 titleStyle = Typography.textStyle(22, H1.z_2.g);
            String str = this.title;
            AppColors appColors = this.colors;
            V0.q_2 titleOuterMod = androidx.compose.foundation.layout.a_2.n(modifier, 24, 0.0f, 2);
            composer.W(-1468090019);
            Object measureObserverCallback = composer.L();
            if (measureObserverCallback == empty) {
                // Like the action above, this is created only on an empty slot. It is then
                // attached to the title modifier as its size observer.
                measureObserverCallback = new ByteCounter(0, this.scope);
                composer.g0(measureObserverCallback);
            }
            m4.c_2 sizeObserver = (m4.c_2) measureObserverCallback;
            composer.q(false);
            V0.q_2 titleMod = androidx.compose.ui.layout.a_2.d(titleOuterMod, sizeObserver);
            N1.i_2 captureOffset = new N1.i_2(3);
            G0.P3_2.b(str, titleMod, appColors.textPrimary, 0L, null, null, null, 0L, null, captureOffset, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016);
            // The secondary line is chosen in order: own item first, then an inactive status with
            // a non-null timestamp, then the status label.
            if (this.isOwn) {
                composer.W(1734148726);
                String outputText = N4.l_2.w(2131821631, composer);
                C1.L_2 subtitleStyle = Typography.textStyle(14, H1.z_2.e);
                V0.q_2 aboveAbove = androidx.compose.foundation.layout.a_2.m(modifier, 32, verticalPadding);
                N1.i_2 caretColor = new N1.i_2(3);
                G0.P3_2.b(outputText, aboveAbove, appColors.textSecondary, 0L, null, null, null, 0L, null, caretColor, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65016);
                composer.q(false);
            } else {
                Long value;
                if (!this.status.isActive() && (value = this.timestamp) != null) {
                    composer.W(1734790488);
                    long longValue = value;
                    composer.W(-1521642539);
                    // Pick the label by how long ago the timestamp lies.
                    long seconds = (System.currentTimeMillis() - longValue) / 1000;
                    int agoRes;
                    if (seconds < 3600L) {
                        agoRes = 2131821109;
                    } else {
                        Calendar now = Calendar.getInstance();
                        Calendar seen = Calendar.getInstance();
                        seen.setTimeInMillis(longValue);
                        // Both YEAR and DAY_OF_YEAR are compared, because the day-of-year number
                        // repeats every year.
                        if (now.get(Calendar.YEAR) == seen.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == seen.get(Calendar.DAY_OF_YEAR)) {
                            agoRes = 2131821110;
                        } else {
                            // Calendar.add rolls across the year boundary, so on the first day of
                            // a year the comparison uses the last day of the previous year.
                            now.add(Calendar.DAY_OF_YEAR, -1);
                            // Yesterday is tested before the 7-day threshold, so anything on the
                            // previous calendar day gets 2131821112 even if it is fewer than 24
                            // hours old.
                            agoRes = now.get(Calendar.YEAR) == seen.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == seen.get(Calendar.DAY_OF_YEAR) ? 2131821112
                                    : seconds < 7 * 86400L ? 2131821111 : seconds < 30 * 86400L ? 2131821108 : 2131821107;
                        }
                    }
                    Object[] formatArgs = {N4.l_2.w(agoRes, composer)};
                    composer.q(false);
                    // Resource 2131821106 is formatted with the chosen label as its only argument.
                    String outputTextCured = N4.l_2.x(2131821106, formatArgs, composer);
                    C1.L_2 timeStyle = Typography.textStyle(14, H1.z_2.e);
                    G0.P3_2.b(outputTextCured, null, appColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 65530);
                    composer.q(false);
                } else {
                    composer.W(1734980735);
                    String outputTextEnd = this.status.label(composer);
                    C1.L_2 composeStyle = Typography.textStyle(14, H1.z_2.e);
                    long packedComposition2;
                    // An active status always reaches this branch and is drawn in the highlight
                    // color; inactive ones without a timestamp use textSecondary.
                    if (this.status.isActive()) {
                        packedComposition2 = appColors.highlight;
                    } else {
                        packedComposition2 = appColors.textSecondary;
                    }
                    G0.P3_2.b(outputTextEnd, null, packedComposition2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeStyle, composer, 0, 0, 65530);
                    composer.q(false);
                }
            }
            composer.q(true);
        }
        return Z3.p_2.a;
    }
}
