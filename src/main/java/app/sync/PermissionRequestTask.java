/*
 * Runnable that binds the camera use cases once the camera provider future is done. It tries two
 * selectors in an order chosen by defaultOrder and stops at the first that binds. If the provider
 * cannot be obtained, or neither selector binds, it passes a localized message to onError, using a
 * different message id for each case.
 */
package app.sync;

import java.util.List;

public final class PermissionRequestTask implements Runnable {
    public final CameraRecorder recorder;
    public final m4.c_2 onError;
    public final boolean defaultOrder;
    public final H.b_2 providerFuture;
    public final androidx.lifecycle.v_2 lifecycleOwner;

    public PermissionRequestTask(CameraRecorder cameraRecorder, m4.c_2 onError, boolean defaultOrder, H.b_2 providerFuture, androidx.lifecycle.v_2 lifecycleOwner) {
        this.recorder = cameraRecorder;
        this.onError = onError;
        this.defaultOrder = defaultOrder;
        this.providerFuture = providerFuture;
        this.lifecycleOwner = lifecycleOwner;
    }

    // Binds the camera with the first selector that works, reporting an error if none does.
    @Override
    public final void run() {
        Object objF;
        Object objG;
        H.b_2 future = this.providerFuture;
        androidx.lifecycle.v_2 lifecycleOwner = this.lifecycleOwner;
        try {
            // get() blocks this thread until the future completes; any exception is wrapped and
            // becomes a null provider below.
            objF = (P.e_2) future.get();
        } catch (Throwable th) {
            objF = N4.d_2.g(th);
        }
        P.e_2 cameraProvider = (P.e_2) (objF instanceof kotlin.Result.Failure ? null : objF);
        m4.c_2 onError = this.onError;
        CameraRecorder cameraRecorder = this.recorder;
        if (cameraProvider != null) {
            // A bind that throws counts as false and the loop moves to the other selector; with
            // defaultOrder false, c is tried before b.
            for (Object item : this.defaultOrder ? a4.n_2.L(new A.q_2[]{A.q_2.b, A.q_2.c}) : a4.n_2.L(new A.q_2[]{A.q_2.c, A.q_2.b})) {
                A.q_2 selector = (A.q_2) item;
                try {
                    cameraRecorder.bindUseCases(cameraProvider, lifecycleOwner, selector);
                    objG = Boolean.TRUE;
                } catch (Throwable th2) {
                    objG = N4.d_2.g(th2);
                }
                if (objG instanceof kotlin.Result.Failure) {
                    objG = Boolean.FALSE;
                }
                if (((Boolean) objG).booleanValue()) {
                    return;
                }
            }
            List supportedLanguages = LocaleHelper.supportedLanguages;
            // Reached only when both selectors failed to bind.
            onError.invoke(LocaleHelper.getLocalizedString(cameraRecorder.activity, 2131820799));
            return;
        }
        List supportedLanguages2 = LocaleHelper.supportedLanguages;
        // Reached when the provider future threw or gave null.
        onError.invoke(LocaleHelper.getLocalizedString(cameraRecorder.activity, 2131820798));
    }
}
