/*
 * Jetpack Compose UI for a user's profile, built from three composable functions. ProfileScreen
 * builds a root column with a top bar over a scrolling column, which holds the portrait header,
 * two ProfileField editors for nickname and about, a talk-id row and a settings item. User actions
 * leave only through the callback parameters. ProfileField keeps its own copy of the text, rebuilt
 * whenever the caller passes a different value. DateSelectionDialog hands a sheet its colors,
 * onClose, onPick and now. Each function packs change bits for the parameters it reads and can
 * skip its body when all of them report unchanged. On exit each stores a restart object holding
 * its original arguments.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import im.amika.core.Store;

/** Profile screen, its bottom sheet and the editable profile fields. */
public abstract class ProfileScreens {

    /**
     * Profile: portrait with an edit badge, nickname and about fields, the talk id row that copies on tap
     * and the settings row.
     */
    public static final void ProfileScreen(int talkId, Store.Me me, byte[] iconMy, int iconRev, boolean iconOn,
            m4.a_2 onChange, m4.a_2 onSettings, m4.c_2 onZone, m4.a_2 onPortrait, m4.a_2 onDropPortrait,
            m4.c_2 onCopy, m4.c_2 onLeave, m4.a_2 onErase, boolean erasable, m4.a_2 onBack, J0.p_2 $composer,
            int $changed, int $skipping) {
        n4.j_2.f(onChange, "onChange");
        n4.j_2.f(onSettings, "onSettings");
        n4.j_2.f(onPortrait, "onPortrait");
        n4.j_2.f(onDropPortrait, "onDropPortrait");
        n4.j_2.f(onCopy, "onCopy");
        n4.j_2.f(onLeave, "onLeave");
        n4.j_2.f(onErase, "onErase");
        n4.j_2.f(onBack, "onBack");
        $composer.Y(-539266338);
        // Change bits of the parameters the body reads
        int $dirty;
        // Each read parameter owns a 3-bit slot, slot n starting at bit 3n+1, and bit 0 is carried
        // over from $changed. When a slot's two low bits are zero in $changed, the parameter is
        // probed and the slot gets 4<<3n if the probe returns true, else 2<<3n. Example: talkId in
        // slot 0 gets 4 or 2, and me in slot 1 gets 32 or 16.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.e(talkId) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.i(me) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.i(iconMy) ? 256 : 128;
        }
        // iconRev in slot 3 is never probed, so iconOn's slot 4 uses mask 24576 (6<<12). onZone's
        // slot 7, between onSettings (slot 6) and onPortrait (slot 8), is passed over the same
        // way.
        if (($changed & 24576) == 0) {
            $dirty |= $composer.h(iconOn) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.i(onChange) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.i(onSettings) ? 1048576 : 524288;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.i(onPortrait) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer.i(onDropPortrait) ? 536870912 : 268435456;
        }
        int $dirty1;
        // $skipping is a second word of slots for the parameters after onDropPortrait. onCopy is
        // slot 0 and onBack is slot 4 (mask 24576). onLeave, onErase and erasable sit in slots 1
        // to 3 and are not probed.
        if (($skipping & 6) == 0) {
            $dirty1 = $skipping | ($composer.i(onCopy) ? 4 : 2);
        } else {
            $dirty1 = $skipping;
        }
        if (($skipping & 24576) == 0) {
            $dirty1 |= $composer.i(onBack) ? 16384 : 8192;
        }
        // 302588050 is the unchanged value 2 in every probed slot of $dirty
        // (2+16+128+8192+65536+524288+33554432+268435456), and the mask adds bit 0. The body is
        // skipped only when bit 0 is clear, all eight slots read unchanged, onCopy and onBack read
        // unchanged in $dirty1 (8194 = 2+8192 under mask 8195), and $composer.C() returns true.
        if (($dirty & 302588051) == 302588050 && ($dirty1 & 8195) == 8194 && $composer.C()) {
            $composer.Q();
        } else {
            $composer.S();
            if (($changed & 1) != 0 && !$composer.A()) {
                $composer.Q();
            }
            $composer.r();
            AppColors colors = (AppColors) $composer.l(AppLocals.COLORS);
            Object coroutineScope = $composer.L();
            J0.V_2 empty = J0.l_2.a;
            if (coroutineScope == empty) {
                Q.J_2.e(J0.d_2.A($composer), $composer);
            }
            // Each holder below is built only when the stored value equals empty, so later passes
            // reuse the same object. The order of these reads must stay fixed, because each one is
            // matched by position. copied and the other flags start as false, and the two value
            // holders start as null.
            $composer.W(1853560706);
            Object it = $composer.L();
            J0.V_2 policy = J0.V_2.f;
            if (it == empty) {
                it = J0.d_2.O(Boolean.FALSE, policy);
                $composer.g0(it);
            }
            J0.b0_2 removeZoneId = (J0.b0_2) it;
            Object it2 = A.r_2.c(1853562538, $composer, false);
            if (it2 == empty) {
                it2 = J0.d_2.O(null, policy);
                $composer.g0(it2);
            }
            J0.b0_2 mutableState = (J0.b0_2) it2;
            Object it3 = A.r_2.c(1853564650, $composer, false);
            if (it3 == empty) {
                it3 = J0.d_2.O(null, policy);
                $composer.g0(it3);
            }
            J0.b0_2 changeField = (J0.b0_2) it3;
            Object it4 = A.r_2.c(1853566594, $composer, false);
            if (it4 == empty) {
                it4 = J0.d_2.O(Boolean.FALSE, policy);
                $composer.g0(it4);
            }
            J0.b0_2 copied = (J0.b0_2) it4;
            Object it5 = A.r_2.c(1853568322, $composer, false);
            if (it5 == empty) {
                it5 = J0.d_2.O(Boolean.FALSE, policy);
                $composer.g0(it5);
            }
            J0.b0_2 cutSetId = (J0.b0_2) it5;
            Object it6 = A.r_2.c(1853570050, $composer, false);
            if (it6 == empty) {
                it6 = J0.d_2.O(Boolean.FALSE, policy);
                $composer.g0(it6);
            }
            J0.b0_2 standingOpen = (J0.b0_2) it6;
            $composer.q(false);

            // standing is parsed from the raw value on every pass that reaches here and is only
            // passed to Avatar.
            Standing standing = PresenceMapper.parse(me.getStanding());
            String nickname = me.getNickname();
            // The display name falls back to the talk name when the nickname is empty. Example:
            // nickname "" with talkId 7 gives TalkNames.get(7), while nickname "Ann" gives "Ann".
            String mydisp = nickname.length() == 0 ? TalkNames.get(talkId) : nickname;
            V0.n_2 modifier = V0.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long background = colors.background;
            c1.L_2 rectangle = c1.M_2.a;
            // rootModifier combines fillMaxSize, colors.background and the rectangle shape. The
            // same fillMaxSize is reused below for the scrolling column.
            V0.q_2 rootModifier = androidx.compose.foundation.a_2.b(fillMaxSize, background, rectangle);
            m0.f_2 top = m0.l_2.c;
            V0.g_2 start = V0.b_2.n;

            // Root column: emit the layout node, then set its policy, locals, hash and modifier
            m0.v_2 columnPolicy = m0.u_2.a(top, start, $composer, 0);
            int hash = $composer.P;
            J0.m0_2 locals = $composer.n();
            V0.q_2 materialized = V0.a_2.d($composer, rootModifier);
            t1.n_2 constructor = t1.i_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            J0.d_2.Z($composer, columnPolicy, setMeasurePolicy);
            t1.h_2 setLocals = t1.i_2.d;
            J0.d_2.Z($composer, locals, setLocals);
            t1.h_2 setHash = t1.i_2.f;
            // The hash is written only for a newly inserted node or when the stored hash differs,
            // so an unchanged node costs no write. Every nested node below repeats this test with
            // its own hash.
            if ($composer.O || !n4.j_2.b($composer.L(), hash)) {
                Q.J_2.s(hash, $composer, hash, setHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z($composer, materialized, setModifier);
            // TopBar takes onBack in its third slot.
            OnboardingWidgetsKt.TopBar(N4.l_2.w(2131821081, $composer), null, (kotlin.jvm.functions.Function0) onBack, null);

            // Scrolling content column
            V0.q_2 scrollModifier = m0.e_2.h(l1.c_2.S(fillMaxSize, l1.c_2.H($composer)));
            m0.v_2 scrollPolicy = m0.u_2.a(top, start, $composer, 0);
            int hash2 = $composer.P;
            J0.m0_2 locals2 = $composer.n();
            V0.q_2 materialized2 = V0.a_2.d($composer, scrollModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            J0.d_2.Z($composer, scrollPolicy, setMeasurePolicy);
            J0.d_2.Z($composer, locals2, setLocals);
            if ($composer.O || !n4.j_2.b($composer.L(), hash2)) {
                Q.J_2.s(hash2, $composer, hash2, setHash);
            }
            J0.d_2.Z($composer, materialized2, setModifier);

            // Header column with the portrait
            V0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            // f3 (24) is used both in the header's padding and later as the size of the copy-icon
            // box in the talk id row.
            float f3 = 24;
            V0.q_2 headerModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, 0.0F, f3, 0.0F, 18, 5);
            m0.v_2 headerPolicy = m0.u_2.a(top, V0.b_2.p, $composer, 48);
            int hash3 = $composer.P;
            J0.m0_2 locals3 = $composer.n();
            V0.q_2 materialized3 = V0.a_2.d($composer, headerModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            J0.d_2.Z($composer, headerPolicy, setMeasurePolicy);
            J0.d_2.Z($composer, locals3, setLocals);
            if ($composer.O || !n4.j_2.b($composer.L(), hash3)) {
                Q.J_2.s(hash3, $composer, hash3, setHash);
            }
            J0.d_2.Z($composer, materialized3, setModifier);

            r1.F_2 portraitBoxPolicy = m0.q_2.e(V0.b_2.j, false);
            int hash4 = $composer.P;
            J0.m0_2 locals4 = $composer.n();
            V0.q_2 materialized4 = V0.a_2.d($composer, modifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            J0.d_2.Z($composer, portraitBoxPolicy, setMeasurePolicy);
            J0.d_2.Z($composer, locals4, setLocals);
            if ($composer.O || !n4.j_2.b($composer.L(), hash4)) {
                Q.J_2.s(hash4, $composer, hash4, setHash);
            }
            J0.d_2.Z($composer, materialized4, setModifier);

            // z is the inverse of iconOn and is passed to both the portrait and the badge click
            // modifiers, so both taps follow the same flag.
            boolean z = !iconOn;
            $composer.W(-885646969);
            Object source = $composer.L();
            if (source == empty) {
                source = new l0.k_2();
                $composer.g0(source);
            }
            l0.k_2 interactions = (l0.k_2) source;
            $composer.q(false);
            G0.Y2_2 indication = G0.X2_2.b(48);
            $composer.W(-885638036);
            // 234881024 is onPortrait's slot 8 mask (7<<25), and 67108864 (4<<24) is that slot's
            // changed value. The portrait action is therefore rebuilt only when onPortrait changed
            // or when nothing is stored yet.
            int portraitBits = $dirty & 234881024;
            boolean portraitChanged = portraitBits == 67108864;
            Object portraitAction = $composer.L();
            if (portraitChanged || portraitAction == empty) {
                // The portrait wraps onPortrait with tag 24. The badge wraps the same callback
                // with 25, and the drop text wraps onDropPortrait with 26.
                portraitAction = new DelegatingAction(onPortrait, 24);
                $composer.g0(portraitAction);
            }
            m4.a_2 solor = (m4.a_2) portraitAction;
            $composer.q(false);
            V0.q_2 avatarModifier = androidx.compose.foundation.a_2.e(modifier, interactions, indication, z, null, solor, 24);

            r1.F_2 avatarBoxPolicy = m0.q_2.e(V0.b_2.a, false);
            int hash5 = $composer.P;
            J0.m0_2 locals5 = $composer.n();
            V0.q_2 materialized5 = V0.a_2.d($composer, avatarModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            J0.d_2.Z($composer, avatarBoxPolicy, setMeasurePolicy);
            J0.d_2.Z($composer, locals5, setLocals);
            if ($composer.O || !n4.j_2.b($composer.L(), hash5)) {
                Q.J_2.s(hash5, $composer, hash5, setHash);
            }
            J0.d_2.Z($composer, materialized5, setModifier);
            // $dirty << 3 & 7168 moves iconMy's slot 2 (bits 7 to 9) into slot 3 (bits 10 to 12),
            // the slot of Avatar's fourth argument, so Avatar reuses this change result. 384 sets
            // both bits of slot 2 for the literal size 96.
            IconsKt.Avatar(mydisp, standing, 96, iconMy, $composer, $dirty << 3 & 7168 | 384, 0);
            // The busy indicator is shown and hidden on iconOn. $dirty >> 12 & 14 brings iconOn's
            // slot 4 down to slot 0, its first argument here.
            androidx.compose.animation.a_2.c(iconOn, null, f0.C_2.b(null, 0.0F, 3), f0.C_2.c(null, 3), null,
                    ComposableSingletons$ProfileScreensKt.busyIndicator, $composer, $dirty >> 12 & 14 | 200064, 18);
            $composer.q(true);

            // Edit badge over the portrait
            V0.q_2 badgeSize = androidx.compose.foundation.layout.c_2.m(modifier, 32);
            u0.d_2 roundShape = u0.e_2.a;
            V0.q_2 badgeClip = c5.e_2.g(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(
                    c5.e_2.g(badgeSize, roundShape), colors.background, rectangle), 3), roundShape);
            long accent = colors.accent;
            V0.q_2 badgeBackground = androidx.compose.foundation.a_2.b(badgeClip, accent, rectangle);
            $composer.W(-885581108);
            // badgeChanged repeats the portraitBits test, so the badge action is rebuilt on
            // exactly the same condition as the portrait action.
            boolean badgeChanged = portraitBits == 67108864;
            Object badgeAction = $composer.L();
            if (badgeChanged || badgeAction == empty) {
                badgeAction = new DelegatingAction(onPortrait, 25);
                $composer.g0(badgeAction);
            }
            m4.a_2 onBadge = (m4.a_2) badgeAction;
            $composer.q(false);
            V0.q_2 badgeModifier = androidx.compose.foundation.a_2.f(badgeBackground, z, null, onBadge, 6);
            V0.i_2 center = V0.b_2.e;

            r1.F_2 badgeBoxPolicy = m0.q_2.e(center, false);
            int hash6 = $composer.P;
            J0.m0_2 locals6 = $composer.n();
            V0.q_2 materialized6 = V0.a_2.d($composer, badgeModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            J0.d_2.Z($composer, badgeBoxPolicy, setMeasurePolicy);
            J0.d_2.Z($composer, locals6, setLocals);
            if ($composer.O || !n4.j_2.b($composer.L(), hash6)) {
                Q.J_2.s(hash6, $composer, hash6, setHash);
            }
            J0.d_2.Z($composer, materialized6, setModifier);
            IconsKt.EditIcon(15, colors.onAccent, colors.accent, $composer, 6);
            $composer.q(true);
            $composer.q(true);
            m0.e_2.b($composer, androidx.compose.foundation.layout.c_2.f(modifier, 10));
            // The text under the portrait depends on iconMy. With a portrait it is a clickable
            // text in colors.danger that runs onDropPortrait. With none it is a muted caption with
            // no action.
            if (iconMy != null) {
                $composer.W(1007148558);
                String dropText = N4.l_2.w(2131821077, $composer);
                H1.r_2 family = Typography.tabularFamily;
                C1.L_2 dropStyle = Typography.textStyle(14, H1.z_2.e);
                V0.q_2 dropClip = c5.e_2.g(modifier, roundShape);
                $composer.W(1002327985);
                // 1879048192 is slot 9's mask (7<<28), and 536870912 (4<<27) is its changed value
                // for onDropPortrait.
                boolean dropChanged = ($dirty & 1879048192) == 536870912;
                Object dropAction = $composer.L();
                if (dropChanged || dropAction == empty) {
                    dropAction = new DelegatingAction(onDropPortrait, 26);
                    $composer.g0(dropAction);
                }
                m4.a_2 onDrop = (m4.a_2) dropAction;
                $composer.q(false);
                G0.P3_2.b(dropText,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(dropClip, false, null,
                        onDrop, 7), 12, 4), colors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, dropStyle, $composer, 0, 0, 65528);
                $composer.q(false);
            } else {
                $composer.W(1007520310);
                String noPortraitText = N4.l_2.w(2131821075, $composer);
                H1.r_2 family = Typography.tabularFamily;
                C1.L_2 noPortraitStyle = Typography.textStyle(12, H1.z_2.e);
                G0.P3_2.b(noPortraitText, null, colors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, noPortraitStyle, $composer, 0, 0, 65530);
                $composer.q(false);
            }
            $composer.q(true);

            String nicknameLabel = N4.l_2.w(2131821072, $composer);
            String nickname1 = me.getNickname();
            String nicknamePlaceholder = N4.l_2.w(2131821074, $composer);
            String nicknameHint = N4.l_2.w(2131821073, $composer);
            $composer.W(202054270);
            // me is probed directly here rather than read from $dirty. Either a changed me or
            // onChange's slot 5 reading changed (mask 458752, value 131072) rebuilds the
            // PrivacySetter. The setter is tagged 0 for the nickname and 1 for about.
            boolean meChanged = $composer.i(me);
            int onChangeBits = $dirty & 458752;
            boolean nicknameChanged = meChanged | onChangeBits == 131072;
            Object nicknameAction = $composer.L();
            if (nicknameChanged || nicknameAction == empty) {
                nicknameAction = new PrivacySetter(me, onChange, 0);
                $composer.g0(nicknameAction);
            }
            m4.c_2 onNickname = (m4.c_2) nicknameAction;
            $composer.q(false);
            // The nickname field is limited to 32 and shows a hint. The about field below is
            // limited to 70 and passes null for the hint, so ProfileField draws nothing under it.
            ProfileField(nicknameLabel, nickname1, nicknamePlaceholder, nicknameHint, 32, onNickname, $composer, 24576);
            String aboutLabel = N4.l_2.w(2131821079, $composer);
            String about = me.getAbout();
            String aboutPlaceholder = N4.l_2.w(2131821080, $composer);
            $composer.W(202061339);
            boolean aboutChanged = onChangeBits == 131072 | $composer.i(me);
            Object aboutAction = $composer.L();
            if (aboutChanged || aboutAction == empty) {
                aboutAction = new PrivacySetter(me, onChange, 1);
                $composer.g0(aboutAction);
            }
            m4.c_2 onAbout = (m4.c_2) aboutAction;
            $composer.q(false);
            ProfileField(aboutLabel, about, aboutPlaceholder, null, 70, onAbout, $composer, 27648);
            ComposeWidgets.spacer(10, $composer, 6);

            // Talk id row; a tap copies the id
            V0.q_2 rowWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            $composer.W(202074729);
            // The copy action captures talkId, onCopy and copied. It is rebuilt when talkId's slot
            // 0 in $dirty or onCopy's slot 0 in $dirty1 reads 4.
            boolean copyChanged = ($dirty & 14) == 4 | ($dirty1 & 14) == 4;
            Object copyAction = $composer.L();
            if (copyChanged || copyAction == empty) {
                copyAction = new InvokeAction(onCopy, talkId, copied, 0);
                $composer.g0(copyAction);
            }
            m4.a_2 onToken = (m4.a_2) copyAction;
            $composer.q(false);
            V0.q_2 rowClick = androidx.compose.foundation.a_2.f(rowWidth, false, null, onToken, 7);
            // f4 (16) serves as the row's horizontal padding and also as the argument to its child
            // spacing.
            float f4 = 16;
            V0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(rowClick, f4, 12);
            V0.h_2 verticalCenter = V0.b_2.l;
            m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(f4), verticalCenter, $composer, 54);
            int hash7 = $composer.P;
            J0.m0_2 locals7 = $composer.n();
            V0.q_2 materialized7 = V0.a_2.d($composer, rowModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            J0.d_2.Z($composer, rowPolicy, setMeasurePolicy);
            J0.d_2.Z($composer, locals7, setLocals);
            if ($composer.O || !n4.j_2.b($composer.L(), hash7)) {
                Q.J_2.s(hash7, $composer, hash7, setHash);
            }
            J0.d_2.Z($composer, materialized7, setModifier);

            V0.q_2 iconSize = androidx.compose.foundation.layout.c_2.m(modifier, f3);
            r1.F_2 iconBoxPolicy = m0.q_2.e(center, false);
            int hash8 = $composer.P;
            J0.m0_2 locals8 = $composer.n();
            V0.q_2 materialized8 = V0.a_2.d($composer, iconSize);
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            J0.d_2.Z($composer, iconBoxPolicy, setMeasurePolicy);
            J0.d_2.Z($composer, locals8, setLocals);
            if ($composer.O || !n4.j_2.b($composer.L(), hash8)) {
                Q.J_2.s(hash8, $composer, hash8, setHash);
            }
            J0.d_2.Z($composer, materialized8, setModifier);
            // copied chooses between the check icon and the copy icon. The label further down
            // switches on the same state.
            if ((Boolean) copied.getValue()) {
                $composer.W(-885505359);
                IconsKt.checkIcon(1, 6, accent, $composer);
            } else {
                $composer.W(-885504499);
                IconsKt.CopyIcon(0, 0, accent, $composer);
            }
            $composer.q(false);
            $composer.q(true);

            // The text column stacks a muted caption in size 13 over the talk name in size 19.
            V0.q_2 textWeight = m0.V_2.a();
            m0.v_2 textPolicy = m0.u_2.a(top, start, $composer, 0);
            int hash9 = $composer.P;
            J0.m0_2 locals9 = $composer.n();
            V0.q_2 materialized9 = V0.a_2.d($composer, textWeight);
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            J0.d_2.Z($composer, textPolicy, setMeasurePolicy);
            J0.d_2.Z($composer, locals9, setLocals);
            if ($composer.O || !n4.j_2.b($composer.L(), hash9)) {
                Q.J_2.s(hash9, $composer, hash9, setHash);
            }
            J0.d_2.Z($composer, materialized9, setModifier);
            String str3 = N4.l_2.w(2131821066, $composer);
            H1.r_2 family = Typography.tabularFamily;
            C1.L_2 textStyleCompatC = Typography.textStyle(13, H1.z_2.e);
            G0.P3_2.b(str3, null, colors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyleCompatC, $composer, 0, 0, 65530);
            // This is the same TalkNames.get(talkId) value that the header shows when the nickname
            // is empty.
            String strB = TalkNames.get(talkId);
            C1.L_2 textStyleCompatC2 = Typography.textStyle(19, H1.z_2.g);
            G0.P3_2.b(strB, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyleCompatC2, $composer, 0, 0, 65530);
            $composer.q(true);
            int groupKey;
            int labelId;
            // groupKey and labelId are chosen together, so the accent label always matches the
            // icon shown for the same copied value.
            if ((Boolean) copied.getValue()) {
                groupKey = 1002399561;
                labelId = 2131821117;
            } else {
                groupKey = 1002401159;
                labelId = 2131821118;
            }
            String strW = Q.J_2.i($composer, groupKey, labelId, $composer, false);
            C1.L_2 textStyleCompatC3 = Typography.textStyle(13, H1.z_2.f);
            G0.P3_2.b(strW, null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyleCompatC3, $composer, 0, 0, 65530);
            $composer.q(true);
            // $dirty >> 9 & 7168 moves onSettings' slot 6 (bits 19 to 21) to slot 3 (bits 10 to
            // 12), its fourth-argument position in settingsItem. 48 sets both bits of slot 1 for
            // the icon content.
            ComposeWidgets.settingsItem(N4.l_2.w(2131821078, $composer), R0.f_2.b(385703722, new SettingsIcon(colors), $composer),
                    null, onSettings, $composer, $dirty >> 9 & 7168 | 48, 4);
            ComposeWidgets.spacer(24, $composer, 6);
            $composer.q(true);
            $composer.q(true);
        }
        // The restart object receives every original argument together with the raw $changed and
        // $skipping words, not the probed $dirty values.
        J0.s0_2 scopeUpdateScope = $composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new MeContentWrapper(talkId, me, iconMy, iconRev, iconOn, onChange, onSettings, onZone,
                    onPortrait, onDropPortrait, onCopy, onLeave, onErase, erasable, onBack, $changed, $skipping);
        }
    }

    /** Modal bottom sheet; onPick receives the chosen value. */
    public static final void DateSelectionDialog(Standing now, m4.a_2 onClose, m4.c_2 onPick, J0.p_2 $composer,
            int $changed) {
        n4.j_2.f(now, "now");
        n4.j_2.f(onClose, "onClose");
        n4.j_2.f(onPick, "onPick");
        $composer.Y(2083062546);
        int $dirty;
        // now is slot 0, onClose slot 1 and onPick slot 2. 146 is 2+16+128, the unchanged value in
        // all three slots, and mask 147 adds bit 0.
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(now) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.i(onClose) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.i(onPick) ? 256 : 128;
        }
        if (($dirty & 147) == 146 && $composer.C()) {
            $composer.Q();
        } else {
            AppColors colors = (AppColors) $composer.l(AppLocals.COLORS);
            // $dirty >> 3 & 14 moves onClose's slot 1 to slot 0, the sheet call's first argument.
            // The sheet uses colors.sheet. Both content lambdas are built from colors, and the
            // option content also captures onPick and now with tag 1.
            G0.A2_2.a(onClose, null, G0.A2_2.f(6, 2, $composer, true), 0.0F, null, colors.sheet, 0L, 0.0F, 0L,
                    R0.f_2.b(-643499857, new ScreenContent3(28, colors), $composer), null, null,
                    R0.f_2.b(-1132000401, new OptionSheetContent(colors, onPick, now, 1), $composer), $composer,
                    $dirty >> 3 & 14 | 805306368, 384, 3546);
        }
        J0.s0_2 scopeUpdateScope = $composer.u();
        if (scopeUpdateScope != null) {
            // ComposeCallAdapter stores the three arguments, the raw $changed and tag 17.
            scopeUpdateScope.d = new ComposeCallAdapter(now, onClose, onPick, $changed, 17);
        }
    }

    /** Labelled text field that keeps its own edit state, limited to maxLength, with an optional hint below. */
    public static final void ProfileField(String label, String value, String placeholder, String hint, int maxLength,
            m4.c_2 onChange, J0.p_2 $composer, int $changed) {
        $composer.Y(-1505030243);
        int $dirty;
        // The six slots are label, value, placeholder, hint, maxLength and onChange. 74898 is the
        // unchanged value 2 in each (2+16+128+1024+8192+65536), and mask 74899 adds bit 0.
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.g(value) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.g(placeholder) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.g(hint) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.e(maxLength) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.i(onChange) ? 131072 : 65536;
        }
        if (($dirty & 74899) == 74898 && $composer.C()) {
            $composer.Q();
        } else {
            AppColors colors = (AppColors) $composer.l(AppLocals.COLORS);
            $composer.W(-1230319093);
            // editing is rebuilt from value only when value's slot 1 reads 32 (changed) or nothing
            // is stored yet. Edited text therefore persists across passes until the caller passes
            // a different value. Example: the field holds "Anna" after typing, and a later value
            // of "Bob" resets it to "Bob".
            boolean valueChanged = ($dirty & 112) == 32;
            Object it = $composer.L();
            J0.V_2 empty = J0.l_2.a;
            if (valueChanged || it == empty) {
                it = J0.d_2.O(value, J0.V_2.f);
                $composer.g0(it);
            }
            J0.b0_2 editing = (J0.b0_2) it;
            $composer.q(false);
            V0.n_2 modifier = V0.n_2.a;
            V0.q_2 padded = androidx.compose.foundation.layout.a_2.m(modifier, 16, 8);
            m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.c, V0.b_2.n, $composer, 0);
            int hash = $composer.P;
            J0.m0_2 locals = $composer.n();
            V0.q_2 materialized = V0.a_2.d($composer, padded);
            t1.n_2 constructor = t1.i_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            J0.d_2.Z($composer, columnPolicy, t1.i_2.e);
            J0.d_2.Z($composer, locals, t1.i_2.d);
            t1.h_2 setHash = t1.i_2.f;
            if ($composer.O || !n4.j_2.b($composer.L(), hash)) {
                Q.J_2.s(hash, $composer, hash, setHash);
            }
            J0.d_2.Z($composer, materialized, t1.i_2.c);
            H1.r_2 family = Typography.tabularFamily;
            C1.L_2 textStyleCompatC = Typography.textStyle(13, H1.z_2.f);
            long x = colors.muted;
            float f3 = 4;
            float f4 = 6;
            // $dirty & 14 passes label's slot 0 straight through as the text's first slot, and 48
            // sets slot 1 for the padded modifier.
            G0.P3_2.b(label, androidx.compose.foundation.layout.a_2.p(modifier, f3, 0.0F, 0.0F, f4, 6), x, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCompatC, $composer,
                    $dirty & 14 | 48, 0, 65528);
            String current = (String) editing.getValue();
            $composer.W(-1832134357);
            // The edit action captures maxLength, editing and onChange. It is rebuilt when editing
            // differs, or when maxLength's slot 4 (mask 57344) or onChange's slot 5 (mask 458752)
            // reads changed.
            boolean editChanged = $composer.g(editing) | ($dirty & 57344) == 16384 | ($dirty & 458752) == 131072;
            Object editAction = $composer.L();
            if (editChanged || editAction == empty) {
                editAction = (m4.c_2) new ActionLambda3(maxLength, editing, onChange)::invoke;
                $composer.g0(editAction);
            }
            m4.c_2 onEdit = (m4.c_2) editAction;
            $composer.q(false);
            // The field displays editing's current text rather than value. $dirty >> 3 & 112 moves
            // placeholder's slot 2 to slot 1, its second argument.
            IconsKt.outlinedTextField(current, placeholder, null, false, false, onEdit, $composer, $dirty >> 3 & 112, 28);
            $composer.W(-1832131567);
            // With a null hint nothing is drawn below the field. Otherwise $dirty >> 9 & 14 moves
            // hint's slot 3 to slot 0.
            if (hint != null) {
                C1.L_2 textStyleCompatC2 = Typography.textStyle(12, H1.z_2.e);
                G0.P3_2.b(hint, androidx.compose.foundation.layout.a_2.p(modifier, f3, f4, 0.0F, 0.0F, 12),
                        colors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyleCompatC2, $composer, $dirty >> 9 & 14 | 48, 0, 65528);
            }
            $composer.q(false);
            $composer.q(true);
        }
        // StringParamsContent captures all six arguments and the raw $changed.
        J0.s0_2 scopeUpdateScope = $composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new StringParamsContent(label, value, placeholder, hint, maxLength, onChange,
                    $changed);
        }
    }
}
