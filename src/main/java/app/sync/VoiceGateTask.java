/*
 * Runnable that changes a MicGate's state and then calls applyState. Kind 0 sets muted to enabled;
 * any other kind creates or drops the VoiceGate.
 */
package app.sync;

import im.amika.core.VoiceGate;

public final class VoiceGateTask implements Runnable {
    public final int kind;
    public final MicGate controller;
    public final boolean enabled;

    public VoiceGateTask(MicGate controller, boolean enabled, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        int i = this.kind;
        MicGate micGate = this.controller;
        switch (i) {
            case 0:
                micGate.muted = this.enabled;
                micGate.applyState();
                return;
            default:
                boolean z = this.enabled;
                // Does nothing once the controller is closed, or when the gate already matches
                // enabled. Otherwise, true creates a new VoiceGate and sets paused, and false
                // drops the gate and clears paused.
                if (micGate.closed || z == (micGate.gate != null)) {
                    return;
                }
                micGate.gate = z ? new VoiceGate() : null;
                micGate.paused = z;
                micGate.applyState();
                return;
        }
    }
}
