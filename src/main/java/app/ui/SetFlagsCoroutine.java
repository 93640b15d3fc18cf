/*
 * A coroutine body that calls the captured function once with two Booleans. The first is true only
 * when both $isAddAccount and $isUpdateService are true. The second is read from the QR-requester
 * state through AuthenticationScreen.readBoolean. a copies all four captures into a new instance,
 * and g runs l at once.
 */
package app.ui;

public final class SetFlagsCoroutine extends f4.i_2 implements m4.e_2 {
    public final m4.e_2 $setIsScanning;
    public final boolean $isAddAccount;
    public final boolean $isUpdateService;
    public final J0.b0_2 $isVisibleQrCodeRequester$delegate;

    public SetFlagsCoroutine(m4.e_2 function2, boolean z, boolean z2, J0.b0_2 mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$setIsScanning = function2;
        this.$isAddAccount = z;
        this.$isUpdateService = z2;
        this.$isVisibleQrCodeRequester$delegate = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SetFlagsCoroutine(this.$setIsScanning, this.$isAddAccount, this.$isUpdateService, this.$isVisibleQrCodeRequester$delegate, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SetFlagsCoroutine) a((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        // For example, $isAddAccount true and $isUpdateService false pass false as the first
        // argument, whatever the state holds. The state is read when l runs, not when the
        // coroutine is built.
        this.$setIsScanning.g(Boolean.valueOf(this.$isAddAccount && this.$isUpdateService), AuthenticationScreen.readBoolean(this.$isVisibleQrCodeRequester$delegate));
        return Z3.p_2.a;
    }
}
