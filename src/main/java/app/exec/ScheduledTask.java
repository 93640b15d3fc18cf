/*
 * Adapts a Callable to RunnableScheduledFuture so it can be posted on an Android Handler. It
 * carries an absolute wall-clock run time, orders itself by remaining delay, and forwards the
 * Future methods to a TrackListener built from a DeferredAction that holds this task, the handler
 * and the callable. When run, it takes the completion handle out of pending and completes it with
 * the callable's result or exception. The cancel path in TaskRunner kind 0 clears the same handle
 * and removes the posted callback, so whichever side takes the handle first decides the outcome.
 */
package app.exec;

import app.completion.TrackCompletion;
import app.completion.TrackListener;
import app.futures.FutureFactory;
import app.tasks.DeferredAction;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledTask implements RunnableScheduledFuture {
    public final Callable callable;
    public final TrackListener future;
    /**
     * Absolute time in System.currentTimeMillis milliseconds, not a relative delay.
     */
    public final long runAt;
    // completion handle, taken once by whoever runs or cancels the task first
    public final AtomicReference pending = new AtomicReference(null);

    public ScheduledTask(Handler handler, long j, Callable callable) {
        this.runAt = j;
        this.callable = callable;
        this.future = FutureFactory.create(new DeferredAction(2, this, handler, callable, false));
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Earlier deadlines sort first; a task due in 100 ms compared with one due in 500 ms gives
        // a negative result.
        return Long.compare(getDelay(timeUnit), ((Delayed) obj).getDelay(timeUnit));
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        // Becomes zero or negative once runAt has passed; for example, runAt 5000 at time 5200
        // gives -200 ms.
        return timeUnit.convert(this.runAt - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.delegate.get(j, timeUnit);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.delegate.isDone();
    }

    @Override // java.util.concurrent.RunnableFuture, java.lang.Runnable
    public final void run() {
        // getAndSet(null) lets only one caller take the handle, so the callable runs at most once,
        // and it does not run at all if cancellation cleared pending first.
        TrackCompletion trackCompletion = (TrackCompletion) this.pending.getAndSet(null);
        if (trackCompletion != null) {
            try {
                trackCompletion.complete(this.callable.call());
            } catch (Exception e) {
                // Checked and unchecked exceptions from the callable both become a failed
                // completion instead of escaping run.
                trackCompletion.fail(e);
            }
        }
    }

    @Override // java.util.concurrent.RunnableScheduledFuture
    public final boolean isPeriodic() {
        return false;
    }
}
