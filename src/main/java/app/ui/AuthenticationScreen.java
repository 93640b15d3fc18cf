package app.ui;

/**
 * The sign-in screen's state readers: readBoolean reads a flag held in a remembered state (the QR
 * code requester's visibility).
 */
public final class AuthenticationScreen {
    private AuthenticationScreen() {
    }

    public static boolean readBoolean(J0.b0_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
