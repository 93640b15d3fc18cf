/*
 * Builds the app's settings screens as composable functions. ScreenContent draws a top bar titled
 * for the chosen Section and a scrolling column, then picks one section body by the Section's
 * ordinal. It hands that body a bit word rebuilt from its own three change words. Each body reads
 * AppColors from AppLocals.COLORS and lays out ComposeWidgets headers, cards and captions, with
 * card contents supplied by lambda classes such as LocationSettingsContent. Values read from the
 * package manager or shared preferences are computed only while their remembered slot still holds
 * J0.l_2.a, unless a key such as theme or language state changes. Most functions end by storing a
 * restart object, built from their own arguments and the caller's original change word, on the
 * scope composer.u() returns.
 */
package app.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sync.AccessState;
import app.sync.ActionTask3;
import app.sync.ChatDetails;
import app.sync.DispatchFunction;
import app.sync.LocaleHelper;
import app.sync.PasscodeController;
import app.sync.StorageState;
import app.sync.ThemeHelper;

import im.amika.core.Store;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All members are static. The change words (changed, dirty, changed2 and so on) pack three bits
 * per parameter: slot k sits at bits 3k+1 to 3k+3 and bit 0 is kept apart. So parameter 0 has mask
 * 0xe, parameter 1 has 0x70, parameter 2 has 0x380, and so on up to 0x70000000 for parameter 9.
 */
public abstract class AppScreens {
    /**
     * Its only input is the change word, so the body is skipped only when changed is 0 and
     * composer.C() returns true; ScreenContent always passes 0. The single card shows the context,
     * colors and the package's version name through LocationSettingsContent kind 4.
     */
    public static final void AboutContent(int changed, J0.p_2 composer) {
        composer.Y(-384966311);
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            Context ctx = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(-2105802960);
            // The package lookup runs only while the remembered slot still holds the sentinel
            // J0.l_2.a. After that the stored string is reused on every later pass, so the lookup
            // cost is paid once per slot.
            Object objectRememberedValue = composer.L();
            if (objectRememberedValue == J0.l_2.a) {
                Object result;
                try {
                    result = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
                } catch (Throwable th) {
                    // The Throwable is handed to N4.d_2.g, and its return value is kept as result.
                    // The check below turns a kotlin.Result.Failure into an empty version name.
                    result = N4.d_2.g(th);
                }
                // A failed lookup falls back to an empty version name
                objectRememberedValue = (String) (result instanceof kotlin.Result.Failure ? null : result);
                // PackageInfo.versionName may itself be null, and this check maps that case to ""
                // as well. So versionName is never null below.
                if (objectRememberedValue == null) {
                    objectRememberedValue = "";
                }
                // Stores the final non-null string in the slot, so the next pass finds it and
                // skips the whole lookup.
                composer.g0(objectRememberedValue);
            }
            String versionName = (String) objectRememberedValue;
            composer.q(false);
            // LocationSettingsContent is shared by four screens and told apart by its last
            // argument: 4 here, 5 for storage, 6 for phone access and 7 for usage. Its other three
            // arguments change type and order with each kind.
            R0.a_2 composableLambdaFactory = R0.f_2.b(-657796937, new LocationSettingsContent(ctx, colors, versionName, 4), composer);
            ComposeWidgets.card(composableLambdaFactory, composer, 6);
        }
        // The three screens without parameters all restart through DispatchFunction with the
        // original changed value. Only the second argument differs: 15 here, 14 for StorageContent
        // and 13 for PhoneAccessContent.
        J0.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DispatchFunction(changed, 15);
        }
    }

    /**
     * Draws the theme picker, then a header, a card built from the current StorageState and a
     * caption. The StorageState is remembered but recomputed whenever ThemeHelper's theme state
     * integer changes.
     */
    public static final void StorageContent(int changed, J0.p_2 composer) {
        composer.Y(445237318);
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            Context ctx = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            // The theme picker is drawn first and outside the card, so it sits above the section
            // header.
            ThemePickerKt.chatThemePicker(null, composer, 0, 1);
            // Reading themeState.h() here and checking it with composer.e(i) keys the remembered
            // value on that integer. When the integer changes, ThemeHelper.currentTheme(ctx) is
            // called again; otherwise the stored StorageState is reused.
            int i = ThemeHelper.themeState.h();
            composer.W(-1060511717);
            boolean changed2 = composer.e(i);
            Object objectRememberedValue = composer.L();
            // The slot is refilled either on first use (sentinel found) or when composer.e
            // reported a change in i.
            if (changed2 || objectRememberedValue == J0.l_2.a) {
                Object objectRemember = ThemeHelper.currentTheme(ctx);
                composer.g0(objectRemember);
                objectRememberedValue = objectRemember;
            }
            StorageState storageState = (StorageState) objectRememberedValue;
            composer.q(false);
            ComposeWidgets.header(N4.l_2.w(2131821172, composer), composer, 0);
            // Kind 5 takes the remembered StorageState first, then colors, then the context.
            R0.a_2 composableLambdaFactory = R0.f_2.b(384943016, new LocationSettingsContent(storageState, colors, ctx, 5), composer);
            ComposeWidgets.card(composableLambdaFactory, composer, 6);
            ComposeWidgets.caption(N4.l_2.w(2131821175, composer), composer, 0);
        }
        // Restart kind 14 pairs this function with DispatchFunction, as noted for AboutContent.
        J0.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DispatchFunction(changed, 14);
        }
    }

    /**
     * Resolves the hosting Activity from the local context, then shows a header, a card for the
     * saved AccessState and a caption. The AccessState is recomputed from
     * LocaleHelper.getSavedLanguage whenever LocaleHelper's language integer changes.
     */
    public static final void PhoneAccessContent(int changed, J0.p_2 composer) {
        composer.Y(-125310382);
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            Context ctx = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            // The activity is either the context itself or the base of a wrapping context
            boolean isActivity = ctx instanceof Activity;
            // activity stays null unless the context itself or its immediate base context is an
            // Activity. Only one level of ContextWrapper is unwrapped, so a context wrapped twice
            // also yields null, and that null is what LocationSettingsContent kind 6 receives.
            Activity activity = null;
            Activity directActivity;
            if (isActivity) {
                directActivity = (Activity) ctx;
            } else {
                directActivity = null;
            }
            if (directActivity == null) {
                ContextWrapper wrapper;
                if (ctx instanceof ContextWrapper) {
                    wrapper = (ContextWrapper) ctx;
                } else {
                    wrapper = null;
                }
                Context baseContext;
                if (wrapper != null) {
                    baseContext = wrapper.getBaseContext();
                } else {
                    baseContext = null;
                }
                if (baseContext instanceof Activity) {
                    activity = (Activity) baseContext;
                }
            } else {
                activity = directActivity;
            }
            // Keyed like StorageContent's theme: when currentLanguage.h() changes,
            // getSavedLanguage(ctx) runs again and its result replaces the stored AccessState.
            int i = LocaleHelper.currentLanguage.h();
            composer.W(528748399);
            boolean changed2 = composer.e(i);
            Object objectRememberedValue = composer.L();
            if (changed2 || objectRememberedValue == J0.l_2.a) {
                Object objectRemember2 = LocaleHelper.getSavedLanguage(ctx);
                composer.g0(objectRemember2);
                objectRememberedValue = objectRemember2;
            }
            AccessState accessState = (AccessState) objectRememberedValue;
            composer.q(false);
            // The header reuses resource 2131821709, the same one ScreenContent shows as the title
            // for Section ordinal 2.
            ComposeWidgets.header(N4.l_2.w(2131821709, composer), composer, 0);
            R0.a_2 composableLambdaFactory = R0.f_2.b(-1944365516, new LocationSettingsContent(accessState, colors, activity, 6), composer);
            ComposeWidgets.card(composableLambdaFactory, composer, 6);
            ComposeWidgets.caption(N4.l_2.w(2131821708, composer), composer, 0);
        }
        J0.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // Restart kind 13 pairs this function with DispatchFunction, as noted for
            // AboutContent.
            endRestartGroup.d = new DispatchFunction(changed, 13);
        }
    }

    /**
     * Uses two remembered states: a nullable List that starts null and a Boolean flag that starts
     * false. Both are handed, with onKeepChanged, to PickerActions kind 2. While the list is null,
     * one button is drawn, plus an error line when the flag is true. Once a list is stored, a
     * titled section with ColumnedListContent and a row of two buttons bound to onBubbleColor and
     * onFillerColor take their place. A closing caption follows in both cases.
     */
    public static final void MediaSettings(
            m4.c_2 onKeepChanged,
            m4.c_2 onBubbleColor,
            m4.c_2 onFillerColor,
            J0.p_2 composer,
            int changed) {
        composer.Y(-1347776382);
        // Slots: onKeepChanged at bits 1 to 3, onBubbleColor at bits 4 to 6, onFillerColor at bits
        // 7 to 9. A slot is filled from composer.i only when the caller left its low bits zero;
        // ScreenContent fills all three from its own words.
        int changed2 = (changed & 6) == 0 ? changed | (composer.i(onKeepChanged) ? 4 : 2) : changed;
        if ((changed & 0x30) == 0) {
            changed2 |= composer.i(onBubbleColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composer.i(onFillerColor) ? 256 : 128;
        }
        // 0x93 selects bits 0, 1, 4 and 7, and 146 is 0x92. So a skip needs bit 0 clear and each
        // slot at its lower value (2, 16 and 128 in turn), then composer.C() true.
        if ((changed2 & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            composer.W(600876958);
            Object objectRememberedValue = composer.L();
            J0.V_2 empty = J0.l_2.a;
            J0.V_2 empty2 = J0.V_2.f;
            if (objectRememberedValue == empty) {
                // The list state starts null, and null is exactly what selects the single-button
                // branch below.
                objectRememberedValue = J0.d_2.O(null, empty2);
                composer.g0(objectRememberedValue);
            }
            J0.b0_2 mutableState = (J0.b0_2) objectRememberedValue;
            Object objectRememberedValue2 = A.r_2.c(600879120, composer, false);
            if (objectRememberedValue2 == empty) {
                // The flag starts false, so the error line stays hidden until PickerActions, the
                // only shown receiver of this state, changes it.
                objectRememberedValue2 = J0.d_2.O(Boolean.FALSE, empty2);
                composer.g0(objectRememberedValue2);
            }
            J0.b0_2 mutableState2 = (J0.b0_2) objectRememberedValue2;
            composer.q(false);
            V0.n_2 modifierCompanion = V0.n_2.a;
            V0.q_2 modifierHM = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 16, 8);
            m0.v_2 policyHolderColCentered = m0.u_2.a(m0.l_2.h(14), V0.b_2.n, composer, 6);
            // key is read before the node is set up, then compared with composer.L() below. It is
            // rewritten through Q.J_2.s only when composer.O is true or the stored value differs.
            int key = composer.P;
            J0.m0_2 compositionLocalsAt = composer.n();
            V0.q_2 modifierMaterialize = V0.a_2.d(composer, modifierHM);
            t1.j_2.y0.getClass();
            t1.n_2 constructor = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            J0.d_2.Z(composer, policyHolderColCentered, setMeasurePolicy);
            t1.h_2 setCompositionLocals = t1.i_2.d;
            J0.d_2.Z(composer, compositionLocalsAt, setCompositionLocals);
            t1.h_2 compositeKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), key)) {
                Q.J_2.s(key, composer, key, compositeKeyHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, modifierMaterialize, setModifier);
            R0.a_2 composableLambdaFactory = R0.f_2.b(-590328307, new ScreenContent2(4, colors), composer);
            IconsKt.titledSection(null, 0, composableLambdaFactory, composer, 384, 3);
            // The branch depends only on whether the list state is null. Each branch opens its own
            // composer.W key and closes it with composer.q(false) before the shared caption.
            List list = (List) mutableState.getValue();
            if (list == null) {
                composer.W(-678939373);
                String label = N4.l_2.w(2131821735, composer);
                composer.W(1225026577);
                // (changed2 & 14) == 4 holds only when onKeepChanged's slot carries 4, the value
                // written when composer.i returned true for it. In that case PickerActions is
                // rebuilt even though one is already stored.
                boolean changed4 = (changed2 & 14) == 4;
                Object obj = composer.L();
                if (changed4 || obj == empty) {
                    obj = new PickerActions(onKeepChanged, (compose.MutableState) mutableState, (compose.MutableState) mutableState2, 2);
                    composer.g0(obj);
                }
                m4.a_2 onClick = (m4.a_2) obj;
                composer.q(false);
                IconsKt.tapButton(0, 0, 14, composer, null, label, onClick, false);
                // This reads the flag state on every pass, so toggling it through PickerActions
                // adds or removes the error text under the button.
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    String label2 = N4.l_2.w(2131821733, composer);
                    H1.r_2 style = Typography.tabularFamily;
                    C1.L_2 textStyleC = Typography.textStyle(13, H1.z_2.e);
                    G0.P3_2.b(
                            label2, null, colors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleC, composer,
                            0, 0, 65530);
                }
                composer.q(false);
            } else {
                composer.W(-678564025);
                // The list goes to ColumnedListContent inside its own titled section, drawn ahead
                // of the two-button row.
                R0.a_2 composableLambdaFactory2 = R0.f_2.b(-271262231, new ColumnedListContent(list, colors), composer);
                IconsKt.titledSection(null, 0, composableLambdaFactory2, composer, 384, 3);
                // The row spaces its two buttons 10 apart and reuses the node constructor and
                // setters from the outer column.
                m0.U_2 policy = m0.T_2.a(m0.l_2.h(10), V0.b_2.k, composer, 6);
                int key2 = composer.P;
                J0.m0_2 runtimeCompositionLocals = composer.n();
                V0.q_2 modifierMaterialize2 = V0.a_2.d(composer, modifierCompanion);
                composer.a0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, policy, setMeasurePolicy);
                J0.d_2.Z(composer, runtimeCompositionLocals, setCompositionLocals);
                if (composer.O || !n4.j_2.b(composer.L(), key2)) {
                    Q.J_2.s(key2, composer, key2, compositeKeyHash);
                }
                J0.d_2.Z(composer, modifierMaterialize2, setModifier);
                String label3 = N4.l_2.w(2131821721, composer);
                V0.q_2 modifierFillParentWidth = m0.V_2.a();
                composer.W(1164044797);
                // Rebuilt when onBubbleColor's slot holds its upper value 32, or when
                // composer.i(list) is true. This keeps the click action closed over the current
                // list. DeferredInvoke kind 2 pairs onBubbleColor with the list, and kind 1 below
                // pairs onFillerColor with it.
                boolean changed6 = (changed2 & 112) == 32 | composer.i(list);
                Object obj2 = composer.L();
                if (changed6 || obj2 == empty) {
                    obj2 = new DeferredInvoke(onBubbleColor, list, 2);
                    composer.g0(obj2);
                }
                m4.a_2 onClick2 = (m4.a_2) obj2;
                composer.q(false);
                IconsKt.tapButton(0, 0, 12, composer, modifierFillParentWidth, label3, onClick2, false);
                String label4 = N4.l_2.w(2131821734, composer);
                V0.q_2 modifierFillParentWidth2 = m0.V_2.a();
                composer.W(1164048254);
                // 896 is 0x380, onFillerColor's slot, and 256 is its upper value. The rebuild rule
                // is the same as for the first button.
                boolean changed8 = (changed2 & 896) == 256 | composer.i(list);
                Object obj3 = composer.L();
                if (changed8 || obj3 == empty) {
                    obj3 = new DeferredInvoke(onFillerColor, list, 1);
                    composer.g0(obj3);
                }
                m4.a_2 onClick3 = (m4.a_2) obj3;
                composer.q(false);
                IconsKt.tapButton(0, 0, 12, composer, modifierFillParentWidth2, label4, onClick3, false);
                // Closes in reverse order of opening: q(true) ends the row node, then q(false)
                // ends the branch's W(-678564025) group.
                composer.q(true);
                composer.q(false);
            }
            // This caption is drawn after either branch, so it shows whether or not a list is
            // present.
            String label5 = N4.l_2.w(2131821726, composer);
            H1.r_2 style2 = Typography.tabularFamily;
            C1.L_2 textStyleC2 = Typography.textStyle(12, H1.z_2.e);
            G0.P3_2.b(
                    label5, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleC2, composer,
                    0, 0, 65530);
            // Ends the outer column node opened at the start of the else branch.
            composer.q(true);
        }
        J0.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // ComposeCallAdapter keeps the three callbacks and the caller's original changed, not
            // the filled-in changed2.
            endRestartGroup.d = new ComposeCallAdapter(onKeepChanged, onBubbleColor, onFillerColor, changed);
        }
    }

    /**
     * Stacks the account, notification and call-preference sections as ComposeWidgets cards with
     * headers and captions. Two cards are fed remembered states read once from shared preferences,
     * and the push section is drawn only for a non-null pushController. The remaining cards
     * receive me, onOpenLogin, onLogOut, onWifiChanged, count and onSwitchAccount as shown.
     */
    public static final void NotificationSettings(
            Store.Me me,
            int uiPrefs,
            int count,
            m4.a_2 onOpenLogin,
            m4.a_2 onSwitchAccount,
            m4.a_2 onLogOut,
            PasscodeController pushController,
            m4.c_2 onMobileChanged,
            m4.c_2 onWifiChanged,
            J0.p_2 composer,
            int changed) {
        composer.Y(1409655505);
        // Slots: me 0, uiPrefs 1 (never filled here), count 2 through composer.e, onOpenLogin 3,
        // onSwitchAccount 4, onLogOut 5, pushController 6, onMobileChanged 7, onWifiChanged 8.
        int dirty = (changed & 6) == 0 ? changed | (composer.i(me) ? 4 : 2) : changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(count) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onOpenLogin) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onSwitchAccount) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onLogOut) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(pushController) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.i(onMobileChanged) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.i(onWifiChanged) ? 67108864 : 33554432;
        }
        // 0x2492483 selects bit 0 and the lower bit of slots 0 and 2 to 8, and 38347906 is
        // 0x2492482. Slot 1 is left out of the mask, so uiPrefs' bits never affect whether the
        // body is skipped.
        if ((dirty & 0x2492483) == 38347906 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            ComposeWidgets.header(N4.l_2.w(2131821774, composer), composer, 0);
            ComposeWidgets.card(R0.f_2.b(2043215539, new PrivacySection(me, onOpenLogin, colors), composer), composer, 6);
            ComposeWidgets.caption(N4.l_2.w(2131821775, composer), composer, 0);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(-1422910547);
            Object resultOf = composer.L();
            J0.V_2 empty = J0.l_2.a;
            J0.V_2 policy = J0.V_2.f;
            if (resultOf == empty) {
                n4.j_2.f(context, "context");
                // The preference records whether content is hidden, and the state holds its
                // negation. A missing key reads as false, so the state starts true in that case.
                resultOf = J0.d_2.O(!context.getSharedPreferences("amika", 0).getBoolean("amika.hidesNotificationContent", false), policy);
                composer.g0(resultOf);
            }
            J0.b0_2 mutableState = (J0.b0_2) resultOf;
            composer.q(false);
            ComposeWidgets.header(N4.l_2.w(2131821761, composer), composer, 0);
            ComposeWidgets.card(R0.f_2.b(2136834794, new SignInCard(context, mutableState, colors), composer), composer, 6);
            ComposeWidgets.caption(N4.l_2.w(2131821762, composer), composer, 0);
            composer.W(-1422891506);
            Object resultOf2 = composer.L();
            if (resultOf2 == empty) {
                n4.j_2.f(context, "context");
                // A missing "direct" key counts as true. Like the preference read above, this
                // happens only while the slot holds the sentinel, so later edits to the file are
                // not re-read into this state.
                resultOf2 = J0.d_2.O(context.getSharedPreferences("amika.calls", 0).getBoolean("direct", true), policy);
                composer.g0(resultOf2);
            }
            J0.b0_2 mutableState2 = (J0.b0_2) resultOf2;
            composer.q(false);
            // This card has no header or caption of its own, so it sits directly under the
            // notification caption.
            ComposeWidgets.card(R0.f_2.b(-1727215701, new ThemedScreen(context, (compose.MutableState) mutableState2, colors), composer), composer, 6);
            composer.W(-1422873626);
            // The push section's header, card and caption appear only for a non-null
            // pushController. The W(-1422910547... ) style pair around it, W(-1422873626) and
            // q(false), is emitted either way.
            if (pushController != null) {
                ComposeWidgets.header(N4.l_2.w(2131821737, composer), composer, 0);
                ComposeWidgets.card(R0.f_2.b(-1339554034, new DialogContent(pushController, onMobileChanged, colors), composer), composer, 6);
                ComposeWidgets.caption(N4.l_2.w(2131821740, composer), composer, 0);
            }
            composer.q(false);
            ComposeWidgets.header(N4.l_2.w(2131821766, composer), composer, 0);
            // onOpenLogin reaches three cards: PrivacySection, SharingSwitchContent and
            // LogOutSettingRow.
            ComposeWidgets.card(R0.f_2.b(-1296298900, new SharingSwitchContent(me, onOpenLogin, onWifiChanged, colors), composer), composer, 6);
            ComposeWidgets.header(N4.l_2.w(2131821755, composer), composer, 0);
            ComposeWidgets.card(R0.f_2.b(-865382099, new LogOutSettingRow(me, onOpenLogin, onLogOut, colors), composer), composer, 6);
            ComposeWidgets.caption(N4.l_2.w(2131821756, composer), composer, 0);
            ComposeWidgets.header(N4.l_2.w(2131821752, composer), composer, 0);
            // CountBadgeContent takes count first, then colors, then onSwitchAccount.
            ComposeWidgets.card(R0.f_2.b(-434465298, new CountBadgeContent(count, colors, onSwitchAccount), composer), composer, 6);
        }
        J0.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // GestureLambda keeps all nine parameters, uiPrefs included, plus the original
            // changed.
            endRestartGroup.d = new GestureLambda(me, uiPrefs, count, onOpenLogin, onSwitchAccount, onLogOut, pushController, onMobileChanged, onWifiChanged, changed);
        }
    }

    /**
     * Shows the call account card, an optional full-screen-permission card, the auto-mic
     * preference card, the voice settings and circle cards. While autoMicOn1 is true, a speed
     * choice list follows. The choice list's options come from LetterViewsKt.SPEEDS, and its
     * selected index comes from matching the speed argument.
     */
    public static final void CallSettings(Store.Me me,
                                          int uiPrefs,
                                          m4.a_2 onOpenLogin,
                                          float speed,
                                          m4.c_2 onSpeedChanged,
                                          J0.p_2 composer,
                                          int changed) {
        composer.Y(2015992823);
        // Slots: me 0, uiPrefs 1 (not filled), onOpenLogin 2, speed 3 through composer.d,
        // onSpeedChanged 4.
        int dirty = (changed & 6) == 0 ? changed | (composer.i(me) ? 4 : 2) : changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onOpenLogin) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(speed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onSpeedChanged) ? 16384 : 8192;
        }
        // 0x2483 selects bits 0, 1, 7, 10 and 13, and 9346 is 0x2482. Every filled slot must be at
        // its lower value and bit 0 clear, while uiPrefs' slot is not checked.
        if ((dirty & 0x2483) == 9346 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            composer.W(169386784);
            Object resultOf = composer.L();
            J0.V_2 empty = J0.l_2.a;
            J0.V_2 policy = J0.V_2.f;
            if (resultOf == empty) {
                // autoMicOn1 lives only in remembered state and starts false. It is handed to
                // VoiceSettingsContent, ValueCallback and StateSetter.
                resultOf = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(resultOf);
            }
            J0.b0_2 autoMicOn1 = (J0.b0_2) resultOf;
            composer.q(false);
            ComposeWidgets.header(N4.l_2.w(2131821777, composer), composer, 0);
            // CallAccountRow is the first card and receives me, onOpenLogin and colors.
            ComposeWidgets.card(R0.f_2.b(362910549, new CallAccountRow(me, onOpenLogin, colors), composer), composer, 6);
            ComposeWidgets.caption(N4.l_2.w(2131821778, composer), composer, 0);
            J0.T0_2 context = AndroidCompositionLocals_androidKt.b;
            Context ctx = (Context) composer.l(context);
            composer.W(169430184);
            n4.j_2.f(ctx, "context");
            // Full-screen call notifications need an explicit permission from Android 14 on
            boolean spec = Build.VERSION.SDK_INT < 34;
            if (!spec) {
                // getSystemService can return null. Then spec stays false and the permission row
                // is shown, just as when canUseFullScreenIntent() returns false.
                NotificationManager nm = ctx.getSystemService(NotificationManager.class);
                if (nm != null) {
                    spec = nm.canUseFullScreenIntent();
                }
            }
            // On API levels below 34 spec is already true and nothing is drawn. The W(169430184)
            // and q(false) pair around this block is emitted in every case.
            if (!spec) {
                ComposeWidgets.card(R0.f_2.b(191837402, new FullScreenIntentRow(ctx, colors), composer), composer, 6);
                ComposeWidgets.caption(N4.l_2.w(2131821783, composer), composer, 0);
            }
            composer.q(false);
            Context ctx2 = (Context) composer.l(context);
            composer.W(169448888);
            Object resultOf2 = composer.L();
            if (resultOf2 == empty) {
                n4.j_2.f(ctx2, "context");
                // A missing autoMic key reads as false. The value is read once per remembered
                // slot, like the notification preferences.
                resultOf2 = J0.d_2.O(ctx2.getSharedPreferences("amika.calls", 0).getBoolean("autoMic", false), policy);
                composer.g0(resultOf2);
            }
            J0.b0_2 autoMic = (J0.b0_2) resultOf2;
            composer.q(false);
            ComposeWidgets.header(N4.l_2.w(2131821790, composer), composer, 0);
            ComposeWidgets.card(R0.f_2.b(-1189988738, new ContextContentLambda(ctx2, autoMic, colors), composer), composer, 6);
            ComposeWidgets.header(N4.l_2.w(2131821793, composer), composer, 0);
            // VoiceSettingsContent receives the raw speed float and the autoMicOn1 state, so both
            // this card and the choice list below work from the same speed argument.
            ComposeWidgets.card(R0.f_2.b(460148061, new VoiceSettingsContent(me, onOpenLogin, speed, colors, autoMicOn1), composer), composer, 6);
            ComposeWidgets.caption(N4.l_2.w(2131821797, composer), composer, 0);
            ComposeWidgets.header(N4.l_2.w(2131821784, composer), composer, 0);
            ComposeWidgets.card(R0.f_2.b(2110284860, new CircleSettingsContent(me, onOpenLogin, colors), composer), composer, 6);
            // The choice list appears only while autoMicOn1 is true. It is placed after the last
            // card, outside any card.
            if (((Boolean) autoMicOn1.getValue()).booleanValue()) {
                String label = N4.l_2.w(2131821798, composer);
                Iterable speeds = LetterViewsKt.SPEEDS;
                // options holds one formatted label per SPEEDS entry, in the same order. So an
                // index into options is also an index into SPEEDS.
                ArrayList options = new ArrayList<>(a4.o_2.a0(speeds, 10));
                for (Number number : (Iterable<Number>) speeds) {
                    options.add(LetterViewsKt.formatSpeed(number.floatValue()));
                }
                // Index of the option matching the current speed, or -1
                Iterator iterator2 = LetterViewsKt.SPEEDS.iterator();
                int i2 = 0;
                while (true) {
                    if (!iterator2.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    // Floats are matched with a 0.01 tolerance instead of equality. For an entry
                    // of 1.0, a speed of 1.004 matches it and stops the loop with i2 at that
                    // entry's index, while 1.02 does not. If no entry is that close, i2 ends as
                    // -1.
                    if (Math.abs(((Number) iterator2.next()).floatValue() - speed) < 0.01f) {
                        break;
                    }
                    i2++;
                }
                composer.W(169554929);
                // 57344 is 0xe000, onSpeedChanged's slot, and 16384 is its upper value. So
                // ValueCallback kind 4 is rebuilt when composer.i reported true for
                // onSpeedChanged, and is otherwise reused.
                boolean changed2 = (dirty & 57344) == 16384;
                Object obj = composer.L();
                if (changed2 || obj == empty) {
                    obj = new ValueCallback(4, autoMicOn1, onSpeedChanged);
                    composer.g0(obj);
                }
                m4.c_2 choice = (m4.c_2) obj;
                // StateSetter kind 8 depends only on autoMicOn1, which never changes identity, so
                // it is built once and kept.
                Object obj2 = A.r_2.c(169557431, composer, false);
                if (obj2 == empty) {
                    obj2 = new StateSetter(8, autoMicOn1);
                    composer.g0(obj2);
                }
                m4.a_2 function0 = (m4.a_2) obj2;
                composer.q(false);
                ComposeWidgets.choiceList(label, options, i2, choice, function0, composer, 24576);
            }
        }
        J0.s0_2 block = composer.u();
        if (block != null) {
            // MeCardRenderer keeps the five parameters and the original changed.
            block.d = new MeCardRenderer(me, uiPrefs, onOpenLogin, speed, onSpeedChanged, changed);
        }
    }

    /**
     * Wraps a single card whose LocationSettingsContent kind 7 receives onGo, the usage string and
     * colors.
     */
    public static final void UsageContent(String usage, m4.c_2 onGo, J0.p_2 composer, int changed) {
        composer.Y(-1267239802);
        // usage is compared with composer.g and onGo with composer.i. A skip needs (dirty & 0x13)
        // == 0x12: bit 0 clear and both slots at their lower values, 2 and 16.
        int dirty = (changed & 6) == 0 ? changed | (composer.g(usage) ? 4 : 2) : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onGo) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            // Kind 7 puts the callback first, unlike kinds 4 to 6, which start with a context or
            // state.
            ComposeWidgets.card(R0.f_2.b(-689037976, new LocationSettingsContent(onGo, usage, colors, 7), composer), composer, 6);
        }
        J0.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // ComposableDispatch kind 1 holds usage, onGo and the original changed; WarningBanner
            // is the entry under that kind.
            endRestartGroup.d = new ComposableDispatch(usage, onGo, changed, 1);
        }
    }

    /** UsageContent under the name ComposableDispatch's kind 1, its restart, calls it by. */
    public static final void WarningBanner(String text, kotlin.jvm.functions.Function1 onClick, J0.p_2 composer, int changed) {
        // The Function1 is adapted to m4.c_2 through a method reference, and the caller's changed
        // bits pass through untouched.
        UsageContent(text, onClick::invoke, composer, changed);
    }

    /**
     * Takes 21 values spread over three change words. It draws a full-width surface column with a
     * TopBar titled by Section ordinal, then a scrolling column holding one section body and a 24
     * spacer. The second ordinal switch remaps the slots a body needs into that body's own slot
     * layout by shifting and masking, so each callee sees the same per-parameter bits the caller
     * computed.
     */
    public static final void ScreenContent(
            Section where,
            Store.Me me,
            String usage,
            ChatDetails details,
            m4.c_2 sizeFormatter,
            int count,
            int uiPrefs,
            m4.c_2 onGo,
            m4.a_2 onBack,
            m4.a_2 onChange,
            m4.a_2 onWipe,
            m4.c_2 onClearMedia,
            m4.a_2 downloadSelected,
            m4.a_2 selectionCleared,
            PasscodeController storageController,
            m4.c_2 onDownloadPathChanged,
            float speed,
            m4.c_2 onSpeedChanged,
            m4.c_2 onAutoMicChanged,
            m4.c_2 onKeepChanged,
            m4.c_2 onBubbleColor,
            J0.p_2 composer,
            int changed,
            int changed2,
            int changed3) {
        // Only where, usage, onGo, onBack, onChange, onWipe and onClearMedia go through n4.j_2.f.
        // The other reference parameters may be null, and a null storageController is handled in
        // ordinal 6.
        n4.j_2.f(where, "where");
        n4.j_2.f(usage, "usage");
        n4.j_2.f(onGo, "onGo");
        n4.j_2.f(onBack, "onBack");
        n4.j_2.f(onChange, "onChange");
        n4.j_2.f(onWipe, "onWipe");
        n4.j_2.f(onClearMedia, "onClearMedia");
        composer.Y(550199966);
        // dirty collects slots 0 to 9 from changed: where, me, usage, details, sizeFormatter,
        // count, uiPrefs, onGo, onBack, onChange.
        int dirty = (changed & 6) == 0 ? changed | (composer.g(where) ? 4 : 2) : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(me) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(usage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(details) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(sizeFormatter) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.e(count) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.e(uiPrefs) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(onGo) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(onBack) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(onChange) ? 536870912 : 268435456;
        }
        // changed4 covers the next ten parameters from changed2: onWipe at slot 0, then
        // onClearMedia, downloadSelected, selectionCleared, storageController,
        // onDownloadPathChanged, speed (through composer.d), onSpeedChanged, onAutoMicChanged, and
        // onKeepChanged at slot 9.
        int changed4 = ((changed2 & 6) == 0) ? changed2 | (composer.i(onWipe) ? 4 : 2) : changed2;
        if ((changed2 & 0x30) == 0) {
            changed4 |= composer.i(onClearMedia) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            changed4 |= composer.i(downloadSelected) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            changed4 |= composer.i(selectionCleared) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            changed4 |= composer.i(storageController) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            changed4 |= composer.i(onDownloadPathChanged) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            changed4 |= composer.d(speed) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            // The ternary is written with a negation, but the result matches the other slots:
            // 8388608 when composer.i is true and 4194304 otherwise.
            changed4 |= !composer.i(onSpeedChanged) ? 4194304 : 8388608;
        }
        if ((changed2 & 0x6000000) == 0) {
            changed4 |= composer.i(onAutoMicChanged) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x30000000) == 0) {
            changed4 |= composer.i(onKeepChanged) ? 536870912 : 268435456;
        }
        // changed5 carries only onBubbleColor, at slot 0 of changed3.
        int changed5 = ((changed3 & 6) == 0) ? changed3 | (composer.i(onBubbleColor) ? 4 : 2) : changed3;
        // 0x12492493 selects bit 0 and the lower bit of all ten slots, and 306783378 is that mask
        // minus 1. Both full words must show every slot low with bit 0 clear, changed5 must equal
        // 2 in its low bits, and composer.C() must be true.
        if ((dirty & 0x12492493) == 306783378 && (changed4 & 0x12492493) == 306783378 && (changed5 & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            composer.S();
            // Bit 0 of the caller's changed, not of dirty, is checked here, and only when
            // composer.A() is false does composer.Q() run between S() and r().
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
            }
            composer.r();
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            // facility is used twice: the outer column fills with it plus a surface-colored
            // background, and the inner scroll modifier is built on it as well.
            FillElement facility = androidx.compose.foundation.layout.c_2.c;
            V0.q_2 modifierFillMaxWidthHM = androidx.compose.foundation.a_2.b(facility, colors.surface, c1.M_2.a);
            m0.f_2 arrangementSpecTop = m0.l_2.c;
            V0.g_2 centerHorizontally = V0.b_2.n;
            m0.v_2 policyHolderColCentered = m0.u_2.a(arrangementSpecTop, centerHorizontally, composer, 0);
            int key = composer.P;
            J0.m0_2 runtimeCompositionLocals = composer.n();
            V0.q_2 modifierMaterialize = V0.a_2.d(composer, modifierFillMaxWidthHM);
            t1.j_2.y0.getClass();
            t1.n_2 constructor = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            J0.d_2.Z(composer, policyHolderColCentered, setMeasurePolicy);
            t1.h_2 setCompositeKeyHash = t1.i_2.d;
            J0.d_2.Z(composer, runtimeCompositionLocals, setCompositeKeyHash);
            t1.h_2 compositeKeyHash = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), key)) {
                Q.J_2.s(key, composer, key, compositeKeyHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, modifierMaterialize, setModifier);
            int titleGroup;
            int titleRes;
            // Each of ordinals 0 to 9 picks a group key and a title resource. The content switch
            // below must give every ordinal the same meaning, since both read where.ordinal().
            switch (where.ordinal()) {
                case 0:
                    titleGroup = 1440724938;
                    titleRes = 2131821862;
                    break;
                case 1:
                    titleGroup = 1440727439;
                    titleRes = 2131821696;
                    break;
                case 2:
                    titleGroup = 1440730029;
                    titleRes = 2131821709;
                    break;
                case 3:
                    titleGroup = 1440732458;
                    titleRes = 2131821776;
                    break;
                case 4:
                    titleGroup = 1440734794;
                    titleRes = 2131821801;
                    break;
                case 5:
                    titleGroup = 1440737196;
                    titleRes = 2131821736;
                    break;
                case 6:
                    titleGroup = 1440739695;
                    titleRes = 2131821297;
                    break;
                case 7:
                    titleGroup = 1440742252;
                    titleRes = 2131821827;
                    break;
                case 8:
                    titleGroup = 1440744683;
                    titleRes = 2131821720;
                    break;
                case 9:
                    titleGroup = 1440747050;
                    titleRes = 2131821687;
                    break;
                default:
                    composer.W(1440724186);
                    composer.q(false);
                    // For any other ordinal, the W(1440724186) group is closed with q(false)
                    // before B4.B_2(0) is thrown.
                    throw new B4.B_2(0);
            }
            // The chosen key and resource go to Q.J_2.i together, so the title lookup sits under a
            // group that differs per Section.
            String title = Q.J_2.i(composer, titleGroup, titleRes, composer, false);
            // shifted is dirty moved down 18 bits. With & 0x70 it lifts onGo's slot (bits 22 to
            // 24) into UsageContent's second slot, and with & 0x1c00 onChange's slot (bits 28 to
            // 30) into NotificationSettings' fourth slot. TopBar takes no change bits.
            int shifted = dirty >> 18;
            OnboardingWidgetsKt.TopBar(title, null, (kotlin.jvm.functions.Function0) onBack, null);
            // The inner column uses the same top arrangement and horizontal alignment as the outer
            // one and differs only in its scroll modifier.
            V0.q_2 scrollModifier = m0.e_2.h(l1.c_2.S(facility, l1.c_2.H(composer)));
            m0.v_2 policyHolderColumn = m0.u_2.a(arrangementSpecTop, centerHorizontally, composer, 0);
            int key2 = composer.P;
            J0.m0_2 runtimeCompositionLocals2 = composer.n();
            V0.q_2 modifierMaterialize2 = V0.a_2.d(composer, scrollModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, policyHolderColumn, setMeasurePolicy);
            J0.d_2.Z(composer, runtimeCompositionLocals2, setCompositeKeyHash);
            if (composer.O || !n4.j_2.b(composer.L(), key2)) {
                Q.J_2.s(key2, composer, key2, compositeKeyHash);
            }
            J0.d_2.Z(composer, modifierMaterialize2, setModifier);
            // Every case brackets its body in its own W key and q(false). The default case does
            // the same before it throws, matching the title switch.
            switch (where.ordinal()) {
                case 0:
                    composer.W(-422262669);
                    // Example: with usage's slot at 256 (bit 8), shifting by 6 gives 4 in bits 1
                    // to 3, usage's slot in UsageContent.
                    UsageContent(usage, onGo, composer, dirty >> 6 & 0xe | shifted & 0x70);
                    composer.q(false);
                    break;
                case 1:
                    composer.W(-422260882);
                    // StorageContent, PhoneAccessContent and AboutContent receive 0, so each skips
                    // whenever its own composer.C() check returns true.
                    StorageContent(0, composer);
                    composer.q(false);
                    break;
                case 2:
                    composer.W(-422259316);
                    PhoneAccessContent(0, composer);
                    composer.q(false);
                    break;
                case 3: {
                    composer.W(-422257863);
                    // Mapping into CallSettings' slots 0 to 4: me from bits 4 to 6 via >>3,
                    // uiPrefs from bits 19 to 21 via >>15, and onChange from bits 28 to 30 via
                    // >>21. speed and onSpeedChanged come from changed4 slots 6 and 7 via >>9.
                    int shifted2 = changed4 >> 9;
                    CallSettings(me, uiPrefs, onChange, speed, onSpeedChanged, composer,
                            dirty >> 3 & 0xe | dirty >> 15 & 0x70 | dirty >> 21 & 0x380 | shifted2 & 0x1c00 | 0xe000 & shifted2);
                    composer.q(false);
                    break;
                }
                case 4:
                    composer.W(-422255041);
                    // Same first three shifts as CallSettings: me, uiPrefs and onChange land in
                    // ProfileHeader's slots 0, 1 and 2.
                    ProfileHeader(me, uiPrefs, onChange, composer, dirty >> 3 & 0xe | dirty >> 15 & 0x70 | dirty >> 21 & 0x380);
                    composer.q(false);
                    break;
                case 5: {
                    composer.W(-422252237);
                    // changed4 << 6 moves downloadSelected, selectionCleared and storageController
                    // (slots 2 to 4) into NotificationSettings' slots 4 to 6. count's slot 5 moves
                    // to slot 2 via dirty >> 9. onGo stays in place at slot 7, and
                    // onDownloadPathChanged goes from slot 5 to slot 8 via << 9.
                    int shifted2 = changed4 << 6;
                    NotificationSettings(me, uiPrefs, count, onChange, downloadSelected, selectionCleared, storageController, onGo,
                            onDownloadPathChanged, composer,
                            0xe000 & shifted2 | (dirty >> 3 & 0xe | dirty >> 15 & 0x70 | dirty >> 9 & 0x380 | shifted & 0x1c00)
                            | 0x70000 & shifted2 | 0x380000 & shifted2 | dirty & 0x1c00000 | changed4 << 9 & 0xe000000);
                    composer.q(false);
                    break;
                }
                case 6:
                    composer.W(-204765340);
                    // A null storageController leaves this Section with only its title and the
                    // trailing spacer.
                    if (storageController != null) {
                        PasscodeScreens.PasscodeContent(storageController, composer, 0);
                    }
                    composer.q(false);
                    break;
                case 7: {
                    composer.W(-422240703);
                    // shifted3 brings me, details and sizeFormatter down one slot, into
                    // DetailsSection's slots 0, 2 and 3. shifted4 brings uiPrefs to slot 1 and
                    // onChange to slot 4. onClearMedia and onWipe move from changed4 slots 1 and 0
                    // up to slots 5 and 6.
                    int shifted3 = dirty >> 3;
                    int shifted4 = dirty >> 15;
                    DetailsSection(me, uiPrefs, details, sizeFormatter, onChange, onClearMedia, onWipe, composer,
                            shifted3 & 0x1c00 | (shifted3 & 0xe | shifted4 & 0x70 | shifted3 & 0x380) | shifted4 & 0xe000
                            | changed4 << 12 & 0x70000 | changed4 << 18 & 0x380000);
                    composer.q(false);
                    break;
                }
                case 8:
                    composer.W(-422243985);
                    // (changed4 >> 24) & 126 moves onAutoMicChanged and onKeepChanged from slots 8
                    // and 9 into MediaSettings' slots 0 and 1, and changed5 << 6 puts
                    // onBubbleColor into slot 2. The callbacks therefore fill MediaSettings'
                    // onKeepChanged, onBubbleColor and onFillerColor parameters in that order.
                    MediaSettings(onAutoMicChanged, onKeepChanged, onBubbleColor, composer, ((changed4 >> 24) & 126) | (changed5 << 6 & 896));
                    composer.q(false);
                    break;
                case 9:
                    composer.W(-422245367);
                    AboutContent(0, composer);
                    composer.q(false);
                    break;
                default:
                    composer.W(-422263350);
                    composer.q(false);
                    throw new B4.B_2(0);
            }
            // The 24 spacer comes after every body, including an empty ordinal 6.
            ComposeWidgets.spacer(24, composer, 6);
            // The first q(true) ends the scrolling column and the second ends the outer surface
            // column.
            composer.q(true);
            composer.q(true);
        }
        J0.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // ChatScreenLambda2 keeps all 21 values and the three original change words, not the
            // filled-in dirty, changed4 and changed5.
            endRestartGroup.d = new ChatScreenLambda2(where, me, usage, details, sizeFormatter, count, uiPrefs, onGo, onBack, onChange, onWipe, onClearMedia, downloadSelected, selectionCleared, storageController, onDownloadPathChanged, speed, onSpeedChanged, onAutoMicChanged, onKeepChanged, onBubbleColor, changed, changed2, changed3);
        }
    }

    /**
     * Draws one card, NotificationSettingsContent, from me, onSignIn and colors. Its restart
     * object ContactGrouper also keeps uiPrefs.
     */
    public static final void ProfileHeader(
            Store.Me me,
            int uiPrefs,
            m4.a_2 onSignIn,
            J0.p_2 composer,
            int changed) {
        composer.Y(-475673794);
        int dirty = (changed & 6) == 0 ? changed | (composer.i(me) ? 4 : 2) : changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onSignIn) ? 256 : 128;
        }
        // Slots: me 0 and onSignIn 2, while slot 1 is neither filled nor masked. 0x83 selects bits
        // 0, 1 and 7, and 130 is 0x82.
        if ((dirty & 0x83) == 130 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            R0.a_2 composableLambdaFactory = R0.f_2.b(268713628, new NotificationSettingsContent(me, onSignIn, colors), composer);
            ComposeWidgets.card(composableLambdaFactory, composer, 6);
        }
        J0.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // ContactGrouper holds the three parameters and the original changed.
            endRestartGroup.d = new ContactGrouper(me, uiPrefs, onSignIn, changed);
        }
    }

    /**
     * Holds three remembered states: a nullable String, the pending type, and two Boolean flags,
     * all starting null or false. StatsPanel gets the pending state and the first flag, and
     * ErrorDialogContent gets the second flag. When the second flag is true, a confirm dialog
     * calls onShareLocation. When the pending string is set or the first flag is true, a second
     * dialog picks its text by type and confirms through ActionTask3 with onOpenDrawer.
     */
    public static final void DetailsSection(
            Store.Me me,
            int heightCm,
            ChatDetails details,
            m4.c_2 onStartCall,
            m4.a_2 onStartChat,
            m4.c_2 onOpenDrawer,
            m4.a_2 onShareLocation,
            J0.p_2 composer,
            int changed) {
        composer.Y(-1634073776);
        // Slots: me 0, heightCm 1 (not filled), details 2 through composer.g, onStartCall 3,
        // onStartChat 4, onOpenDrawer 5, onShareLocation 6.
        int dirty = (changed & 6) == 0 ? changed | (composer.i(me) ? 4 : 2) : changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(details) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onStartCall) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onStartChat) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onOpenDrawer) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onShareLocation) ? 1048576 : 524288;
        }
        // 0x92483 selects bit 0 and the lower bits of slots 0 and 2 to 6, and 599170 is 0x92482.
        // heightCm's slot plays no part.
        if ((dirty & 0x92483) == 599170 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            composer.W(1851080688);
            Object resultOf = composer.L();
            J0.V_2 empty = J0.l_2.a;
            J0.V_2 policy = J0.V_2.f;
            // All three states are created once per slot and keep their identity, so the lambdas
            // handed them stay valid across passes.
            if (resultOf == empty) {
                resultOf = J0.d_2.O(null, policy);
                composer.g0(resultOf);
            }
            J0.b0_2 mutableState = (J0.b0_2) resultOf;
            Object bool2 = A.r_2.c(1851082760, composer, false);
            if (bool2 == empty) {
                bool2 = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(bool2);
            }
            J0.b0_2 mutableState2 = (J0.b0_2) bool2;
            Object bool3 = A.r_2.c(1851084456, composer, false);
            if (bool3 == empty) {
                bool3 = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(bool3);
            }
            J0.b0_2 mutableState3 = (J0.b0_2) bool3;
            composer.q(false);
            R0.a_2 composableLambdaFactory = R0.f_2.b(-726752718, new AutoDownloadContent(me, onStartChat, colors), composer);
            ComposeWidgets.card(composableLambdaFactory, composer, 6);
            // Resource 2131821829 is formatted with the fixed argument 4.
            ComposeWidgets.caption(N4.l_2.x(2131821829, new Object[]{4}, composer), composer, 0);
            ComposeWidgets.header(N4.l_2.w(2131821832, composer), composer, 0);
            // StatsPanel is handed the pending-type state and the first flag. Setting either one
            // from there makes the second dialog below appear.
            R0.a_2 composableLambdaFactory2 = R0.f_2.b(-1384742679, new StatsPanel(details, onStartCall, colors, mutableState, mutableState2), composer);
            ComposeWidgets.card(composableLambdaFactory2, composer, 6);
            String label = N4.l_2.w(2131821835, composer);
            composer.W(1851149878);
            // Example: cacheSize 0 leaves the suffix empty, so the caption is just label. A
            // positive size appends the formatted resource 2131821836, joined through t.p_2.d with
            // " ".
            long size = details.cacheSize;
            String strFormatString = size > 0L
                    ? t.p_2.d(" ", N4.l_2.x(2131821836, new Object[]{onStartCall.invoke(Long.valueOf(size))}, composer))
                    : "";
            composer.q(false);
            ComposeWidgets.caption(label + strFormatString, composer, 0);
            ComposeWidgets.header(N4.l_2.w(2131821831, composer), composer, 0);
            // ErrorDialogContent gets only colors and the second flag, which is the state that
            // opens the dialog just below.
            R0.a_2 composableLambdaFactory3 = R0.f_2.b(2086543146, new ErrorDialogContent(colors, mutableState3), composer);
            ComposeWidgets.card(composableLambdaFactory3, composer, 6);
            composer.W(1851173317);
            // This dialog shows only while the second flag is true. Dismiss goes to StateSetter
            // kind 7 on that flag, and confirm goes to StateSetter2 with onShareLocation.
            if (((Boolean) mutableState3.getValue()).booleanValue()) {
                String title = N4.l_2.w(2131821860, composer);
                String text = N4.l_2.w(2131821861, composer);
                String strString = N4.l_2.w(2131821859, composer);
                composer.W(1851184408);
                Object obj = composer.L();
                if (obj == empty) {
                    obj = new StateSetter(7, mutableState3);
                    composer.g0(obj);
                }
                m4.a_2 onDismiss = (m4.a_2) obj;
                composer.q(false);
                composer.W(1851182626);
                // 0x380000 is onShareLocation's slot and 1048576 (0x100000) its upper value. The
                // confirm action is rebuilt only when composer.i reported true for it.
                boolean changed4 = (dirty & 0x380000) == 1048576;
                Object obj2 = composer.L();
                if (changed4 || obj2 == empty) {
                    obj2 = new StateSetter2(onShareLocation, mutableState3, 5);
                    composer.g0(obj2);
                }
                m4.a_2 onConfirm = (m4.a_2) obj2;
                composer.q(false);
                Widgets.ConfirmDialog(title, text, strString, null, (kotlin.jvm.functions.Function0) onConfirm, null, (kotlin.jvm.functions.Function0) onDismiss, true);
            }
            composer.q(false);
            String pending = (String) mutableState.getValue();
            // The second dialog opens when either the pending string is non-null or the first flag
            // is true.
            if ((pending != null) || ((Boolean) mutableState2.getValue()).booleanValue()) {
                // The first flag wins over any pending type. Otherwise the type picks the pair:
                // "image", "video" or "voice" each get their own pair, and any other non-null
                // string gets the last pair. Example: pending "video" with the flag false yields
                // 2131821851 and 2131821852.
                Z3.h_2 messages = ((Boolean) mutableState2.getValue()).booleanValue() ? new Z3.h_2(2131821839, 2131821840) : n4.j_2.b(pending, "image") ? new Z3.h_2(2131821847, 2131821848) : n4.j_2.b(pending, "video") ? new Z3.h_2(2131821851, 2131821852) : n4.j_2.b(pending, "voice") ? new Z3.h_2(2131821853, 2131821854) : new Z3.h_2(2131821843, 2131821844);
                int titleRes = ((Number) messages.a).intValue();
                Object[] args = new Object[1];
                int bodyRes = ((Number) messages.b).intValue();
                String title2 = N4.l_2.w(titleRes, composer);
                args[0] = N4.l_2.w(bodyRes, composer);
                String message = N4.l_2.x(2131821855, args, composer);
                String some = N4.l_2.w(2131820962, composer);
                composer.W(1851231436);
                Object obj3 = composer.L();
                if (obj3 == empty) {
                    obj3 = new StateResetAction2((compose.MutableState) mutableState, (compose.MutableState) mutableState2, 1);
                    composer.g0(obj3);
                }
                m4.a_2 onDismiss2 = (m4.a_2) obj3;
                composer.q(false);
                composer.W(1851226193);
                // 0x70000 is onOpenDrawer's slot and 131072 its upper value. composer.g(pending)
                // also forces a rebuild, so ActionTask3 holds the current type string.
                boolean changed5 = (dirty & 0x70000) == 131072 | composer.g(pending);
                Object obj4 = composer.L();
                if (changed5 || obj4 == empty) {
                    // ActionTask3 kind 6 receives onOpenDrawer, the pending string and both
                    // states. Dismiss instead uses StateResetAction2 kind 1, which holds the same
                    // two states.
                    obj4 = new ActionTask3(onOpenDrawer, pending, mutableState2, mutableState, 6);
                    composer.g0(obj4);
                }
                m4.a_2 onConfirm2 = (m4.a_2) obj4;
                composer.q(false);
                Widgets.ConfirmDialog(title2, message, some, null, (kotlin.jvm.functions.Function0) onConfirm2, null, (kotlin.jvm.functions.Function0) onDismiss2, true);
            }
        }
        J0.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // ListContent keeps the seven parameters and the original changed.
            endRestartGroup.d = new ListContent(me, heightCm, details, onStartCall, onStartChat, onOpenDrawer, onShareLocation, changed);
        }
    }

    /**
     * Draws one row: a 24-square box with the onOpen content, the title, the size formatted by
     * formatter and, for a positive size, a delete icon. The row is clickable with onSwitch only
     * when size > 0.
     */
    public static final void SizeRow(
            String title,
            long size,
            m4.c_2 formatter,
            R0.a_2 onOpen,
            m4.a_2 onSwitch,
            J0.p_2 composer,
            int changed) {
        composer.Y(-1861317564);
        // Slots: title 0 via composer.g, size 1 via composer.f, formatter 2, onOpen 3, onSwitch 4.
        int dirty = (changed & 6) == 0 ? changed | (composer.g(title) ? 4 : 2) : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(formatter) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onOpen) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onSwitch) ? 16384 : 8192;
        }
        // 0x2493 selects bits 0, 1, 4, 7, 10 and 13, and 9362 is 0x2492. All five slots must be
        // low with bit 0 clear.
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.Q();
        } else {
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            V0.n_2 modifierCompanion = V0.n_2.a;
            V0.q_2 modifierFillMaxWidthWeight = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            // size 0 or negative disables the click. For example, size 0 also gives the
            // textPrimary title color and no delete icon below.
            boolean enabled = size > 0L;
            composer.W(1500442481);
            // 57344 is onSwitch's slot and 16384 its upper value. DelegatingCallback kind 1 is
            // rebuilt only then, or when the slot holds the sentinel.
            boolean z2 = (dirty & 57344) == 16384;
            Object callback = composer.L();
            if (z2 || (callback == J0.l_2.a)) {
                callback = new DelegatingCallback(onSwitch, 1);
                composer.g0(callback);
            }
            m4.a_2 action = (m4.a_2) callback;
            composer.q(false);
            // The click target is the weighted full-width modifier, so the whole row responds when
            // enabled. Padding of 16 on both axes is applied after it.
            V0.q_2 modifierFLn = androidx.compose.foundation.a_2.f(modifierFillMaxWidthWeight, enabled, null, action, 6);
            float padding = 16;
            V0.q_2 modifierHM2 = androidx.compose.foundation.layout.a_2.m(modifierFLn, padding, padding);
            V0.h_2 centerVertically = V0.b_2.l;
            m0.U_2 stackPolicy = m0.T_2.a(m0.l_2.h(padding), centerVertically, composer, 54);
            int iCompoundKeyOf = composer.P;
            J0.m0_2 composeScopeScope = composer.n();
            V0.q_2 modifierMaterialize = V0.a_2.d(composer, modifierHM2);
            t1.j_2.y0.getClass();
            t1.n_2 composeNodeFactory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.j0();
            }
            t1.h_2 composeNodeSetter = t1.i_2.e;
            J0.d_2.Z(composer, stackPolicy, composeNodeSetter);
            t1.h_2 composeNodeSetter2 = t1.i_2.d;
            J0.d_2.Z(composer, composeScopeScope, composeNodeSetter2);
            t1.h_2 composeNodeSetter3 = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), iCompoundKeyOf)) {
                Q.J_2.s(iCompoundKeyOf, composer, iCompoundKeyOf, composeNodeSetter3);
            }
            t1.h_2 composeNodeSetter4 = t1.i_2.c;
            J0.d_2.Z(composer, modifierMaterialize, composeNodeSetter4);
            // The leading box is 24 square and holds whatever onOpen draws.
            V0.q_2 modifierD = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 24);
            r1.F_2 rowPolicy = m0.q_2.e(V0.b_2.e, false);
            int iCompoundKeyOf2 = composer.P;
            J0.m0_2 composeScopeScope2 = composer.n();
            V0.q_2 modifierMaterialize2 = V0.a_2.d(composer, modifierD);
            composer.a0();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowPolicy, composeNodeSetter);
            J0.d_2.Z(composer, composeScopeScope2, composeNodeSetter2);
            if (composer.O || !n4.j_2.b(composer.L(), iCompoundKeyOf2)) {
                Q.J_2.s(iCompoundKeyOf2, composer, iCompoundKeyOf2, composeNodeSetter3);
            }
            J0.d_2.Z(composer, modifierMaterialize2, composeNodeSetter4);
            // (dirty >> 9) & 14 moves onOpen's slot (bits 10 to 12) into bits 1 to 3 for
            // ComposeOutlines.content.
            androidx.compose.runtime.ComposeOutlines.content((dirty >> 9) & 14, onOpen, composer, true);
            H1.r_2 style = Typography.tabularFamily;
            H1.z_2 weight = H1.z_2.e;
            C1.L_2 textStyleC = Typography.textStyle(16, weight);
            // A positive size shows the title in colors.title; zero or less uses
            // colors.textPrimary.
            long titleColor = size > 0L ? colors.title : colors.textPrimary;
            // dirty & 14 forwards title's own slot bits to the text call.
            G0.P3_2.b(title, m0.V_2.a(), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleC, composer, dirty & 14, 0, 65528);
            // formatter runs on every pass through this branch, with size boxed as a Long, and its
            // result is cast to String.
            String value = (String) formatter.invoke(Long.valueOf(size));
            C1.L_2 textStyleC2 = Typography.textStyle(14, weight);
            G0.P3_2.b(value, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleC2, composer, 0, 0, 65530);
            composer.W(-1985042072);
            // The delete icon uses the same size > 0 test as the click and the title color, so all
            // three change together.
            if (size > 0L) {
                IconsKt.DeleteIcon(16, 6, colors.error, composer);
            }
            composer.q(false);
            composer.q(true);
        }
        J0.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // BoundEffectCall keeps the five parameters and the original changed.
            endRestartGroup.d = new BoundEffectCall(title, size, formatter, onOpen, onSwitch, changed);
        }
    }

    /**
     * Maps an AccessState to a label: ordinals 0, 1 and 2 pick resources 2131821707, 2131821177
     * and 2131821178, each under its own group key. Any other ordinal throws after closing the
     * group it opened. The outer W(2121071803) is closed by the final q(false) before the string
     * is returned.
     */
    public static final String statusLabel(AccessState access, J0.p_2 composer) {
        composer.W(2121071803);
        int iOrdinal = access.ordinal();
        int text;
        int i;
        // The nesting tests ordinal 0 last. Example: ordinal 1 falls into the middle else and
        // gives key 1642460444 with resource 2131821177.
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    composer.W(1642456112);
                    composer.q(false);
                    throw new B4.B_2(0);
                }
                text = 1642462620;
                i = 2131821178;
            } else {
                text = 1642460444;
                i = 2131821177;
            }
        } else {
            text = 1642457555;
            i = 2131821707;
        }
        // Q.J_2.i resolves the chosen resource under the chosen key and closes its own group with
        // false.
        String string = Q.J_2.i(composer, text, i, composer, false);
        composer.q(false);
        return string;
    }
}
