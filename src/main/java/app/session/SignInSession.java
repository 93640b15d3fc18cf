package app.session;

import app.client.Client;
import app.platform.PlatformBridge;

/**
 * Stands in for a Play services sign-in session (an AAR) under an invented name: it holds the API
 * client it drives, and refresh connects that client again when it is neither ready nor connecting.
 * It stands here, not in stubs/, while app.client.Client is left out of the build.
 */
public class SignInSession {
    public final Client client;
    private final PlatformBridge callbacks;

    public SignInSession(Client client, PlatformBridge callbacks) {
        this.client = client;
        this.callbacks = callbacks;
    }

    public void refresh() {
        if (!client.isReady() && !client.isConnecting()) {
            client.connect(callbacks);
        }
    }
}
