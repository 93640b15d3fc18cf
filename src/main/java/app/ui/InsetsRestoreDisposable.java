package app.ui;

/**
 * Gives the status bar back the light appearance it had before a screen changed it.
 */
public final class InsetsRestoreDisposable implements J0.I_2 {
    public final R3.p_2 controller;
    public final boolean wasLight;

    public InsetsRestoreDisposable(R3.p_2 controller, boolean wasLight) {
        this.controller = controller;
        this.wasLight = wasLight;
    }

    @Override
    public final void dispose() {
        controller.D(wasLight);
    }
}
