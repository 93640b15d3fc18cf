/*
 * Each time it is invoked, clamps the stored time against the wall clock read at that moment with
 * Scheduling.clamp and passes the result to the callback.
 */
package app.ui;

import im.amika.core.Scheduling;

public final class ClampedTimeAction implements m4.a_2 {
    public final m4.c_2 callback;
    public final long timeMillis;

    public ClampedTimeAction(m4.c_2 callback, long timeMillis) {
        this.callback = callback;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object b() {
        Scheduling scheduling = Scheduling.INSTANCE;
        long currentTimeMillis = System.currentTimeMillis();
        callback.invoke(scheduling.clamp(timeMillis, currentTimeMillis));
        return Z3.p_2.a;
    }
}
