/*
 * Supplies scoped overlay content, with the constructor that was used deciding the kind. Each
 * constructor fixes kind and stores its arguments in the shared payload, labelValue and navigator
 * fields. invoke then casts those fields back to the types that constructor accepted. Kind 0 draws
 * a menu row whose click runs an ActionRunnable. Kind 1 draws a clickable card for a TitledEntry
 * with an avatar, title, subtitle and chevron. Kind 2 lays out a sheet column with a title, an
 * optional subtitle, the stored body lambda and a spacer. Each click handler is rebuilt only when
 * a value it captures reports a change, or when composer.L() returns the J0.l_2.a marker.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.sync.ActionRunnable;
import app.sync.ActionTask2;
import app.sync.Settings2;

// kind 0: dropdown menu item, 1: tappable banner, 2: bottom sheet content.
public final class OverlayContent implements Function3 {
    public final int kind;
    /**
     * The card uses surface as its background, the texts use textPrimary and textSecondary, and
     * the chevron uses accent.
     */
    public final AppColors state;
    /**
     * The type depends on kind: a Function1 callback for kinds 0 and 1, and a nullable subtitle
     * String for kind 2.
     */
    public final Object payload;
    /**
     * Holds Settings2 for kind 0, the TitledEntry for kind 1, and the sheet title String for kind
     * 2.
     */
    public final Object labelValue;
    /**
     * Holds J0.b0_2 for kind 0, the Function0 passed to MapStyleLoader for kind 1, and the R0.a_2
     * body lambda for kind 2.
     */
    public final Object navigator;

    /**
     * Builds kind 2. The body lambda passed as navigator is run between the header text and the
     * closing spacer.
     */
    public OverlayContent(AppColors state, String payload, String labelValue, R0.a_2 navigator) {
        this.kind = 2;
        this.state = state;
        this.payload = payload;
        this.labelValue = labelValue;
        this.navigator = navigator;
    }

    /**
     * Builds kind 1. A null entry makes invoke draw nothing for this kind.
     */
    public OverlayContent(TitledEntry labelValue, Function0 navigator, AppColors state, Function1 payload) {
        this.kind = 1;
        this.labelValue = labelValue;
        this.navigator = navigator;
        this.state = state;
        this.payload = payload;
    }

    /**
     * Builds kind 0. The settings, callback and J0.b0_2 are all captured by the ActionRunnable
     * made in invoke.
     */
    public OverlayContent(Function1 payload, Settings2 labelValue, AppColors state, J0.b0_2 navigator) {
        this.kind = 0;
        this.payload = payload;
        this.labelValue = labelValue;
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The marker is read once, so all three branches compare composer.L() against the same
        // J0.l_2.a value.
        J0.V_2 empty = J0.l_2.a;
        switch (this.kind) {
            case 0: {
                m0.w_2 columnScope = (m0.w_2) scopeArg;
                J0.p_2 composer = (J0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws before anything is drawn if the receiver scope is null, and the exception
                // message names the DropdownMenu receiver.
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // The test (changed & 17) == 16 needs bit 16 set and bit 1 clear. So changed 16
                // passes while 17 or 0 fails, and composer.C() is consulted only when it passes.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // The label lambda wraps ScreenContent3 with code 12 and the colors. It
                    // becomes the first argument to G0.u_2.b, placed ahead of the click handler.
                    R0.a_2 composableLambda = R0.f_2.b(1639645297, new ScreenContent3(12, this.state), composer);
                    composer.W(881829203);
                    Function1 function1 = (Function1) this.payload;
                    boolean invalid = composer.g(function1);
                    Settings2 settings = (Settings2) this.labelValue;
                    // Both composer.g checks run on every pass, because | does not short-circuit.
                    boolean invalid2 = invalid | composer.g(settings);
                    Object rememberedValue = composer.L();
                    if (invalid2 || rememberedValue == empty) {
                        // ActionRunnable receives code 9, the callback, the settings and the
                        // J0.b0_2 state, with false as its last argument.
                        rememberedValue = new ActionRunnable(9, function1, settings, (J0.b0_2) this.navigator, false);
                        composer.g0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.q(false);
                    G0.u_2.b(composableLambda, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                }
                break;
            }
            case 1: {
                f0.r_2 visibilityScope = (f0.r_2) scopeArg;
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                TitledEntry titledEntry = (TitledEntry) this.labelValue;
                // With no entry, this branch adds no node at all, so the AnimatedVisibility
                // content is empty until an entry is set.
                if (titledEntry != null) {
                    V0.n_2 modifierCompanion = V0.n_2.a;
                    V0.q_2 base = m0.e_2.i(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F));
                    float spacing = 12;
                    // The value 12 passed here is reused below as the row spacing and as the
                    // padding inside the row.
                    V0.q_2 padded = androidx.compose.foundation.layout.a_2.m(base, spacing, 6);
                    composer.W(247069541);
                    Function0 onDismiss = (Function0) this.navigator;
                    boolean invalid = composer.g(onDismiss);
                    Object rememberedValue = composer.L();
                    // The MapStyleLoader is built over onDismiss with a null second argument. It
                    // is recreated only when onDismiss reports a change or composer.L() returns
                    // the marker.
                    if (invalid || rememberedValue == empty) {
                        rememberedValue = new MapStyleLoader(onDismiss, null);
                        composer.g0(rememberedValue);
                    }
                    Function2 gestureHandler = (Function2) rememberedValue;
                    composer.q(false);
                    V0.q_2 clickableItem = n1.w_2.a(padded, titledEntry, gestureHandler);
                    r1.F_2 boxMeasurePolicy = m0.q_2.e(V0.b_2.a, false);
                    // Every layout node in this branch repeats one order. It reads composer.P and
                    // composer.n(), then calls V0.a_2.d, then composer.a0(). Next it calls
                    // composer.m(factory) when composer.O is true, or composer.j0() otherwise.
                    // Finally J0.d_2.Z stores the policy, the scope and the modifier under
                    // t1.i_2.e, d and c.
                    int compoundKeyHash = composer.P;
                    J0.m0_2 currentScope = composer.n();
                    V0.q_2 materialize = V0.a_2.d(composer, clickableItem);
                    t1.j_2.y0.getClass();
                    t1.n_2 composeNodeFactory = t1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(composeNodeFactory);
                    } else {
                        composer.j0();
                    }
                    J0.d_2.Z(composer, boxMeasurePolicy, t1.i_2.e);
                    J0.d_2.Z(composer, currentScope, t1.i_2.d);
                    // Q.J_2.s runs when composer.O is true, or when composer.L() no longer equals
                    // the hash read before the node (for example, 41 stored against a hash of 42).
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compoundKeyHash))) {
                        Q.J_2.s(compoundKeyHash, composer, compoundKeyHash, t1.i_2.f);
                    }
                    J0.d_2.Z(composer, materialize, t1.i_2.c);
                    V0.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                    float cornerRadius = 18;
                    // The u0.e_2.a(18) shape is built twice: once with 14 and 28 for e3.a_2.x, and
                    // once for c5.e_2.g. The result then receives state.surface through
                    // androidx.compose.foundation.a_2.b.
                    V0.q_2 background = androidx.compose.foundation.a_2.b(c5.e_2.g(e3.a_2.x(fillMaxWidth, 14, u0.e_2.a(cornerRadius), 0L, 0L,
                            28), u0.e_2.a(cornerRadius)), this.state.surface, c1.M_2.a);
                    composer.W(102912092);
                    Function1 onEntryClick = (Function1) this.payload;
                    // ActionTask2 captures both the callback and the entry with code 23, so a
                    // change reported for either one rebuilds the click handler.
                    boolean invalid2 = composer.g(onEntryClick) | composer.g(titledEntry);
                    Object rememberedValue2 = composer.L();
                    if (invalid2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ActionTask2(onEntryClick, 23, titledEntry);
                        composer.g0(rememberedValue2);
                    }
                    Function0 onClick = (Function0) rememberedValue2;
                    composer.q(false);
                    // The click handler is added to the background modifier first, and the result
                    // is then passed to a_2.l with the spacing of 12.
                    V0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(background, false, null, onClick, 7), spacing);
                    V0.h_2 vertical = V0.b_2.l;
                    m0.U_2 rowMeasurePolicy = m0.T_2.a(m0.l_2.h(spacing), vertical, composer, 54);
                    int compoundKeyHash2 = composer.P;
                    J0.m0_2 currentScope2 = composer.n();
                    V0.q_2 materialize2 = V0.a_2.d(composer, rowModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(composeNodeFactory);
                    } else {
                        composer.j0();
                    }
                    J0.d_2.Z(composer, rowMeasurePolicy, t1.i_2.e);
                    J0.d_2.Z(composer, currentScope2, t1.i_2.d);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compoundKeyHash2))) {
                        Q.J_2.s(compoundKeyHash2, composer, compoundKeyHash2, t1.i_2.f);
                    }
                    J0.d_2.Z(composer, materialize2, t1.i_2.c);
                    // Only TitledCaption and TitledMessage get a size-40 avatar built from the
                    // title. Any other TitledEntry subtype calls composer.q(false) and then throws
                    // B4.B_2, so each new subtype needs its own branch here.
                    if (titledEntry instanceof TitledCaption) {
                        composer.W(-1814590872);
                        IconsKt.Avatar(titledEntry.title, null, 40, null, composer, 384, 10);
                        composer.q(false);
                    } else if (titledEntry instanceof TitledMessage) {
                        composer.W(-1814588696);
                        IconsKt.Avatar(titledEntry.title, null, 40, null, composer, 384, 10);
                        composer.q(false);
                    } else {
                        composer.W(-1814592330);
                        composer.q(false);
                        throw new B4.B_2(0);
                    }
                    V0.q_2 fillMax = m0.V_2.a();
                    // The column passes 2 to m0.l_2.h, while the row above passed 12. The column
                    // gets its modifier from m0.V_2.a() and goes through the same node order.
                    m0.v_2 columnMeasurePolicy = m0.u_2.a(m0.l_2.h(2), V0.b_2.n, composer, 6);
                    int compoundKeyHash3 = composer.P;
                    J0.m0_2 currentScope3 = composer.n();
                    V0.q_2 materialize3 = V0.a_2.d(composer, fillMax);
                    composer.a0();
                    if (composer.O) {
                        composer.m(composeNodeFactory);
                    } else {
                        composer.j0();
                    }
                    J0.d_2.Z(composer, columnMeasurePolicy, t1.i_2.e);
                    J0.d_2.Z(composer, currentScope3, t1.i_2.d);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compoundKeyHash3))) {
                        Q.J_2.s(compoundKeyHash3, composer, compoundKeyHash3, t1.i_2.f);
                    }
                    J0.d_2.Z(composer, materialize3, t1.i_2.c);
                    // This W/q pair wraps the title check and runs whether or not the title is
                    // drawn.
                    composer.W(1487899283);
                    // An empty title skips its Text. The subtitle below is drawn even when it is
                    // empty.
                    if (titledEntry.title.length() > 0) {
                        H1.r_2 fontFamily = Typography.tabularFamily;
                        // Typography.textStyle receives size 15 for the title and 13 for the
                        // subtitle, each with its own H1.z_2 value.
                        C1.L_2 titleStyle = Typography.textStyle(15, H1.z_2.g);
                        G0.P3_2.b(titledEntry.title, null, this.state.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                titleStyle, composer, 0, 3072, 57338);
                    }
                    composer.q(false);
                    H1.r_2 fontFamily = Typography.tabularFamily;
                    C1.L_2 subtitleStyle = Typography.textStyle(13, H1.z_2.e);
                    G0.P3_2.b(titledEntry.subtitle, null, this.state.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            subtitleStyle, composer, 0, 3072, 57338);
                    // composer.q(true) pairs with the column node opened above the title.
                    composer.q(true);
                    composer.W(-1814559823);
                    // The chevron uses size 12, the accent color and 270.0F. A.r_2.m is then
                    // called with false, true, true on the same composer.
                    IconsKt.chevronRightIcon(12, this.state.accent, 270.0F, composer, 390, 0);
                    A.r_2.m(composer, false, true, true);
                }
                break;
            }
            default: {
                m0.w_2 columnScope = (m0.w_2) scopeArg;
                J0.p_2 composer = (J0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // This is the same null-receiver check as kind 0, naming the ModalBottomSheet
                // receiver.
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // This is the same bit-16-set, bit-1-clear test as kind 0.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    V0.n_2 modifierCompanion = V0.n_2.a;
                    V0.q_2 fillMaxWidth = m0.e_2.h(modifierCompanion);
                    m0.v_2 columnMeasurePolicy = m0.u_2.a(m0.l_2.c, V0.b_2.n, composer, 0);
                    int compoundKeyHash = composer.P;
                    J0.m0_2 currentScope = composer.n();
                    V0.q_2 materialize = V0.a_2.d(composer, fillMaxWidth);
                    t1.j_2.y0.getClass();
                    t1.n_2 composeNodeFactory = t1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(composeNodeFactory);
                    } else {
                        composer.j0();
                    }
                    J0.d_2.Z(composer, columnMeasurePolicy, t1.i_2.e);
                    J0.d_2.Z(composer, currentScope, t1.i_2.d);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compoundKeyHash))) {
                        Q.J_2.s(compoundKeyHash, composer, compoundKeyHash, t1.i_2.f);
                    }
                    J0.d_2.Z(composer, materialize, t1.i_2.c);
                    H1.r_2 fontFamily = Typography.tabularFamily;
                    C1.L_2 titleStyle = Typography.textStyle(19, H1.z_2.g);
                    float horizontal = 20;
                    float vertical = 8;
                    String subtitle = (String) this.payload;
                    // The last padding value is 8 when subtitle is null and 0 otherwise. With a
                    // subtitle, the subtitle call below passes 8 as its own fourth value instead.
                    V0.q_2 titlePadding = androidx.compose.foundation.layout.a_2.o(modifierCompanion, horizontal, vertical, horizontal, subtitle == null ? vertical : 0);
                    G0.P3_2.b((String) this.labelValue, titlePadding, this.state.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 65528);
                    composer.W(1629179656);
                    // A null subtitle skips the second Text, but a non-null empty String is still
                    // drawn.
                    if (subtitle != null) {
                        C1.L_2 subtitleStyle = Typography.textStyle(14, H1.z_2.e);
                        G0.P3_2.b(subtitle, androidx.compose.foundation.layout.a_2.p(modifierCompanion, horizontal, 0.0F, horizontal, vertical, 2), this.state.textSecondary, 0L,
                                null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 48, 3120,
                                55288);
                    }
                    composer.q(false);
                    Integer zero = 0;
                    ((R0.a_2) this.navigator).g(composer, zero);
                    ComposeWidgets.spacer(8, composer, 6);
                    // composer.q(true) pairs with the column node opened at the top of this
                    // branch.
                    composer.q(true);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
