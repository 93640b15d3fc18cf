/*
 * Renders one of eight settings-screen fragments, picked by the variant fixed at construction,
 * each time g runs with a composer and a changed mask. Every branch first tests whether the mask's
 * low two bits equal 2 and composer.C() holds; if so it calls composer.Q() and emits nothing.
 * Otherwise it casts value, data and extra to the types that branch needs and emits its rows. Each
 * cached callback is rebuilt only when a tracked input changed or composer.L() returned the
 * J0.l_2.a sentinel. The variant must match what the three fields hold, or a cast throws
 * ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sync.AccessState;
import app.sync.ActionTask2;
import app.sync.ActionTask3;
import app.sync.ChatLambda;
import app.sync.LocaleHelper;
import app.sync.PasscodeController;
import app.sync.StorageState;
import app.sync.SwitchSupplier;

import java.util.Iterator;
import java.util.List;

public final class LocationSettingsContent implements m4.e_2 {
    /**
     * Selects the branch in g. Values 0 to 6 have their own cases, and any other value takes the
     * default branch.
     */
    public final int variant;
    public final Object value;
    public final Object data;
    public final Object extra;

    /**
     * Stores its second argument in data and its third in extra. Java picks this overload when the
     * second argument's static type is AppColors.
     */
    public LocationSettingsContent(Object obj, AppColors appColors, Object obj2, int i) {
        this.variant = i;
        this.value = obj;
        this.data = appColors;
        this.extra = obj2;
    }

    /**
     * Unlike the other constructor, this one stores the second argument in extra and the third in
     * data. Which field receives which argument therefore depends on the overload chosen at the
     * call site.
     */
    public LocationSettingsContent(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.value = obj;
        this.extra = obj2;
        this.data = obj3;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        // The fields and shared constants are read into locals once, before the switch, so every
        // branch uses the same names. empty is the sentinel that each cache lookup below compares
        // against.
        V0.n_2 companion = V0.n_2.a;
        kotlin.Unit unit = Z3.p_2.a;
        Object extra = this.extra;
        J0.V_2 empty = J0.l_2.a;
        Object data = this.data;
        Object obj = this.value;
        switch (this.variant) {
            case 0:
                J0.p_2 composer = (J0.p_2) arg1;
                // Skip test: a mask of 6 gives 6 & 3 = 2, so Q is called when C() is true. A mask
                // of 7 gives 3, and the branch always renders.
                if ((((Number) arg2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    FillElement modifier = androidx.compose.foundation.layout.c_2.c;
                    m0.O_2 padding = new m0.O_2(14, 14, 14, 14);
                    composer.W(-1858179743);
                    // Here extra must hold a List and data an AppColors, and value is handed to
                    // F.g_2.a as an n0.x_2.
                    List persistedConsent = (List) extra;
                    boolean changedList = composer.i(persistedConsent);
                    AppColors colors = (AppColors) data;
                    boolean changedColors = composer.g(colors);
                    Object next = composer.L();
                    // ChatLambda with code 17 is rebuilt when the list or the colors differ, or
                    // when the slot is still empty. Otherwise the object from L goes to F.g_2.a
                    // unchanged.
                    if (changedList || changedColors || next == empty) {
                        next = new ChatLambda(persistedConsent, 17, colors);
                        composer.g0(next);
                    }
                    // Each W(key) call in this method is paired with a later q(false), bracketing
                    // one cache lookup and its possible g0 write.
                    composer.q(false);
                    F.g_2.a(modifier, (n0.x_2) obj, padding, false, null, null, null, false, (m4.c_2) next, composer, 390, 248);
                }
                return unit;
            case 1:
                J0.p_2 composer2 = (J0.p_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                    break;
                } else {
                    // Variant 1 renders only when value holds a non-null action. With null it
                    // reaches the break below and emits nothing.
                    m4.a_2 onClick = (m4.a_2) obj;
                    if (onClick != null) {
                        composer2.W(-1711220279);
                        B.d_2 controller = (B.d_2) data;
                        // The non-short-circuit | evaluates both change checks on every pass, even
                        // when the first already reports a change.
                        boolean changed = composer2.i(controller) | composer2.g(onClick);
                        Object next2 = composer2.L();
                        if (changed || next2 == empty) {
                            // Caption receives this ActionTask2 wrapper, built from the B.d_2 in
                            // data, code 24 and the action, instead of the raw action.
                            next2 = new ActionTask2(controller, 24, onClick);
                            composer2.g0(next2);
                        }
                        composer2.q(false);
                        PasscodeScreens.Caption((String) extra, 0L, (m4.a_2) next2, composer2, 0, 2);
                        break;
                    }
                }
                break;
            case 2:
                J0.p_2 composer3 = (J0.p_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.Q();
                    break;
                } else {
                    // Variant 2 builds a single switch row. The checked state comes from
                    // isBiometryEnabled() on the PasscodeController in value, and the number
                    // passed to the row comes from h() on the J0.f0_2 in extra.
                    String savePasscodeLabel = N4.l_2.w(2131821255, composer3);
                    PasscodeController security = (PasscodeController) obj;
                    boolean enabled = security.isBiometryEnabled();
                    R0.a_2 b = R0.f_2.b(1756604334, new ScreenContent3(25, (AppColors) data), composer3);
                    J0.f0_2 progressState = (J0.f0_2) extra;
                    Integer progressValue = progressState.h();
                    composer3.W(-135395377);
                    boolean changedSecurity = composer3.i(security);
                    Object nextCallback = composer3.L();
                    // Only the controller is tracked. A new progressState alone does not rebuild
                    // the cached BiometryToggleAction, which keeps the progressState it was built
                    // with.
                    if (changedSecurity || nextCallback == empty) {
                        nextCallback = new BiometryToggleAction(security, progressState, 0);
                        composer3.g0(nextCallback);
                    }
                    composer3.q(false);
                    ComposeWidgets.switchRow(savePasscodeLabel, null, enabled, b, progressValue, (m4.c_2) nextCallback, composer3, 3072, 2);
                    break;
                }
            case 3:
                J0.p_2 composer4 = (J0.p_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer4.C()) {
                    composer4.Q();
                    break;
                } else {
                    // Variant 3 emits a layout node by hand. The policy from m0.u_2.a, the scope
                    // from n() and the modifier are applied through J0.d_2.Z with setters taken
                    // from t1.i_2.
                    m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.c, V0.b_2.n, composer4, 0);
                    int hash = composer4.P;
                    J0.m0_2 compositionScope = composer4.n();
                    V0.q_2 common = V0.a_2.d(composer4, companion);
                    t1.j_2.y0.getClass();
                    t1.n_2 updateScope = t1.i_2.b;
                    composer4.a0();
                    // O decides between m(updateScope) and j0(). The property writes that follow
                    // run in both cases.
                    if (composer4.O) {
                        composer4.m(updateScope);
                    } else {
                        composer4.j0();
                    }
                    J0.d_2.Z(composer4, columnPolicy, t1.i_2.e);
                    J0.d_2.Z(composer4, compositionScope, t1.i_2.d);
                    t1.h_2 setHash = t1.i_2.f;
                    // Q.J_2.s is called only when O is true or n4.j_2.b reports that the value
                    // from L differs from hash.
                    if (composer4.O || !n4.j_2.b(composer4.L(), hash)) {
                        Q.J_2.s(hash, composer4, hash, setHash);
                    }
                    J0.d_2.Z(composer4, common, t1.i_2.c);
                    String ipSettingsNotice = N4.l_2.w(2131821585, composer4);
                    String ipNoticeDetails = N4.l_2.w(2131821586, composer4);
                    composer4.W(3346289);
                    Object next3 = composer4.L();
                    // SwitchSupplier(5) has no inputs, so it is created only when the slot is
                    // empty and the same object is passed on every later pass.
                    if (next3 == empty) {
                        next3 = new SwitchSupplier(5);
                        composer4.g0(next3);
                    }
                    composer4.q(false);
                    ComposeWidgets.optionRow("🔑", ipSettingsNotice, ipNoticeDetails, true, (m4.a_2) next3, composer4, 27654);
                    IconsKt.drawDivider(58, composer4, 6, 0);
                    J0.b0_2 ipTimestamps = (J0.b0_2) data;
                    // ipTimestamps is read three times. True gives the ✓ glyph, group key 3350240
                    // with the first label resource, and a true row flag. False gives ⧉, group key
                    // 3351998 with the second resource, and false.
                    boolean savePasscodeLabelRes = ((Boolean) ipTimestamps.getValue()).booleanValue();
                    String value = savePasscodeLabelRes ? "✓" : "⧉";
                    int groupKey;
                    int labelRes;
                    if (((Boolean) ipTimestamps.getValue()).booleanValue()) {
                        groupKey = 3350240;
                        labelRes = 2131821583;
                    } else {
                        groupKey = 3351998;
                        labelRes = 2131821584;
                    }
                    String ipSettingsText = Q.J_2.z(composer4, groupKey, labelRes, composer4, false);
                    String lastDetected = N4.l_2.w(2131821582, composer4);
                    boolean value2 = ((Boolean) ipTimestamps.getValue()).booleanValue();
                    composer4.W(3356705);
                    m4.a_2 lastDetectedTime = (m4.a_2) obj;
                    boolean changedPolicyToggle = composer4.g(lastDetectedTime);
                    Object nextCallback = composer4.L();
                    // StateSetter2 pairs the action from value with the J0.b0_2 from data. Only
                    // the action's change is checked, so a different ipTimestamps alone does not
                    // rebuild it.
                    if (changedPolicyToggle || nextCallback == empty) {
                        nextCallback = new StateSetter2(lastDetectedTime, ipTimestamps, 4);
                        composer4.g0(nextCallback);
                    }
                    composer4.q(false);
                    ComposeWidgets.optionRow(value, ipSettingsText, lastDetected, value2, (m4.a_2) nextCallback, composer4, 0);
                    IconsKt.drawDivider(58, composer4, 6, 0);
                    String ipAllowed = N4.l_2.w(2131821587, composer4);
                    // The last row takes extra directly as its action, with no cached wrapper, and
                    // false as its flag.
                    ComposeWidgets.optionRow("↗", ipAllowed, N4.l_2.w(2131821588, composer4), false, (m4.a_2) extra, composer4, 3078);
                    // This q(true) pairs with the a0() call made before the rows.
                    composer4.q(true);
                    break;
                }
            case 4:
                J0.p_2 composer5 = (J0.p_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer5.C()) {
                    composer5.Q();
                    break;
                } else {
                    // Variant 4 emits a row node built from m with a padding of 16 and a spacing
                    // of 16. The row holds a size-28 box with the icon and two texts. A divider
                    // and two settings items follow the row.
                    V0.q_2 m = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
                    float spacing = 16;
                    V0.q_2 l = androidx.compose.foundation.layout.a_2.l(m, spacing);
                    V0.h_2 vCenter = V0.b_2.l;
                    m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(spacing), vCenter, composer5, 54);
                    int rowHash = composer5.P;
                    J0.m0_2 rowScope = composer5.n();
                    V0.q_2 rowModifier = V0.a_2.d(composer5, l);
                    t1.j_2.y0.getClass();
                    t1.n_2 nodeFactory = t1.i_2.b;
                    composer5.a0();
                    if (composer5.O) {
                        composer5.m(nodeFactory);
                    } else {
                        composer5.j0();
                    }
                    t1.h_2 setPolicy = t1.i_2.e;
                    J0.d_2.Z(composer5, rowPolicy, setPolicy);
                    t1.h_2 setScope = t1.i_2.d;
                    J0.d_2.Z(composer5, rowScope, setScope);
                    t1.h_2 setRowHash = t1.i_2.f;
                    if (composer5.O || !n4.j_2.b(composer5.L(), rowHash)) {
                        Q.J_2.s(rowHash, composer5, rowHash, setRowHash);
                    }
                    t1.h_2 setModifier = t1.i_2.c;
                    J0.d_2.Z(composer5, rowModifier, setModifier);
                    // The inner box reuses the node factory and the setters fetched for the row,
                    // so they are read from t1.i_2 only once.
                    V0.q_2 iconBox = androidx.compose.foundation.layout.c_2.m(companion, 28);
                    r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.e, false);
                    int boxHash = composer5.P;
                    J0.m0_2 boxScope = composer5.n();
                    V0.q_2 boxModifier = V0.a_2.d(composer5, iconBox);
                    composer5.a0();
                    if (composer5.O) {
                        composer5.m(nodeFactory);
                    } else {
                        composer5.j0();
                    }
                    J0.d_2.Z(composer5, boxPolicy, setPolicy);
                    J0.d_2.Z(composer5, boxScope, setScope);
                    if (composer5.O || !n4.j_2.b(composer5.L(), boxHash)) {
                        Q.J_2.s(boxHash, composer5, boxHash, setRowHash);
                    }
                    J0.d_2.Z(composer5, boxModifier, setModifier);
                    AppColors colors3 = (AppColors) data;
                    IconsKt.drawIcon(16, 6, colors3.accent, composer5);
                    // This q(true) pairs with the box's a0(). The q(true) after the two texts
                    // pairs with the row's a0().
                    composer5.q(true);
                    String headerTitle = N4.l_2.w(2131821695, composer5);
                    H1.r_2 fontFamily = Typography.tabularFamily;
                    H1.z_2 weight = H1.z_2.e;
                    // Both texts use weight H1.z_2.e, at sizes 16 and 15. The title is drawn in
                    // textPrimary, and extra, read as a string, is drawn in textSecondary.
                    C1.L_2 titleStyle = Typography.textStyle(16, weight);
                    G0.P3_2.b(headerTitle, m0.V_2.a(), colors3.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer5, 0, 0, 65528);
                    C1.L_2 bodyStyle = Typography.textStyle(15, weight);
                    G0.P3_2.b((String) extra, null, colors3.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, bodyStyle, composer5, 6, 0, 65530);
                    composer5.q(true);
                    ComposeWidgets.divider(0, composer5);
                    composer5.W(-1348495194);
                    Object loadingHolder = composer5.L();
                    J0.V_2 policy = J0.V_2.f;
                    // loading starts as FALSE and result as the empty string. Each is made with
                    // J0.d_2.O under policy J0.V_2.f only when its slot is empty, and the same
                    // holder is read on later passes.
                    if (loadingHolder == empty) {
                        loadingHolder = J0.d_2.O(Boolean.FALSE, policy);
                        composer5.g0(loadingHolder);
                    }
                    J0.b0_2 loading = (J0.b0_2) loadingHolder;
                    // resultHolder is fetched through A.r_2.c with its own key and compared with
                    // the same sentinel.
                    Object resultHolder = A.r_2.c(-1348491133, composer5, false);
                    if (resultHolder == empty) {
                        resultHolder = J0.d_2.O("", policy);
                        composer5.g0(resultHolder);
                    }
                    J0.b0_2 result = (J0.b0_2) resultHolder;
                    composer5.q(false);
                    String successText = N4.l_2.w(2131821694, composer5);
                    String failureText = N4.l_2.w(2131821693, composer5);
                    String checkTitle = N4.l_2.w(2131821690, composer5);
                    R0.a_2 checkIcon = R0.f_2.b(-1826590977, new ScreenContent2(2, colors3), composer5);
                    String checkValue;
                    // While loading is true, the row shows one resource string. Otherwise it shows
                    // result, and an empty result is replaced by another resource string, so the
                    // row never receives "".
                    if ((Boolean) loading.getValue()) {
                        checkValue = Q.J_2.z(composer5, -1348479602, 2131821692, composer5, false);
                    } else {
                        composer5.W(1146893867);
                        checkValue = (String) result.getValue();
                        if (checkValue.length() == 0) {
                            checkValue = N4.l_2.w(2131821691, composer5);
                        }
                        composer5.q(false);
                    }
                    composer5.W(-1348474078);
                    // Only the two texts are tracked, because loading and result are the same
                    // holders on every pass after the first. ActionTask3 receives both holders,
                    // both texts and code 7.
                    boolean changedTexts = composer5.g(failureText) | composer5.g(successText);
                    Object nextCheck = composer5.L();
                    if (changedTexts || nextCheck == empty) {
                        nextCheck = new ActionTask3(loading, result, failureText, successText, 7);
                        composer5.g0(nextCheck);
                    }
                    composer5.q(false);
                    ComposeWidgets.settingsItem(checkTitle, checkIcon, checkValue, (m4.a_2) nextCheck, composer5, 48, 0);
                    String settingsTitle = N4.l_2.w(2131821688, composer5);
                    R0.a_2 settingsIcon = R0.f_2.b(-746497482, new ScreenContent2(3, colors3), composer5);
                    String settingsValue = N4.l_2.w(2131821689, composer5);
                    composer5.W(-1348449330);
                    // value must hold a Context in this branch. ContextAction(appContext, 1) is
                    // rebuilt only when that context changes.
                    Context appContext = (Context) obj;
                    boolean changedContext = composer5.i(appContext);
                    Object nextOpen = composer5.L();
                    if (changedContext || nextOpen == empty) {
                        nextOpen = new ContextAction(appContext, 1);
                        composer5.g0(nextOpen);
                    }
                    composer5.q(false);
                    ComposeWidgets.settingsItem(settingsTitle, settingsIcon, settingsValue, (m4.a_2) nextOpen, composer5, 48, 0);
                    break;
                }
            case 5:
                J0.p_2 composer6 = (J0.p_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer6.C()) {
                    composer6.Q();
                    break;
                } else {
                    // Variant 5 emits one settings item per StorageState entry, in iteration
                    // order, with a divider before every item except the first (i > 0).
                    Iterator iterator = StorageState.entries.iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = i + 1;
                        // The negative check only trips if the counter wraps past
                        // Integer.MAX_VALUE. In that case it calls a4.n_2.X() and throws.
                        if (i < 0) {
                            a4.n_2.X();
                            throw null;
                        }
                        StorageState state = (StorageState) item;
                        composer6.W(1960783727);
                        if (i > 0) {
                            ComposeWidgets.divider(0, composer6);
                        }
                        composer6.q(false);
                        int ordinal = state.ordinal();
                        int labelRes;
                        int groupKey;
                        // Only ordinals 0, 1 and 2 have a label and key. Any other ordinal calls W
                        // and q and then throws B4.B_2, so a new StorageState constant needs its
                        // own case here.
                        if (ordinal == 0) {
                            labelRes = 2131821176;
                            groupKey = -1580815546;
                        } else if (ordinal == 1) {
                            labelRes = 2131821174;
                            groupKey = -1580812539;
                        } else if (ordinal != 2) {
                            composer6.W(-1580817301);
                            composer6.q(false);
                            throw new B4.B_2(0);
                        } else {
                            labelRes = 2131821173;
                            groupKey = -1580809596;
                        }
                        String label = Q.J_2.i(composer6, groupKey, labelRes, composer6, false);
                        StorageState selectedState = (StorageState) obj;
                        AppColors colors2 = (AppColors) data;
                        // The entry equal to the StorageState in value gets the accent tint and a
                        // ✓. All others get iconTint and null. For three entries with the second
                        // selected, only the second is marked.
                        long tint = state == selectedState ? colors2.accent : colors2.iconTint;
                        R0.a_2 b2 = R0.f_2.b(1995022154, new RenderLambda(3, tint, state), composer6);
                        String str = state == selectedState ? "✓" : null;
                        composer6.W(-1580784452);
                        Context context = (Context) extra;
                        // Both the context from extra and the entry itself are tracked, so each
                        // entry keeps its own cached ActionTask2 with code 28.
                        boolean changed2 = composer6.i(context) | composer6.g(state);
                        Object nextStorage = composer6.L();
                        if (changed2 || nextStorage == empty) {
                            nextStorage = new ActionTask2(context, 28, state);
                            composer6.g0(nextStorage);
                        }
                        composer6.q(false);
                        ComposeWidgets.settingsItem(label, b2, str, (m4.a_2) nextStorage, composer6, 48, 0);
                        i = nextIndex;
                    }
                    break;
                }
            case 6:
                J0.p_2 composer7 = (J0.p_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer7.C()) {
                    composer7.Q();
                    break;
                } else {
                    // Variant 6 follows the same pattern over AccessState entries. Its labels come
                    // from AppScreens.statusLabel rather than an ordinal switch.
                    Iterator iterator2 = AccessState.entries.iterator();
                    int i2 = 0;
                    while (iterator2.hasNext()) {
                        Object item2 = iterator2.next();
                        int nextIndex2 = i2 + 1;
                        if (i2 < 0) {
                            a4.n_2.X();
                            throw null;
                        }
                        AccessState choice = (AccessState) item2;
                        composer7.W(365310211);
                        if (i2 > 0) {
                            ComposeWidgets.divider(0, composer7);
                        }
                        composer7.q(false);
                        AccessState savePasscodeLabelRes2 = (AccessState) obj;
                        AppColors state2 = (AppColors) data;
                        // The selected choice is the AccessState in value. extra must hold an
                        // Activity, which is passed to ActionTask2 with code 29.
                        long refreshGpsHint = choice == savePasscodeLabelRes2 ? state2.accent : state2.iconTint;
                        String connectivity = AppScreens.statusLabel(choice, composer7);
                        R0.a_2 b3 = R0.f_2.b(-96882090, new RenderLambda(4, refreshGpsHint, choice), composer7);
                        String ipAllowedByUnknownSender = choice == savePasscodeLabelRes2 ? "✓" : null;
                        composer7.W(506445437);
                        Activity activity = (Activity) extra;
                        boolean changed3 = composer7.i(activity) | composer7.g(choice);
                        Object nextChoice = composer7.L();
                        if (changed3 || nextChoice == empty) {
                            nextChoice = new ActionTask2(activity, 29, choice);
                            composer7.g0(nextChoice);
                        }
                        composer7.q(false);
                        ComposeWidgets.settingsItem(connectivity, b3, ipAllowedByUnknownSender, (m4.a_2) nextChoice, composer7, 48, 0);
                        i2 = nextIndex2;
                    }
                    break;
                }
            default:
                J0.p_2 composer8 = (J0.p_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer8.C()) {
                    composer8.Q();
                    break;
                } else {
                    // The default branch reads the Context from the composition local b. It lists
                    // eight settings items separated by dividers, each wrapping the same m4.c_2
                    // from value in a CallbackAction2, with codes 9 through 16 in order.
                    Context context2 = (Context) composer8.l(AndroidCompositionLocals_androidKt.b);
                    String displayNameSender = N4.l_2.w(2131821696, composer8);
                    R0.a_2 b4 = R0.f_2.b(-1104352, new ScreenContent2(27, (AppColors) data), composer8);
                    composer8.W(231649586);
                    m4.c_2 onPasscodeChangeRequest = (m4.c_2) obj;
                    // Every item checks only whether that function changed, so all eight callbacks
                    // are rebuilt together when it does.
                    boolean editViaBioPrompt = composer8.g(onPasscodeChangeRequest);
                    Object nextAction = composer8.L();
                    if (editViaBioPrompt || nextAction == empty) {
                        nextAction = new CallbackAction2(9, onPasscodeChangeRequest);
                        composer8.g0(nextAction);
                    }
                    composer8.q(false);
                    // Items given the null literal as their value pass 4 as the last argument. The
                    // two items with computed values pass 0.
                    ComposeWidgets.settingsItem(displayNameSender, b4, null, (m4.a_2) nextAction, composer8, 48, 4);
                    ComposeWidgets.divider(0, composer8);
                    String bpsHidden = N4.l_2.w(2131821709, composer8);
                    R0.a_2 b5 = R0.f_2.b(1351714313, new ScreenContent2(28, (AppColors) data), composer8);
                    Context context3 = context2;
                    // The second item's value is the status label for the language that
                    // LocaleHelper returns as saved for this context.
                    String changePasscode = AppScreens.statusLabel(LocaleHelper.getSavedLanguage(context3), composer8);
                    composer8.W(231655984);
                    boolean isLastItem = composer8.g(onPasscodeChangeRequest);
                    Object asyncTypefaceKt4 = composer8.L();
                    if (isLastItem || asyncTypefaceKt4 == empty) {
                        asyncTypefaceKt4 = new CallbackAction2(10, onPasscodeChangeRequest);
                        composer8.g0(asyncTypefaceKt4);
                    }
                    composer8.q(false);
                    ComposeWidgets.settingsItem(bpsHidden, b5, changePasscode, (m4.a_2) asyncTypefaceKt4, composer8, 48, 0);
                    ComposeWidgets.divider(0, composer8);
                    String appearanceTitle = N4.l_2.w(2131821776, composer8);
                    R0.a_2 b6 = R0.f_2.b(-1861444696, new ScreenContent2(29, (AppColors) data), composer8);
                    composer8.W(231659885);
                    boolean showDeliveredMarkers = composer8.g(onPasscodeChangeRequest);
                    Object showTimestamps = composer8.L();
                    if (showDeliveredMarkers || showTimestamps == empty) {
                        showTimestamps = new CallbackAction2(11, onPasscodeChangeRequest);
                        composer8.g0(showTimestamps);
                    }
                    composer8.q(false);
                    ComposeWidgets.settingsItem(appearanceTitle, b6, null, (m4.a_2) showTimestamps, composer8, 48, 4);
                    ComposeWidgets.divider(0, composer8);
                    String compactLayout = N4.l_2.w(2131821801, composer8);
                    R0.a_2 b7 = R0.f_2.b(-779636409, new PreviewRenderer(0, (AppColors) data), composer8);
                    composer8.W(231663757);
                    boolean borrowReturnLabel = composer8.g(onPasscodeChangeRequest);
                    Object prevMeasure = composer8.L();
                    if (borrowReturnLabel || prevMeasure == empty) {
                        prevMeasure = new CallbackAction2(12, onPasscodeChangeRequest);
                        composer8.g0(prevMeasure);
                    }
                    composer8.q(false);
                    ComposeWidgets.settingsItem(compactLayout, b7, null, (m4.a_2) prevMeasure, composer8, 48, 4);
                    ComposeWidgets.divider(0, composer8);
                    String chatBgStyleLabel = N4.l_2.w(2131821736, composer8);
                    R0.a_2 b8 = R0.f_2.b(302171878, new PreviewRenderer(1, (AppColors) data), composer8);
                    composer8.W(231667599);
                    boolean endsThisTrack = composer8.g(onPasscodeChangeRequest);
                    Object jumpToGallery = composer8.L();
                    if (endsThisTrack || jumpToGallery == empty) {
                        jumpToGallery = new CallbackAction2(13, onPasscodeChangeRequest);
                        composer8.g0(jumpToGallery);
                    }
                    composer8.q(false);
                    ComposeWidgets.settingsItem(chatBgStyleLabel, b8, null, (m4.a_2) jumpToGallery, composer8, 48, 4);
                    ComposeWidgets.divider(0, composer8);
                    String chatFontSizeLabel = N4.l_2.w(2131821827, composer8);
                    R0.a_2 b9 = R0.f_2.b(1383980165, new ScreenContent2(24, (AppColors) data), composer8);
                    String displaySoundsLabel = (String) extra;
                    // An empty string in extra is replaced by null, so the row receives null
                    // instead of "". Any other string is passed as is.
                    if (displaySoundsLabel.length() == 0) {
                        displaySoundsLabel = null;
                    }
                    composer8.W(231672975);
                    boolean gifKeywordHint = composer8.g(onPasscodeChangeRequest);
                    Object chatFontStyleLabel = composer8.L();
                    if (gifKeywordHint || chatFontStyleLabel == empty) {
                        chatFontStyleLabel = new CallbackAction2(14, onPasscodeChangeRequest);
                        composer8.g0(chatFontStyleLabel);
                    }
                    composer8.q(false);
                    ComposeWidgets.settingsItem(chatFontSizeLabel, b9, displaySoundsLabel, (m4.a_2) chatFontStyleLabel, composer8, 48, 0);
                    ComposeWidgets.divider(0, composer8);
                    String screenLockTitle = N4.l_2.w(2131821720, composer8);
                    R0.a_2 b10 = R0.f_2.b(-1829178844, new ScreenContent2(25, (AppColors) data), composer8);
                    composer8.W(231677570);
                    boolean doubleTapForReactionTitle = composer8.g(onPasscodeChangeRequest);
                    Object doubleTapForReaction = composer8.L();
                    if (doubleTapForReactionTitle || doubleTapForReaction == empty) {
                        doubleTapForReaction = new CallbackAction2(15, onPasscodeChangeRequest);
                        composer8.g0(doubleTapForReaction);
                    }
                    composer8.q(false);
                    ComposeWidgets.settingsItem(screenLockTitle, b10, null, (m4.a_2) doubleTapForReaction, composer8, 48, 4);
                    ComposeWidgets.divider(0, composer8);
                    String savedForwardingTitle = N4.l_2.w(2131821687, composer8);
                    R0.a_2 b11 = R0.f_2.b(-747370557, new ScreenContent2(26, (AppColors) data), composer8);
                    composer8.W(231682125);
                    boolean showDeveloperSettings = composer8.g(onPasscodeChangeRequest);
                    Object sendRawWithoutCrypt = composer8.L();
                    if (showDeveloperSettings || sendRawWithoutCrypt == empty) {
                        sendRawWithoutCrypt = new CallbackAction2(16, onPasscodeChangeRequest);
                        composer8.g0(sendRawWithoutCrypt);
                    }
                    composer8.q(false);
                    ComposeWidgets.settingsItem(savedForwardingTitle, b11, null, (m4.a_2) sendRawWithoutCrypt, composer8, 48, 4);
                    break;
                }
        }
        // Every path returns the same unit value, including the skip branches and variant 1 when
        // its action is null.
        return unit;
    }
}
