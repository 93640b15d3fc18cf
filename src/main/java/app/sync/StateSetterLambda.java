/*
 * Writes into two shared J0.b0_2 holders, with the branch chosen by classId. Most branches store a
 * string in the first holder and reset the second. One branch feeds both holders to a graphics
 * layer scope, and one stores a list or flags its absence. Each branch returns the kotlin.Unit
 * value.
 */
package app.sync;

import java.util.List;

public final class StateSetterLambda implements m4.c_2 {
    public final int classId;
    public final J0.b0_2 firstState;
    public final J0.b0_2 secondState;

    public StateSetterLambda(J0.b0_2 mutableState, J0.b0_2 mutableState2, int i) {
        this.classId = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                String str = (String) obj;
                n4.j_2.f(str, "why");
                this.firstState.setValue(str);
                // Branches 0 and 2 behave the same: the string replaces the first value and the
                // second becomes false.
                this.secondState.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 1:
                c1.P_2 graphicsLayerScope = (c1.P_2) obj;
                n4.j_2.f(graphicsLayerScope, "$this$graphicsLayer");
                J0.S0_2 state = this.firstState;
                graphicsLayerScope.i(((Number) state.getValue()).floatValue());
                graphicsLayerScope.j(((Number) state.getValue()).floatValue());
                J0.S0_2 state2 = this.secondState;
                // The first holder's number goes to both i and j; the second holder's field a
                // passes through b1.c_2.e and b1.c_2.f, and their results go to r and t.
                graphicsLayerScope.r(b1.c_2.e(((b1.c_2) state2.getValue()).a));
                graphicsLayerScope.t(b1.c_2.f(((b1.c_2) state2.getValue()).a));
                return Z3.p_2.a;
            case 2:
                String str2 = (String) obj;
                n4.j_2.f(str2, "it");
                this.firstState.setValue(str2);
                this.secondState.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            case 3:
                List list = (List) obj;
                // A null list leaves the first holder unchanged and only sets the second to true.
                if (list != null) {
                    this.firstState.setValue(list);
                } else {
                    this.secondState.setValue(Boolean.TRUE);
                }
                return Z3.p_2.a;
            default:
                String str3 = (String) obj;
                n4.j_2.f(str3, "it");
                this.firstState.setValue(str3);
                // Unlike branches 0 and 2, this branch clears the second holder to null rather
                // than setting it to false.
                this.secondState.setValue(null);
                return Z3.p_2.a;
        }
    }
}
