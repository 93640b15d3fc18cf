package app.sync;

import app.platform.PlatformBridge;

/** Puts a letter's text on the clipboard through the platform bridge (kind 3). */
public final class BridgeAction implements m4.c_2 {
    public final PlatformBridge bridge;
    public final int kind;

    public BridgeAction(PlatformBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        this.bridge.copyToClipboard((String) text);
        return Z3.p_2.a;
    }
}
