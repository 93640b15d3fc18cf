package toggles;

import app.sync.CallManager;

/**
 * The call's switches run on the main looper: ToggleHandler posts kind 2 with the proximity flag.
 */
public final class ToggleTask implements Runnable {
    public final int kind;
    public final CallManager owner;
    public final boolean value;

    public ToggleTask(int kind, CallManager owner, boolean value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                owner.setProximity(value);
                return;
        }
    }
}
