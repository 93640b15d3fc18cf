/*
 * Handles two prompt outcomes for a PasscodeController, clearing its prompting flag in both. On x
 * it also resets the passcode throttle, persists it, unlocks the host and calls d on any pending
 * job.
 */
package app.sync;

import im.amika.core.Passcode;

public final class PasscodeThrottleCallback extends c5.e_2 {
    public final PasscodeController host;
    public PasscodeThrottleCallback(PasscodeController host) {
        this.host = host;
    }
    @Override
    public final void w(int rnd, CharSequence code) {
                    this.host.prompting = false;
    }
    @Override
    public final void x(q.q_2 code) {
                    this.host.prompting = false;
                    // The fresh Throttle is stored in throttleState first and then read back from
                    // it for setThrottle, so the persisted value and the observed state are the
                    // same object.
                    Passcode.Throttle throttle = new Passcode.Throttle();
                    J0.i0_2 state = this.host.throttleState;
                    state.setValue(throttle);
                    Passcode.INSTANCE.setThrottle(this.host.vault, (Passcode.Throttle)state.getValue());
                    this.host.unlock();
                    B.d_2 pending = this.host.pendingJob;
                    if (pending != null) {
                        pending.d();
                    }
    }
}
