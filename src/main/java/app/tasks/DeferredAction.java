// Stands in for an R8 merged lambda group of CameraX (an AAR); it is here, beside ScheduledTask and
// TaskRunner whose members it uses, because stubs/ compiles whole and TaskRunner waits for app.sync.
package app.tasks;

import app.completion.TrackCompletion;
import app.exec.ScheduledTask;
import app.exec.TaskRunner;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Callable;

/**
 * Attaches a completer for the task it was built with, selected by kind. Kind 2 gives a
 * ScheduledTask its completion handle, and on cancel has TaskRunner kind 0 take that handle back and
 * remove the task from its Handler.
 */
public final class DeferredAction implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object task;
    public final Object handler;
    public final Callable callable;
    public final boolean flag;

    public DeferredAction(int kind, Object task, Object handler, Callable callable, boolean flag) {
        this.kind = kind;
        this.task = task;
        this.handler = handler;
        this.callable = callable;
        this.flag = flag;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            default:
                completer.addCancellationListener(new TaskRunner(0, this), Runnable::run);
                ((ScheduledTask) this.task).pending.set(new TrackCompletion(completer));
                return "HandlerScheduledFuture-" + this.callable;
        }
    }
}
