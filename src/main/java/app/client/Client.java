/*
 * Contract for a client whose lifecycle runs from connect with a PlatformBridge, through the
 * isConnecting and isReady checks, to disconnect. Alongside that it exposes its scopes, features
 * and session id, and it hands responses to a ProximityController.
 */
package app.client;

import app.platform.PlatformBridge;
import app.sync.ProximityController;
import java.util.Set;

public interface Client {
    abstract boolean isReady();
    abstract Set getScopes();
    abstract void connect(PlatformBridge platformBridge);
    abstract void setAccountName(String str);
    abstract void requestPermissions(Y2.d_2 requester, Set set);
    abstract int getSessionId();
    abstract boolean isConnecting();
    abstract V2.c_2[] getFeatures();
    abstract void disconnect();
    abstract String getPackageName();
    abstract void onConnectionFailed();
    abstract boolean hasPendingRequest();
    abstract void handleResponse(ProximityController controller);
}
