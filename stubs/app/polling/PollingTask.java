// Stands in for a library poll under the invented name app.polling.PollingTask: its lease source,
// clock, two point sources and executor; isRunning, and reschedule (the next round after the
// period, while running).
package app.polling;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PollingTask {
    public interface LeaseSource {
        Lease currentLease();
    }

    public final LeaseSource leaseSource;
    public final Object clock = new Object();
    public final Object points;
    public final ScheduledExecutorService executor;
    public final Runnable round;
    public final long periodMillis;
    private volatile boolean running = true;

    public PollingTask(LeaseSource leaseSource, app.points.PointSource points, ScheduledExecutorService executor, Runnable round, long periodMillis) {
        this.leaseSource = leaseSource;
        this.points = points;
        this.executor = executor;
        this.round = round;
        this.periodMillis = periodMillis;
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        running = false;
    }

    public void reschedule() {
        if (running) executor.schedule(round, periodMillis, TimeUnit.MILLISECONDS);
    }
}
