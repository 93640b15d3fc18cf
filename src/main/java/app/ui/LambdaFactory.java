/*
 * Holds twenty-five shared instances, one for each kind from 0 through 24, each a three-argument
 * callback whose d method switches on kind and draws one small piece of UI. Every branch casts
 * obj2 to J0.p_2 and unboxes obj3 as an int flag word. obj is cast to the receiver or value type
 * of that kind. All but one branch then test the flags and composer.C() to choose between calling
 * composer.Q() and drawing. The immutable kind is the only instance field, and d returns Z3.p_2.a
 * after every branch.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;

// Composable lambdas shared by several screens; the kind selects which one runs.
public final class LambdaFactory implements m4.f_2 {
    /**
     * Kind 24 has no case of its own and is handled by the default branch. Kinds 0 and 1 run the
     * same code, as do kinds 5 to 9. Kinds 12 and 14 share one string resource and kinds 13 and 15
     * share another, differing only in the receiver type they cast to.
     */
    public static final LambdaFactory CAMERA_SWITCH_ICON = new LambdaFactory(0);
    public static final LambdaFactory CAMERA_SWITCH_ICON_ALT = new LambdaFactory(1);
    public static final LambdaFactory CONTENT_ITEM_SMALL = new LambdaFactory(2);
    public static final LambdaFactory CONTENT_ITEM_LARGE = new LambdaFactory(3);
    public static final LambdaFactory TEXT_VIEW = new LambdaFactory(4);
    public static final LambdaFactory SPACER_ITEM_FIRST = new LambdaFactory(5);
    public static final LambdaFactory SPACER_ITEM_SECOND = new LambdaFactory(6);
    public static final LambdaFactory SPACER_ITEM_THIRD = new LambdaFactory(7);
    public static final LambdaFactory SPACER_ITEM_FOURTH = new LambdaFactory(8);
    public static final LambdaFactory SPACER_ITEM_FIFTH = new LambdaFactory(9);
    public static final LambdaFactory SECTION_TITLE_ITEM = new LambdaFactory(10);
    public static final LambdaFactory SPACER_ITEM_HEIGHT_12 = new LambdaFactory(11);
    public static final LambdaFactory SECTION_HEADER_FIRST = new LambdaFactory(12);
    public static final LambdaFactory SECTION_HEADER_SECOND = new LambdaFactory(13);
    public static final LambdaFactory SECTION_HEADER_THIRD = new LambdaFactory(14);
    public static final LambdaFactory SECTION_HEADER_FOURTH = new LambdaFactory(15);
    public static final LambdaFactory EMPTY_STATE_ITEM = new LambdaFactory(16);
    public static final LambdaFactory DESCRIPTION_ITEM_FIRST = new LambdaFactory(17);
    public static final LambdaFactory DESCRIPTION_ITEM_SECOND = new LambdaFactory(18);
    public static final LambdaFactory FORWARD_ICON = new LambdaFactory(19);
    public static final LambdaFactory DELETE_ICON = new LambdaFactory(20);
    public static final LambdaFactory PROGRESS_OVERLAY = new LambdaFactory(21);
    public static final LambdaFactory BUTTON_TEXT_FIRST = new LambdaFactory(22);
    public static final LambdaFactory BUTTON_TEXT_SECOND = new LambdaFactory(23);
    public static final LambdaFactory SPACER_ITEM_HEIGHT_124 = new LambdaFactory(24);
    /**
     * Fixed at construction. The constructor is public and accepts any int, and every value other
     * than 0 to 23 takes the default branch of d.
     */
    public final int kind;

    public LambdaFactory(int kind) {
        this.kind = kind;
    }

    /**
     * obj is the receiver or the first value, obj2 is the composer and obj3 is a boxed Number of
     * flag bits. A receiver of the wrong type for the kind throws ClassCastException at the cast,
     * before anything is drawn.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // baseModifier is the starting point for each modifier built below. unit is returned once
        // the switch ends, whichever branch ran.
        V0.n_2 baseModifier = V0.n_2.a;
        kotlin.Unit unit = Z3.p_2.a;
        switch (this.kind) {
            case 0: {
                // The c1.u_2 wrapper is unpacked to its long field a, and that value is passed on
                // to the icon and to composer.f.
                long color = ((c1.u_2) obj).a;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // If the flag field under mask 6 is empty, it is set to 4 when composer.f(color)
                // returns true and to 2 otherwise. A field the caller has already filled is kept
                // as it is.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(color) ? 4 : 2;
                }
                // Mask 0x13 keeps bits 0, 1 and 4, so the test equals 18 only when bits 2 and 16
                // are set and bit 1 is clear. For example, flags 16 with composer.f false become
                // 18 and may call composer.Q(), if composer.C() is also true. Flags 16 with
                // composer.f true become 20, and 20 & 0x13 is 16, so the icon is always drawn.
                if ((intValue & 0x13) == 18 && composer.C()) {
                    composer.Q();
                } else {
                    // Bits 1 to 3 of the flags move up three places into mask 0x70, and 6 is
                    // added. Flags 20 give 160 & 0x70 = 32, so 38 is passed. Flags 18 give 144 &
                    // 0x70 = 16, so 22 is passed.
                    IconsKt.CameraSwitchIcon(24, intValue << 3 & 0x70 | 6, color, composer);
                }
                break;
            }
            // Same code as kind 0, so both constants draw CameraSwitchIcon with 24 as its first
            // argument.
            case 1: {
                long color = ((c1.u_2) obj).a;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(color) ? 4 : 2;
                }
                if ((intValue & 0x13) == 18 && composer.C()) {
                    composer.Q();
                } else {
                    IconsKt.CameraSwitchIcon(24, intValue << 3 & 0x70 | 6, color, composer);
                }
                break;
            }
            case 2: {
                LazyItemScope item = (LazyItemScope) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                // The lazy-item receiver only goes through the n4.j_2.f check, so only the flags
                // decide here. Mask 0x11 keeps bits 0 and 4, and composer.Q() replaces drawing
                // only when bit 16 is set, bit 1 is clear and composer.C() is true.
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // Kind 2 passes 12 and kind 3 passes 24. The trailing 6 is a constant and does
                    // not come from intValue.
                    ComposeWidgets.spacer(12, composer, 6);
                }
                break;
            }
            case 3: {
                LazyItemScope item = (LazyItemScope) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    ComposeWidgets.spacer(24, composer, 6);
                }
                break;
            }
            case 4: {
                // Here the value is the String itself, and composer.g(it) fills the mask-6 field
                // just as composer.f fills it for the color in kind 0.
                String it = (String) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(it, "it");
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(it) ? 4 : 2;
                }
                if ((intValue & 0x13) == 18 && composer.C()) {
                    composer.Q();
                } else {
                    // TextLabel, a plain Kotlin composable, takes no composer or flags.
                    DocViewerKt.TextLabel(it);
                }
                break;
            }
            case 5: {
                LazyItemScope item = (LazyItemScope) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // Kinds 5 through 9 share this exact body: m0.e_2.h of the bare baseModifier,
                    // with no size number, is handed to m0.e_2.b.
                    m0.e_2.b(composer, m0.e_2.h(baseModifier));
                }
                break;
            }
            case 6: {
                LazyItemScope item = (LazyItemScope) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    m0.e_2.b(composer, m0.e_2.h(baseModifier));
                }
                break;
            }
            case 7: {
                LazyItemScope item = (LazyItemScope) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    m0.e_2.b(composer, m0.e_2.h(baseModifier));
                }
                break;
            }
            case 8: {
                LazyItemScope item = (LazyItemScope) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    m0.e_2.b(composer, m0.e_2.h(baseModifier));
                }
                break;
            }
            case 9: {
                LazyItemScope item = (LazyItemScope) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    m0.e_2.b(composer, m0.e_2.h(baseModifier));
                }
                break;
            }
            case 10: {
                // The receiver is cast to o0.m_2 rather than LazyItemScope, and the title string
                // is read from resources through N4.l_2.w each time this branch runs.
                o0.m_2 item = (o0.m_2) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    EmojiPickerUi.SectionTitle(N4.l_2.w(2131820844, composer), composer, 0);
                }
                break;
            }
            case 11: {
                LazyItemScope item = (LazyItemScope) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // Same shape as the default branch, but 12 is passed to c_2.f, matching the
                    // name SPACER_ITEM_HEIGHT_12. The default passes 124.
                    m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, 12));
                }
                break;
            }
            case 12: {
                // Kinds 12 and 13 cast the receiver to q0.f_2, and kinds 14 and 15 cast it to
                // o0.m_2. Each constant therefore accepts only its own receiver type, even where
                // two constants show the same string.
                q0.f_2 item = (q0.f_2) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    PlayerComposables.SectionHeader(0, 2, composer, N4.l_2.w(2131820855, composer), null);
                }
                break;
            }
            case 13: {
                q0.f_2 item = (q0.f_2) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    PlayerComposables.SectionHeader(0, 2, composer, N4.l_2.w(2131820859, composer), null);
                }
                break;
            }
            case 14: {
                o0.m_2 item = (o0.m_2) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    PlayerComposables.SectionHeader(0, 2, composer, N4.l_2.w(2131820855, composer), null);
                }
                break;
            }
            case 15: {
                o0.m_2 item = (o0.m_2) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    PlayerComposables.SectionHeader(0, 2, composer, N4.l_2.w(2131820859, composer), null);
                }
                break;
            }
            case 16: {
                LazyItemScope item = (LazyItemScope) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // Neither the item nor any flag bit reaches showEmptyState, which always gets
                    // 0 as its first argument.
                    LetterScreens.showEmptyState(0, composer);
                }
                break;
            }
            case 17: {
                LazyItemScope item = (LazyItemScope) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // Two resource strings are looked up and passed as a pair. Kind 18 does the
                    // same with the next two resource ids.
                    LetterScreens.showLabelValuePair(N4.l_2.w(2131821088, composer), N4.l_2.w(2131821089, composer), composer, 0);
                }
                break;
            }
            case 18: {
                LazyItemScope item = (LazyItemScope) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    LetterScreens.showLabelValuePair(N4.l_2.w(2131821090, composer), N4.l_2.w(2131821091, composer), composer, 0);
                }
                break;
            }
            case 19: {
                long color = ((c1.u_2) obj).a;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(color) ? 4 : 2;
                }
                if ((intValue & 0x13) == 18 && composer.C()) {
                    composer.Q();
                } else {
                    // Flags are handled as in kind 0, but the icon gets 18 as its first argument
                    // instead of 24. Kind 20 does the same for DeleteIcon.
                    TalkScreens.ForwardIcon(18, intValue << 3 & 0x70 | 6, color, composer);
                }
                break;
            }
            case 20: {
                long color = ((c1.u_2) obj).a;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(color) ? 4 : 2;
                }
                if ((intValue & 0x13) == 18 && composer.C()) {
                    composer.Q();
                } else {
                    IconsKt.DeleteIcon(18, intValue << 3 & 0x70 | 6, color, composer);
                }
                break;
            }
            case 21: {
                // This branch has no composer.C() and composer.Q() test, so its content is emitted
                // every time it runs.
                f0.r_2 scope = (f0.r_2) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                ((Number) obj3).intValue();
                n4.j_2.f(scope, "$this$AnimatedVisibility");
                V0.q_2 modifier = androidx.compose.foundation.a_2.b(c5.e_2.g(androidx.compose.foundation.layout.c_2.m(baseModifier,
                        96), u0.e_2.a), c1.u_2.c(0.45F, c1.u_2.b), c1.M_2.a);
                r1.F_2 measurePolicy = m0.q_2.e(V0.b_2.e, false);
                // The key hash and the local map are read from the composer before composer.a0()
                // is called.
                int compositeKeyHash = composer.P;
                J0.m0_2 localMap = composer.n();
                V0.q_2 materializedModifier = V0.a_2.d(composer, modifier);
                t1.n_2 nodeConstructor = t1.i_2.b;
                // The calls from here to composer.q(true) run as one fixed sequence. a0 comes
                // first. Next comes composer.m(nodeConstructor) when composer.O is true or
                // composer.j0() otherwise. Then the measure policy, local map, key hash and
                // modifier are written, the single child is emitted, and q(true) ends the
                // sequence.
                composer.a0();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.j0();
                }
                // The measure policy, the local map and later the materialized modifier each go
                // through J0.d_2.Z, paired with the t1.i_2 fields e, d and c in that order.
                J0.d_2.Z(composer, measurePolicy, t1.i_2.e);
                J0.d_2.Z(composer, localMap, t1.i_2.d);
                t1.h_2 setCompositeKeyHash = t1.i_2.f;
                // The key hash is written only when composer.O is true or composer.L() differs
                // from compositeKeyHash, so an unchanged hash skips the Q.J_2.s call.
                if (composer.O || !n4.j_2.b(composer.L(), compositeKeyHash)) {
                    Q.J_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                J0.d_2.Z(composer, materializedModifier, t1.i_2.c);
                G0.V2_2.b(androidx.compose.foundation.layout.c_2.m(baseModifier, 26), c1.u_2.d, (float) 2.5, 0L, 0, composer, 438,
                        24);
                composer.q(true);
                break;
            }
            case 22: {
                // Kinds 22 and 23 differ only in the string resource. Both build the style with
                // Typography.textStyle(15, H1.z_2.g) and pass N1.i_2(3), 1 and the flag words 0,
                // 3072 and 56830 to G0.P3_2.b.
                m0.V_2 buttonScope = (m0.V_2) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(buttonScope, "$this$Button");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    String text = N4.l_2.w(2131821598, composer);
                    H1.r_2 fontFamily = Typography.tabularFamily;
                    C1.L_2 plainTabularStyle = Typography.textStyle(15, H1.z_2.g);
                    G0.P3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, new N1.i_2(3), 0L, 0, false, 1, 0, null,
                            plainTabularStyle, composer, 0, 3072, 56830);
                }
                break;
            }
            case 23: {
                m0.V_2 buttonScope = (m0.V_2) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(buttonScope, "$this$Button");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    String text = N4.l_2.w(2131821609, composer);
                    H1.r_2 fontFamily = Typography.tabularFamily;
                    C1.L_2 plainTabularStyle = Typography.textStyle(15, H1.z_2.g);
                    G0.P3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, new N1.i_2(3), 0L, 0, false, 1, 0, null,
                            plainTabularStyle, composer, 0, 3072, 56830);
                }
                break;
            }
            default: {
                // Reached by kind 24 and by any kind not listed above. The space comes from
                // c_2.f(baseModifier, 124), matching the name SPACER_ITEM_HEIGHT_124.
                LazyItemScope item = (LazyItemScope) obj;
                J0.p_2 composer = (J0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n4.j_2.f(item, "$this$item");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    m0.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, 124));
                }
                break;
            }
        }
        // Every branch ends in break, so this is the single exit point.
        return unit;
    }
}
