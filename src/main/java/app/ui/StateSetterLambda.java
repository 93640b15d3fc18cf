/*
 * Writes the argument into one shared MutableState and returns the unit value. kind picks how the
 * argument is converted first.
 */
package app.ui;

import java.util.List;

public final class StateSetterLambda implements m4.c_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateSetterLambda(int kind, androidx.compose.runtime.MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = Z3.p_2.a;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                List list = ComposeScreens.options;
                // true stores StatusResult.Seed and false stores StatusResult.Code. A non-Boolean
                // argument throws ClassCastException.
                mutableState.setValue(((Boolean) arg).booleanValue() ? StatusResult.Seed : StatusResult.Code);
                return unit;
            case 1:
                // Kinds 1, 5 and 6 store the string unchanged.
                mutableState.setValue((String) arg);
                return unit;
            case 2:
                r1.p_2 coordinates = (r1.p_2) arg;
                // The value from coordinates.h(0L) is wrapped in b1.c_2 before it is stored.
                long origin = coordinates.h(0L);
                mutableState.setValue(new b1.c_2(origin));
                return unit;
            case 3:
                // The packed long is unwrapped and put in a new b1.c_2, rather than storing the
                // argument object itself.
                long offset = ((b1.c_2) arg).a;
                List list2 = Reactions.QUICK_REACTIONS;
                mutableState.setValue(new b1.c_2(offset));
                return unit;
            case 4:
                r1.p_2 spot = (r1.p_2) arg;
                // The stored value comes from r1.U_2.g(spot).c(spot, true).a(), not from the
                // coordinates directly.
                long position = r1.U_2.g(spot).c(spot, true).a();
                mutableState.setValue(new b1.c_2(position));
                return unit;
            case 5:
                mutableState.setValue((String) arg);
                return unit;
            case 6:
                mutableState.setValue((String) arg);
                return unit;
            case 7:
                mutableState.setValue(new O1.j_2(((O1.j_2) arg).a));
                return unit;
            default:
                // Any kind above 7 or below 0 behaves like 7 and stores a new O1.j_2 built from
                // the argument's field a.
                mutableState.setValue(new O1.j_2(((O1.j_2) arg).a));
                return unit;
        }
    }
}
