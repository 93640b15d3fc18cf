package app.ui;

public final class SetFlagsCoroutine extends f4.i_2 implements m4.e_2 {
    public final m4.e_2 $setIsScanning;
    public final boolean $isAddAccount;
    public final boolean $isUpdateService;
    public final J0.b0_2 $isVisibleQrCodeRequester$delegate;

    public SetFlagsCoroutine(m4.e_2 function2, boolean z, boolean z2, J0.b0_2 mutableState, d4.d_2 continuation) {
        super(2, continuation);
        this.$setIsScanning = function2;
        this.$isAddAccount = z;
        this.$isUpdateService = z2;
        this.$isVisibleQrCodeRequester$delegate = mutableState;
    }

    @Override
    public final d4.d_2 a(d4.d_2 continuation, Object obj) {
        return new SetFlagsCoroutine(this.$setIsScanning, this.$isAddAccount, this.$isUpdateService, this.$isVisibleQrCodeRequester$delegate, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SetFlagsCoroutine) a((d4.d_2) obj2, (w4.w_2) obj)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        e4.a_2 coroutineSingletons = e4.a_2.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        // The first argument is true only when both flags are true. The second reads the QR
        // requester state when this coroutine runs, not when it was created.
        this.$setIsScanning.g(Boolean.valueOf(this.$isAddAccount && this.$isUpdateService), AuthenticationScreen.readBoolean(this.$isVisibleQrCodeRequester$delegate));
        return Z3.p_2.a;
    }
}
