/*
 * Lays out one screen inside a full-size box, chosen by the ordinal of the StatusResult passed as
 * the second argument. Eight ordinals (0 to 7) map to five screen calls on ComposeScreens, and any
 * other ordinal throws. Small callback objects wrapping the shared status state are cached in the
 * composer and reused across passes. Those wrapping injected handlers are rebuilt when the handler
 * changes. The enclosing layout node is opened before the switch and closed after it with q(true).
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import app.sync.ChatLambda;

import java.util.List;

public final class TalkContentPanel implements m4.g_2 {
    public final int number;
    public final String text;
    public final boolean flag;
    public final kotlin.jvm.functions.Function2 stateHandler;
    public final kotlin.jvm.functions.Function0 action;
    public final List items;
    public final kotlin.jvm.functions.Function0 firstListAction;
    public final kotlin.jvm.functions.Function0 secondListAction;
    public final kotlin.jvm.functions.Function1 selectionHandler;
    public final List options;
    public final Integer selection;
    public final boolean firstToggle;
    public final kotlin.jvm.functions.Function1 onFirstToggle;
    public final boolean secondToggle;
    public final kotlin.jvm.functions.Function1 onSecondToggle;
    public final boolean thirdToggle;
    public final kotlin.jvm.functions.Function1 onThirdToggle;
    public final J0.b0_2 status;
    public final J0.b0_2 pickerState;

    public TalkContentPanel(int number, String text, boolean flag, kotlin.jvm.functions.Function2 stateHandler, kotlin.jvm.functions.Function0 action, List items, kotlin.jvm.functions.Function0 firstListAction, kotlin.jvm.functions.Function0 secondListAction, kotlin.jvm.functions.Function1 selectionHandler, List options, Integer selection, boolean firstToggle, kotlin.jvm.functions.Function1 onFirstToggle, boolean secondToggle, kotlin.jvm.functions.Function1 onSecondToggle, boolean thirdToggle, kotlin.jvm.functions.Function1 onThirdToggle, J0.b0_2 status, J0.b0_2 pickerState) {
        this.number = number;
        this.text = text;
        this.flag = flag;
        this.stateHandler = stateHandler;
        this.action = action;
        this.items = items;
        this.firstListAction = firstListAction;
        this.secondListAction = secondListAction;
        this.selectionHandler = selectionHandler;
        this.options = options;
        this.selection = selection;
        this.firstToggle = firstToggle;
        this.onFirstToggle = onFirstToggle;
        this.secondToggle = secondToggle;
        this.onSecondToggle = onSecondToggle;
        this.thirdToggle = thirdToggle;
        this.onThirdToggle = onThirdToggle;
        this.status = status;
        this.pickerState = pickerState;
    }

    @Override
    public final Object i(Object scopeObject, Object whichObject, Object composerObject, Object changedObject) {
        f0.i_2 scope = (f0.i_2) scopeObject;
        StatusResult which = (StatusResult) whichObject;
        J0.p_2 composer = (J0.p_2) composerObject;
        ((Number) changedObject).intValue();
        n4.j_2.f(scope, "$this$AnimatedContent");
        n4.j_2.f(which, "which");
        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
        r1.F_2 measurePolicy = m0.q_2.e(V0.b_2.a, false);
        int compositeKey = composer.P;
        J0.m0_2 localMap = composer.n();
        V0.q_2 modifier = V0.a_2.d(composer, fillElement);
        t1.j_2.y0.getClass();
        t1.n_2 constructor = t1.i_2.b;
        // Opens the box node. When composer.O is true the node is created from constructor;
        // otherwise j0() is called. In both cases the measure policy, local map and modifier are
        // written in afterwards through J0.d_2.Z.
        composer.a0();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.j0();
        }
        J0.d_2.Z(composer, measurePolicy, t1.i_2.e);
        J0.d_2.Z(composer, localMap, t1.i_2.d);
        t1.h_2 setCompositeKey = t1.i_2.f;
        // The composite key is written only for a new node, or when the value read back with L()
        // no longer equals compositeKey.
        if (composer.O || !n4.j_2.b(composer.L(), compositeKey)) {
            Q.J_2.s(compositeKey, composer, compositeKey, setCompositeKey);
        }
        J0.d_2.Z(composer, modifier, t1.i_2.c);
        int ordinal = which.ordinal();
        J0.V_2 empty = J0.l_2.a;
        J0.b0_2 status = this.status;
        String text = this.text;
        List items = this.items;
        switch (ordinal) {
            case 0: {
                composer.W(-1288196787);
                composer.W(-1288195605);
                // Both setters here are cached only when their slot is empty, with no change key.
                // They keep the status object captured on first use, and changes to other fields
                // never rebuild them.
                Object first = composer.L();
                if (first == empty) {
                    first = new StateSetter(3, status);
                    composer.g0(first);
                }
                m4.a_2 onFirst = (m4.a_2) first;
                Object second = A.r_2.c(-1288193874, composer, false);
                if (second == empty) {
                    second = new StateSetter(4, status);
                    composer.g0(second);
                }
                m4.a_2 onSecond = (m4.a_2) second;
                composer.q(false);
                ComposeScreens.CapsuleHeader((kotlin.jvm.functions.Function0) onFirst, (kotlin.jvm.functions.Function0) onSecond);
                composer.q(false);
                break;
            }
            case 1:
            case 2:
            case 3:
            // Ordinals 1 to 4 share one screen. For example, ordinal 3 shows StateContent with the
            // current status value. The screen does not receive the ordinal itself.
            case 4: {
                composer.W(-1288190394);
                StatusResult value = (StatusResult) status.getValue();
                composer.W(-1288187427);
                kotlin.jvm.functions.Function2 stateHandler = this.stateHandler;
                // The change handler is rebuilt when stateHandler changes. It wraps stateHandler
                // together with status and code 24.
                boolean changed = composer.g(stateHandler);
                Object handler = composer.L();
                if (changed || handler == empty) {
                    handler = new ChatLambda(stateHandler, 24, status);
                    composer.g0(handler);
                }
                m4.c_2 onChange = (m4.c_2) handler;
                composer.q(false);
                ComposeScreens.StateContent(value, number, text, flag, (kotlin.jvm.functions.Function1) onChange, (kotlin.jvm.functions.Function0) action);
                composer.q(false);
                break;
            }
            case 5: {
                composer.W(-1288179953);
                composer.W(-1288178899);
                Object remembered = composer.L();
                if (remembered == empty) {
                    remembered = new StateSetter(5, status);
                    composer.g0(remembered);
                }
                m4.a_2 onBack = (m4.a_2) remembered;
                composer.q(false);
                // Unlike the other screens, this one gets firstListAction and secondListAction
                // straight from the fields, without caching. Only the back callback (StateSetter
                // code 5) is kept in the composer.
                ComposeScreens.WordActions(items, (kotlin.jvm.functions.Function0) this.firstListAction, (kotlin.jvm.functions.Function0) secondListAction, (kotlin.jvm.functions.Function0) onBack);
                composer.q(false);
                break;
            }
            case 6: {
                composer.W(-1288172330);
                composer.W(-1288170165);
                Object remembered = composer.L();
                if (remembered == empty) {
                    remembered = new StateSetter(6, status);
                    composer.g0(remembered);
                }
                m4.a_2 onBack = (m4.a_2) remembered;
                composer.q(false);
                composer.W(-1288167588);
                kotlin.jvm.functions.Function1 selectionHandler = this.selectionHandler;
                boolean changed = composer.g(selectionHandler);
                Object picker = composer.L();
                // The picker callback is rebuilt when selectionHandler changes. It also carries
                // pickerState and status, so picking can update both.
                if (changed || picker == empty) {
                    picker = new PickerActions(selectionHandler, (compose.MutableState) pickerState, (compose.MutableState) status, 1);
                    composer.g0(picker);
                }
                m4.a_2 onPick = (m4.a_2) picker;
                composer.q(false);
                ComposeScreens.ShuffleQuiz(items, text, (kotlin.jvm.functions.Function0) onBack, (kotlin.jvm.functions.Function0) onPick);
                composer.q(false);
                break;
            }
            case 7: {
                composer.W(-1288158214);
                boolean thirdToggle = this.thirdToggle;
                kotlin.jvm.functions.Function1 onThirdToggle = this.onThirdToggle;
                // No callbacks are cached for this screen, so only one W/q pair is opened. The
                // toggle handlers are passed exactly as stored.
                ComposeScreens.PhraseInputScreen(text, options, selection, firstToggle, (kotlin.jvm.functions.Function1) onFirstToggle, secondToggle, (kotlin.jvm.functions.Function1) onSecondToggle, thirdToggle, (kotlin.jvm.functions.Function1) onThirdToggle);
                composer.q(false);
                break;
            }
            default:
                // Any ordinal above 7 closes its group and throws B4.B_2. The q(true) below is
                // then never reached, so the box node opened above is left unclosed on that path.
                composer.W(-1288199027);
                composer.q(false);
                throw new B4.B_2(0);
        }
        composer.q(true);
        return Z3.p_2.a;
    }
}
