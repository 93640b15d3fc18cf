// Stands in for CameraX's HandlerScheduledExecutorService (an AAR); it is here, beside the
// ScheduledTask it schedules, because stubs/ compiles whole and ScheduledTask waits for TaskRunner.
package app.exec;

import app.completion.TrackCompletion;

import android.os.Handler;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Executor on one Handler's thread. Scheduled work becomes a ScheduledTask due at the wall-clock
 * time now + delay, posted to run after the delay; a post the Handler refuses fails the task's
 * future at once. It cannot be shut down.
 */
public final class HandlerExecutor extends AbstractExecutorService implements ScheduledExecutorService {
    /**
     * Every execute and schedule call posts through this one Handler. The executor keeps no state
     * of its own, so whether it still accepts work depends on the Handler.
     */
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Handler.post answers false when it cannot take the work. The runnable is then refused
        // with an exception instead of being dropped quietly.
        if (!this.handler.post(runnable)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        // The delay is converted to milliseconds once and used twice. The task's due time is
        // wall-clock (currentTimeMillis), while the post counts in uptimeMillis, the clock
        // postAtTime expects. A delay of 2 seconds posts at uptime + 2000 and marks the task due
        // at wall time + 2000.
        long delayMillis = unit.toMillis(delay);
        ScheduledTask task = new ScheduledTask(this.handler, System.currentTimeMillis() + delayMillis, callable);
        if (!this.handler.postAtTime(task, SystemClock.uptimeMillis() + delayMillis)) {
            // The task's pending completion is taken and cleared in one step. If it was already
            // taken, nothing is failed here.
            TrackCompletion completion = (TrackCompletion) task.pending.getAndSet(null);
            if (completion != null) {
                completion.fail(new RejectedExecutionException(this.handler + " is shutting down"));
            }
        }
        // The task is returned even when the post was refused, with its future already failed.
        return task;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
        // The Runnable is wrapped as a Callable, so its future completes with null.
        return schedule(Executors.callable(runnable), delay, unit);
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException(HandlerExecutor.class.getSimpleName() + " does not yet support fixed-rate scheduling.");
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException(HandlerExecutor.class.getSimpleName() + " does not yet support fixed-delay scheduling.");
    }

    @Override
    public final void shutdown() {
        throw new UnsupportedOperationException(HandlerExecutor.class.getSimpleName() + " cannot be shut down. Use Looper.quitSafely().");
    }

    @Override
    public final List shutdownNow() {
        throw new UnsupportedOperationException(HandlerExecutor.class.getSimpleName() + " cannot be shut down. Use Looper.quitSafely().");
    }

    @Override
    public final boolean isShutdown() {
        // shutdown always throws, so the executor never reports itself as shut down or terminated.
        return false;
    }

    @Override
    public final boolean isTerminated() {
        return false;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException(HandlerExecutor.class.getSimpleName() + " cannot be shut down. Use Looper.quitSafely().");
    }
}
