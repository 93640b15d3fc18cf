/*
 * Starts a fetch: b() first marks loading as true, clears result and sets error to false, then
 * builds a FetchNode from the captured callbacks, context, enabled flag and states and hands it to
 * w4.x_2.r together with scope.
 */
package app.ui;

import android.content.Context;

public final class StartLoadingAction implements m4.a_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final J0.b0_2 loading;
    public final J0.b0_2 result;
    public final J0.b0_2 error;
    public final m4.e_2 onConfirm;
    public final Context context;
    public final boolean enabled;
    public final m4.c_2 onResult;
    public final J0.b0_2 query;
    public final J0.b0_2 queryState;

    public StartLoadingAction(kotlinx.coroutines.CoroutineScope coroutineScope, J0.b0_2 mutableState, J0.b0_2 mutableState2, J0.b0_2 mutableState3, m4.e_2 function2, Context context, boolean z, m4.c_2 function1, J0.b0_2 mutableState4, J0.b0_2 mutableState5) {
        this.scope = coroutineScope;
        this.loading = mutableState;
        this.result = mutableState2;
        this.error = mutableState3;
        this.onConfirm = function2;
        this.context = context;
        this.enabled = z;
        this.onResult = function1;
        this.query = mutableState4;
        this.queryState = mutableState5;
    }

    @Override
    public final Object b() {
        Boolean bool = Boolean.TRUE;
        // All three setValue calls run before FetchNode is created and handed off, so the reset
        // values are already written when it starts; FetchNode receives result and loading but not
        // error.
        this.loading.setValue(bool);
        this.result.setValue(null);
        this.error.setValue(Boolean.FALSE);
        FetchNode fetchNode = new FetchNode(this.onConfirm, this.context, this.enabled, this.onResult, this.query, this.queryState, this.result, this.loading, null);
        w4.x_2.r(this.scope, null, 0, fetchNode, 3);
        return Z3.p_2.a;
    }
}
