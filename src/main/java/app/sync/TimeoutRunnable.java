/*
 * Timeout task for a call, whose type chooses the check it runs. Each check acts only if j_2.b
 * accepts the call's current callerName against the id captured when the task was made, so a
 * timeout from an earlier call does nothing. When the check passes, it reports through callMonitor
 * if one is set, and otherwise hangs up directly.
 */
package app.sync;

import n4.j_2;

public final class TimeoutRunnable implements Runnable {
    public final int type;

    public final CallManager owner;
    public final String id;

    public TimeoutRunnable(CallManager owner, String id, int type) {
        this.type = type;
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void run() {
        int n = type;
        if (n == 0) {
            CallManager call = owner;
            CallState state = call.getCallState();
            // Type 0 reports "missed" only while the state is SizedState or RetryPolicy.
            if (j_2.b(call.callerName, id)
                    && (state instanceof SizedState || state instanceof RetryPolicy)) {
                ActionCallbacks monitor = call.callMonitor;
                if (monitor != null) {
                    monitor.invoke("missed");
                } else {
                    call.hangUp("missed");
                }
            }

        } else if (n == 1) {
            CallManager call = owner;
            // Type 1 reports "failed" only while the state is RetryTiming.
            if (j_2.b(call.callerName, id)
                    && call.getCallState() instanceof RetryTiming) {
                ActionCallbacks monitor = call.callMonitor;
                if (monitor != null) {
                    monitor.invoke("failed");
                } else {
                    call.hangUp("failed");
                }
            }

        } else {
            CallManager call = owner;
            CallState state = call.getCallState();
            // Any other type reports "failed" in every state except IdleState and ToggleState.
            if (j_2.b(call.callerName, id)
                    && !(state instanceof IdleState) && !(state instanceof ToggleState)) {
                ActionCallbacks monitor = call.callMonitor;
                if (monitor != null) {
                    monitor.invoke("failed");
                } else {
                    call.hangUp("failed");
                }
            }

        }
    }
}
