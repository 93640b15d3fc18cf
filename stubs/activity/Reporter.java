package activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for AndroidX activity's {@code FullyDrawnReporter} (an AAR): {@code report(reporter)}
 * is its posted report step, which reports fully drawn once no reporter holds it back.
 */
public class Reporter {
    private final Executor executor;
    private final Function0<?> reportFullyDrawn;
    private final Object lock = new Object();
    private int reporterCount;
    private boolean reportPosted;
    private boolean reportedFullyDrawn;
    /**
     * Unlike the library's FullyDrawnReporter, which adds report listeners through
     * addOnReportDrawnListener, this stub has no adder, so the list that report copies and runs
     * stays empty.
     */
    private final List<Function0<?>> onReportCallbacks = new ArrayList<>();

    public Reporter(Executor executor, Function0<?> reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public static void report(Reporter reporter) {
        List<Function0<?>> callbacks;
        synchronized (reporter.lock) {
            reporter.reportPosted = false;
            if (reporter.reporterCount != 0 || reporter.reportedFullyDrawn) return;
            reporter.reportFullyDrawn.invoke();
            reporter.reportedFullyDrawn = true;
            callbacks = new ArrayList<>(reporter.onReportCallbacks);
            reporter.onReportCallbacks.clear();
        }
        for (Function0<?> callback : callbacks) callback.invoke();
    }

    public void addReporter() {
        synchronized (lock) {
            if (!reportedFullyDrawn) reporterCount++;
        }
    }

    public void removeReporter() {
        synchronized (lock) {
            if (reportedFullyDrawn || reporterCount <= 0) return;
            reporterCount--;
            if (reporterCount == 0 && !reportPosted) {
                reportPosted = true;
                executor.execute(() -> report(this));
            }
        }
    }
}
