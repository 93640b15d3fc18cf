/*
 * Suspend lambda that requests location permission when it is not yet granted. invoke binds a copy
 * to the given continuation through a and runs the body at once. The body reads the granted state
 * and, when it is false, passes the fine and coarse location permission names together to
 * launcher.K.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import f4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LocationPermissionRequest2
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final d.i_2 launcher;
    public final J0.b0_2 granted;

    public LocationPermissionRequest2(d.i_2 launcher, J0.b0_2 granted, Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.granted = granted;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new LocationPermissionRequest2(this.launcher, this.granted, continuation);
    }

    /**
     * The copy's body runs to completion inside this call, and Unit is returned regardless of its
     * result.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        LocationPermissionRequest2 request = (LocationPermissionRequest2)this.a((Continuation)continuation, (CoroutineScope)scope);
        Unit unit = Unit.INSTANCE;
        request.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A true value in granted leaves the launcher untouched; because the Boolean is unboxed, a
        // null value throws NullPointerException.
        if (!(Boolean)this.granted.getValue()) {
            String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            this.launcher.K(permissions);
        }
        return Unit.INSTANCE;
    }
}
