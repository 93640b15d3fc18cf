/*
 * Draws letter, consent, label and empty-state sections with Jetpack Compose, each function taking
 * a composer and a changed bitmask. Each function folds the results of composer.i or composer.g
 * for its arguments into a local dirty mask and runs its body unless the mask shows every slot at
 * its lower value, bit 0 clear, and composer.C() returns true, in which case composer.Q() is
 * called instead. Bodies read AppColors from AppTheme.typography and hand the drawing to IconsKt,
 * G0.P3_2.b or F.g_2.a. Every function ends by storing, in the scope from composer.u() when that
 * is non-null, an object built from its own arguments and the caller's changed value.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import im.amika.core.Store;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import app.sync.DeferredAction;
import app.sync.DispatchLambda;

public abstract class LetterScreens {

    /**
     * onClick owns the slot of bits 1 and 2; the check reads only bits 0 and 1. Example: if
     * composer.i(onClick) returns true, dirty gets 4, dirty & 3 is 0, which is not 2, so the
     * header is drawn.
     */
    public static final void showHeaderBanner(final m4.a_2 onClick, J0.p_2 composer, final int changed) {
        composer.Y(-928220004);
        int dirty = changed;
        // Nonzero bits in mask 6 mean the caller already filled the onClick slot, so composer.i is
        // consulted only when both bits are clear.
        if ((dirty & 6) == 0) {
            dirty = (composer.i(onClick) ? 4 : 2) | dirty;
        }
        if ((dirty & 3) != 2 || !composer.C()) {
            AppColors appColors = (AppColors) composer.l(AppTheme.typography);
            IconsKt.SectionHeader(null, 0, R0.f_2.b(1291380539, new SectionLayouts(1, appColors, onClick), composer), composer, 384, 3);
        } else {
            composer.Q();
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // Built from changed rather than dirty, so the bits added from composer.i above are
            // not carried into it.
            scope.d = new ComposableCall(changed, 3, onClick);
        }
    }

    /**
     * There are no data arguments, so changed alone drives the check: any nonzero changed draws
     * the section, and zero draws it only when composer.C() returns false.
     */
    public static final void showEmptyState(final int changed, J0.p_2 composer) {
        composer.Y(321574237);
        if (changed != 0 || !composer.C()) {
            AppColors appColors = (AppColors) composer.l(AppTheme.typography);
            V0.n_2 modifierCompanion = V0.n_2.a;
            V0.q_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            // The same 44 is passed to layout.a_2.n for the column modifier and to layout.c_2.m
            // for the indicator's modifier.
            float verticalPadding = 44;
            V0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(fillWidthModifier, 0.0F, verticalPadding, 1);
            V0.g_2 horizontalAlignment = V0.b_2.p;
            m0.v_2 measurePolicy = m0.u_2.a(m0.l_2.h(10), horizontalAlignment, composer, 54);
            int compoundKeyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materializedModifier = V0.a_2.d(composer, paddedModifier);
            t1.j_2.y0.getClass();
            t1.n_2 nodeFactory = t1.i_2.b;
            // The indicator and both texts are emitted between this call and composer.q(true)
            // below. composer.O picks composer.m(nodeFactory) or composer.j0(), then the measure
            // policy, local map, key hash and modifier are applied in the same order as in the
            // other layout blocks of this class.
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, measurePolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            t1.h_2 setCompositeKeyHash = t1.i_2.f;
            // Q.J_2.s runs only when composer.O is true or n4.j_2.b returns false for the value
            // from composer.L() and compoundKeyHash.
            if (composer.O || !n4.j_2.b(composer.L(), compoundKeyHash)) {
                Q.J_2.s(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            J0.d_2.Z(composer, materializedModifier, t1.i_2.c);
            IconsKt.pulsingIndicator(androidx.compose.foundation.layout.c_2.m(modifierCompanion, verticalPadding), composer, 6);
            String title = N4.l_2.w(2131821086, composer);
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 titleStyle = Typography.textStyle(17, H1.z_2.f);
            // The title uses textPrimary and size 17; the subtitle below uses textSecondary, size
            // 13 and the extra textAlign argument.
            G0.P3_2.b(title, null, appColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    65530);
            String subtitle = N4.l_2.w(2131821087, composer);
            C1.L_2 subtitleStyle = Typography.textStyle(13, H1.z_2.e);
            N1.i_2 textAlign = new N1.i_2(3);
            G0.P3_2.b(subtitle, null, appColors.textSecondary, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                    65018);
            composer.q(true);
        } else {
            composer.Q();
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DeferredAction(changed, 8);
        }
    }

    /**
     * Each parameter has a three-bit slot, talk 6, onPrimaryAction 48, onSecondaryAction 384 and
     * onLetterAction 3072. When composer.i returns true it puts the slot's upper value (4, 32,
     * 256, 2048) into dirty, otherwise the lower one (2, 16, 128, 1024).
     */
    public static final void showUnreadLetter(
            final Store.Talk talk,
            final m4.c_2 onPrimaryAction,
            final m4.c_2 onSecondaryAction,
            final m4.c_2 onLetterAction,
            J0.p_2 composer,
            final int changed) {

        composer.Y(-387036183);

        int dirty = changed;

        if ((dirty & 6) == 0) {
            dirty |= composer.i(talk) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.i(onPrimaryAction) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= composer.i(onSecondaryAction) ? 256 : 128;
        }
        if ((dirty & 3072) == 0) {
            dirty |= composer.i(onLetterAction) ? 2048 : 1024;
        }

        // 1170 is 2+16+128+1024, every slot at its lower value, and 1171 adds bit 0. Example: if
        // only onLetterAction gave true, dirty is 2194, dirty & 1171 is 146, so the body runs.
        if ((dirty & 1171) != 1170 || !composer.C()) {
            AppColors appColors = (AppColors) composer.l(AppTheme.typography);

            // talk must be non-null once the body runs; its letters are scanned in list order and
            // the loop stops at the first match.
            Iterator<Store.Letter> it = talk.getLetters().iterator();
            // Stays null when the list is empty or every letter has getMine() true, and
            // LetterMessageContent then receives null.
            Store.Letter letter = null;

            // first letter not written by the current user
            while (it.hasNext()) {
                Store.Letter candidate = it.next();
                if (!candidate.getMine()) {
                    letter = candidate;
                    break;
                }
            }

            Object composableLambda = R0.f_2.b(
                    1768539882,
                    new LetterMessageContent(letter, appColors, onLetterAction, talk, onPrimaryAction, onSecondaryAction),
                    composer
            );

            IconsKt.SectionHeader(null, 0, composableLambda, composer, 384, 3);

        } else {
            composer.Q();
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeDispatcher(talk, onPrimaryAction, onSecondaryAction, onLetterAction, changed, 9);
        }
    }

    /**
     * The eight parameters take slots 6, 48, 384, 3072, 24576, 196608, 1572864 and 12582912, each
     * three bits left of the one before.
     */
    public static final void showConsentScreen(
            final List items,
            final List details,
            final m4.a_2 onBack,
            final m4.c_2 onAccept,
            final m4.c_2 onDecline,
            final m4.c_2 onItemAction,
            final m4.c_2 onDetailAction,
            final m4.a_2 onFinish,
            J0.p_2 composer,
            final int changed) {

        composer.Y(1863833757);

        int dirty = changed;

        if ((dirty & 6) == 0) {
            dirty |= composer.i(items) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.i(details) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= composer.i(onBack) ? 256 : 128;
        }
        if ((dirty & 3072) == 0) {
            dirty |= composer.i(onAccept) ? 2048 : 1024;
        }
        if ((dirty & 24576) == 0) {
            dirty |= composer.i(onDecline) ? 16384 : 8192;
        }
        if ((196608 & dirty) == 0) {
            dirty |= composer.i(onItemAction) ? 131072 : 65536;
        }
        if ((1572864 & dirty) == 0) {
            dirty |= composer.i(onDetailAction) ? 1048576 : 524288;
        }
        if ((12582912 & dirty) == 0) {
            dirty |= composer.i(onFinish) ? 8388608 : 4194304;
        }

        // 4793490 is the sum of the eight lower values (2, 16, 128, 1024, 8192, 65536, 524288,
        // 4194304) and 4793491 adds bit 0, so composer.Q() replaces the screen only when no slot
        // holds its upper value, bit 0 is clear and composer.C() returns true.
        if ((4793491 & dirty) == 4793490 && composer.C()) {
            composer.Q();
        } else {
            // J0.l_2.a is compared below with the value from composer.L(); matching it forces
            // listContent to be built.
            J0.V_2 empty = J0.l_2.a;
            AppColors appColors = (AppColors) composer.l(AppTheme.typography);

            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            V0.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillElement, appColors.background, c1.M_2.a);

            m0.v_2 measurePolicy = m0.u_2.a(m0.l_2.c, V0.b_2.n, composer, 0);

            int compoundKeyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materializedModifier = V0.a_2.d(composer, backgroundModifier);

            t1.j_2.y0.getClass();

            t1.n_2 nodeFactory = t1.i_2.b;
            composer.a0();

            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }

            J0.d_2.Z(composer, measurePolicy, t1.i_2.e);

            J0.d_2.Z(composer, localMap, t1.i_2.d);

            t1.h_2 setCompositeKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), compoundKeyHash)) {
                Q.J_2.s(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }

            J0.d_2.Z(composer, materializedModifier, t1.i_2.c);

            // onBack is cast to kotlin Function0 here, so the m4.a_2 passed in must also implement
            // Function0 or a ClassCastException is thrown.
            OnboardingWidgetsKt.TopBar(
                    N4.l_2.w(2131821094, composer),
                    null,
                    (kotlin.jvm.functions.Function0) onBack,
                    null
            );

            // 16 is used for the first three padding values and as the base of the bottom one.
            // Example: an inset value of 24 from .a() gives a bottomPadding of 40.
            float padding = 16;
            WeakHashMap insetsByView = m0.b0_2.v;
            // bottom padding also clears the system navigation bar
            float bottomPadding = m0.e_2.c(m0.d_2.e(composer).e, composer).a() + padding;

            m0.O_2 contentPadding = new m0.O_2(padding, padding, padding, bottomPadding);

            m0.i_2 spacing = m0.l_2.h(14);

            composer.W(-486135681);
            // items and details are checked again through composer.i, while the five callbacks
            // reuse their dirty slots: a test such as (dirty & 7168) == 2048 holds only when that
            // slot has its upper value. onBack is left out because ConsentListContent does not
            // take it.
            boolean changedAny = composer.i(items);
            changedAny |= composer.i(details);
            changedAny |= (dirty & 7168) == 2048;
            changedAny |= (dirty & 57344) == 16384;
            changedAny |= (dirty & 458752) == 131072;
            changedAny |= (dirty & 3670016) == 1048576;
            changedAny |= (dirty & 29360128) == 8388608;

            Object remembered = composer.L();
            // When changedAny is false and something other than J0.l_2.a was stored, the earlier
            // instance from composer.L() is reused, which is why it is cast back to m4.c_2.
            if (changedAny || remembered == empty) {
                ConsentListContent listContent = new ConsentListContent(
                        items,
                        details,
                        onAccept,
                        onDecline,
                        onItemAction,
                        onDetailAction,
                        onFinish,
                        1
                );

                composer.g0(listContent);
                remembered = listContent;
            }

            m4.c_2 listContentBuilder = (m4.c_2) remembered;
            composer.q(false);

            // The same fillElement that sized the column is passed to F.g_2.a, together with
            // contentPadding, spacing and the remembered builder.
            F.g_2.a(
                    fillElement,
                    null,
                    contentPadding,
                    false,
                    spacing,
                    null,
                    null,
                    false,
                    listContentBuilder,
                    composer,
                    24582,
                    234
            );

            composer.q(true);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DeferredAction(items, details, onBack, onAccept, onDecline, onItemAction, onDetailAction, onFinish, changed, 1);
        }
    }

    /**
     * Two slots, talk 6 and onTalkAction 48. 18 is 2+16 and 19 adds bit 0, so drawing is skipped
     * only when both composer.i results were false, bit 0 is clear and composer.C() returns true.
     */
    public static final void showMyLetter(final Store.Talk talk, final m4.c_2 onTalkAction, J0.p_2 composer, final int changed) {
        composer.Y(82038875);
        int dirty = changed;
        if ((dirty & 6) == 0) {
            dirty = (composer.i(talk) ? 4 : 2) | dirty;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.i(onTalkAction) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.C()) {
            AppColors appColors = (AppColors) composer.l(AppTheme.typography);
            // Works the opposite way to showUnreadLetter: it takes the first letter with getMine()
            // true, and TalkHeader receives null when there is none.
            Iterator<Store.Letter> it = talk.getLetters().iterator();
            Store.Letter letter = null;
            // first letter written by the current user
            while (it.hasNext()) {
                Store.Letter candidate = it.next();
                if (candidate.getMine()) {
                    letter = candidate;
                    break;
                }
            }
            IconsKt.SectionHeader(null, 0, R0.f_2.b(-1480585414, new TalkHeader(talk, onTalkAction, appColors, letter), composer), composer, 384, 3);
        } else {
            composer.Q();
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchLambda(changed, 13, talk, onTalkAction);
        }
    }

    /**
     * The strings go through composer.g instead of composer.i. Both slots are tested against
     * changed, which gives the same result as testing dirty, because the label step sets only bits
     * 1 and 2.
     */
    public static final void showLabelValuePair(final String label, final String value, J0.p_2 composer, final int changed) {
        int dirty;
        composer.Y(-888678065);
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.C()) {
            AppColors appColors = (AppColors) composer.l(AppTheme.typography);
            V0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.d(V0.n_2.a,
                    1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
            m0.v_2 measurePolicy = m0.u_2.a(m0.l_2.h(2), V0.b_2.n, composer, 6);
            int compoundKeyHash = composer.P;
            J0.m0_2 localMap = composer.n();
            V0.q_2 materializedModifier = V0.a_2.d(composer, paddedModifier);
            t1.j_2.y0.getClass();
            t1.n_2 nodeFactory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, measurePolicy, t1.i_2.e);
            J0.d_2.Z(composer, localMap, t1.i_2.d);
            t1.h_2 setCompositeKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), compoundKeyHash)) {
                Q.J_2.s(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            J0.d_2.Z(composer, materializedModifier, t1.i_2.c);
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 labelStyle = Typography.textStyle(16, H1.z_2.g);
            // The label's flags are dirty & 0xe, its slot taken as it is.
            G0.P3_2.b(label, null, appColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 0xe,
                    0, 65530);
            C1.L_2 valueStyle = Typography.textStyle(13, H1.z_2.e);
            // Shifting right by 3 moves the value slot into the label slot's position: a value
            // slot of 32 becomes 4, and 16 becomes 2.
            G0.P3_2.b(value, null, appColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer,
                    dirty >> 3 & 0xe, 0, 65530);
            composer.q(true);
        } else {
            composer.Q();
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextContent(label, changed, 0, value);
        }
    }
}
