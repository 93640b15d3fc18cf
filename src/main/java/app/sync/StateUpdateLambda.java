/*
 * One setter-style callback class shared by many call sites. The kind chosen at construction
 * decides how the argument becomes a new value for the single MutableState it holds. Most kinds
 * store the argument as it is. Some build a wrapper from it, one uppercases text, one steps a
 * stored size down, and one returns a new object instead of writing. The default kind turns false
 * into a status code. Every kind except 11 returns Unit.
 */
package app.sync;

import app.ui.NamedLook;
import app.ui.StatusResult;
import app.ui.PendingAction;
import app.ui.TalkScreens;

import im.amika.core.Store;

import java.util.List;
import java.util.Locale;

public final class StateUpdateLambda implements m4.c_2 {

    /**
     * Cases 0 to 28 are explicit; any other value, negative included, falls to the default branch,
     * which casts the argument to Boolean.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateUpdateLambda(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        kotlin.Unit unit = Z3.p_2.a;
        androidx.compose.runtime.MutableState u = this.state;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Kinds 0, 4, 7, 16 to 20 and 22 to 27 all store the String argument unchanged;
                // they differ only in the name string passed with it on the next line.
                String it = (String) p0;
                n4.j_2.f(it, "why");
                u.setValue(it);
                return unit;
            case 1:
                Store.File it2 = (Store.File) p0;
                // A null file still stores a new PlaceBatch. Only the first argument differs
                // between the null and non-null cases.
                u.setValue(new PlaceBatch(it2 != null ? a4.n_2.K(it2) : a4.n_2.K(null), 0, a4.n_2.K(null)));
                return unit;
            case 2:
                u.setValue((NamedLook) p0);
                return unit;
            case 3:
                Integer integer = (Integer) p0;
                // Kinds 3 and 12 call intValue or floatValue and discard the result, so a null
                // argument throws NullPointerException before the state is touched.
                integer.intValue();
                u.setValue(integer);
                return unit;
            case 4:
                String it3 = (String) p0;
                n4.j_2.f(it3, "why");
                u.setValue(it3);
                return unit;
            case 5:
                Store.File it4 = (Store.File) p0;
                // Kind 5 builds the same PlaceBatch as kind 1.
                u.setValue(new PlaceBatch(it4 != null ? a4.n_2.K(it4) : a4.n_2.K(null), 0, a4.n_2.K(null)));
                return unit;
            case 6:
                u.setValue((NamedLook) p0);
                return unit;
            case 7:
                String it5 = (String) p0;
                n4.j_2.f(it5, "it");
                u.setValue(it5);
                return unit;
            case 8:
                // Kinds 8 and 15 copy the packed long out of the incoming value and store a new
                // wrapper around it, not the argument itself.
                long packedSize = ((O1.j_2) p0).a;
                u.setValue(new O1.j_2(packedSize));
                return unit;
            case 9:
                r1.p_2 it6 = (r1.p_2) p0;
                n4.j_2.f(it6, "it");
                long packedValue = r1.U_2.g(it6).c(it6, true).a();
                u.setValue(new b1.c_2(packedValue));
                return unit;
            case 10:
                b1.c_2 it7 = (b1.c_2) p0;
                // Kinds 10 and 13 ignore the argument and only set the flag to true.
                u.setValue(Boolean.TRUE);
                return unit;
            case 11:
                J0.J_2 scope = (J0.J_2) p0;
                n4.j_2.f(scope, "$this$DisposableEffect");
                // Kind 11 writes nothing to the state; it returns a new object built from the
                // scope and this state.
                return new G0.C2_2(scope, u);
            case 12:
                Float fraction = (Float) p0;
                fraction.floatValue();
                u.setValue(fraction);
                return unit;
            case 13:
                b1.c_2 it8 = (b1.c_2) p0;
                u.setValue(Boolean.TRUE);
                return unit;
            case 14:
                PendingAction it9 = (PendingAction) p0;
                n4.j_2.f(it9, "it");
                u.setValue(it9);
                return unit;
            case 15:
                long packedSize2 = ((O1.j_2) p0).a;
                u.setValue(new O1.j_2(packedSize2));
                return unit;
            case 16:
                String it10 = (String) p0;
                n4.j_2.f(it10, "it");
                u.setValue(it10);
                return unit;
            case 17:
                String it11 = (String) p0;
                n4.j_2.f(it11, "it");
                u.setValue(it11);
                return unit;
            case 18:
                String it12 = (String) p0;
                n4.j_2.f(it12, "it");
                J0.T0_2 local = TalkScreens.local;
                u.setValue(it12);
                return unit;
            case 19:
                String it13 = (String) p0;
                n4.j_2.f(it13, "it");
                u.setValue(it13);
                return unit;
            case 20:
                String it14 = (String) p0;
                n4.j_2.f(it14, "it");
                u.setValue(it14);
                return unit;
            case 21:
                C1.H_2 event = (C1.H_2) p0;
                n4.j_2.f(event, "it");
                long size = event.c;
                // The width is the high 32 bits of the packed size in event.c.
                int width = (int) (size >> 32);
                // step the stored size down while the laid-out text overflows, never below 8
                if (width < event.b.d && ((Number) u.getValue()).floatValue() > 8.0f) {
                    u.setValue(Float.valueOf(((Number) u.getValue()).floatValue() - 0.5f));
                }
                return unit;
            case 22:
                String it15 = (String) p0;
                n4.j_2.f(it15, "it");
                u.setValue(it15);
                return unit;
            case 23:
                String it16 = (String) p0;
                n4.j_2.f(it16, "it");
                u.setValue(it16);
                return unit;
            case 24:
                String it17 = (String) p0;
                n4.j_2.f(it17, "it");
                u.setValue(it17);
                return unit;
            case 25:
                String it18 = (String) p0;
                n4.j_2.f(it18, "it");
                u.setValue(it18);
                return unit;
            case 26:
                String it19 = (String) p0;
                n4.j_2.f(it19, "it");
                u.setValue(it19);
                return unit;
            case 27:
                String it20 = (String) p0;
                n4.j_2.f(it20, "it");
                u.setValue(it20);
                return unit;
            case 28:
                String it21 = (String) p0;
                n4.j_2.f(it21, "it");
                // Locale.ROOT keeps the result the same on any device language, so "abc" becomes
                // "ABC" everywhere.
                String upperCase = it21.toUpperCase(Locale.ROOT);
                n4.j_2.e(upperCase, "toUpperCase(...)");
                u.setValue(upperCase);
                return unit;
            default:
                // Only false moves the state to StatusResult.Code. True leaves it unchanged.
                if (!((Boolean) p0).booleanValue()) {
                    StatusResult code = StatusResult.Code;
                    List list = StatusResult.getEntries();
                    u.setValue(code);
                }
                return unit;
        }
    }
}
