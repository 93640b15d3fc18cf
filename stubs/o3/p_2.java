/*
 * Completion state sits behind one lock; trySet records it once and then runs the steps whenDone
 * queued, each handing a listener to its executor.
 */
package o3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Stands in for Play services tasks' {@code Task} (an AAR) under the short name the Java code uses:
 * {@code k()} = isSuccessful, {@code e(executor, listener)} / {@code c(listener)} =
 * addOnCompleteListener, {@code g} = continueWithTask, {@code l} = onSuccessTask, {@code m} =
 * setException. A task completes once; listeners added later run at once on their executor.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class p_2 extends Task {
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public boolean k() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new CancellationException("Task is already canceled.");
            // A failed task throws a plain RuntimeException here, where Play services throws
            // RuntimeExecutionException wrapping the exception.
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** setResult. */
    public void n(Object value) {
        finish(value, null, false);
    }

    /** setException. */
    public void m(Exception e) {
        finish(null, e, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    boolean trySet(Object value, Exception e, boolean cancel) {
        List<Runnable> run;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) r.run();
        return true;
    }

    private void finish(Object value, Exception e, boolean cancel) {
        if (!trySet(value, e, cancel)) throw new IllegalStateException("Task is already complete");
    }

    private void whenDone(Executor executor, Runnable action) {
        Runnable step = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                pending.add(step);
                return;
            }
        }
        step.run();
    }

    @Override
    public p_2 e(Executor executor, d_2 listener) {
        whenDone(executor, () -> listener.i(this));
        return this;
    }

    @Override
    public p_2 c(d_2 listener) {
        return e(j_2.a, listener);
    }

    @Override
    public p_2 g(Executor executor, Continuation continuation) {
        p_2 next = new p_2();
        whenDone(executor, () -> {
            try {
                Object value = continuation.then(this);
                if (value instanceof p_2) {
                    ((p_2) value).e(Runnable::run, done -> next.copyFrom(done));
                } else {
                    // A null from the continuation becomes a successful null result here, where
                    // Play services fails the next task with NullPointerException.
                    next.n(value);
                }
            } catch (Exception e) {
                next.m(e);
            }
        });
        return next;
    }

    @Override
    public p_2 l(Executor executor, SuccessContinuation continuation) {
        p_2 next = new p_2();
        whenDone(executor, () -> {
            if (!k()) {
                next.copyFrom(this);
                return;
            }
            try {
                p_2 then = continuation.then(result);
                if (then == null) {
                    next.m(new NullPointerException("Continuation returned null"));
                } else {
                    then.e(Runnable::run, done -> next.copyFrom(done));
                }
            } catch (Exception e) {
                next.m(e);
            }
        });
        return next;
    }

    void copyFrom(p_2 done) {
        synchronized (done.lock) {
            trySet(done.result, done.exception, done.canceled);
        }
    }
}
