/*
 * Starts chat-sync coroutines from a UI callback and picks the work by mode. Mode 0 launches
 * RefreshOnResult.run, and mode 1 launches the conditional action coroutine. Any other mode
 * expands the stack with a placeholder, then launches session resume and sync as two separate jobs
 * in the same scope.
 */
package app.sync;

import app.ui.Placeholder;
import app.ui.StackState;
import kotlin.jvm.functions.Function0;
import scopes.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class LaunchTask implements m4.a_2 {
    public final int mode;
    public final StackState stack;
    public final CoroutineScope scope;
    public final ChatSync sync;

    /**
     * This three-argument constructor always selects mode 2, which lands in the default branch.
     */
    public LaunchTask(StackState stackState, CoroutineScope coroutineScope, ChatSync chatSync) {
        this.mode = 2;
        this.stack = stackState;
        this.scope = coroutineScope;
        this.sync = chatSync;
    }

    public LaunchTask(CoroutineScope coroutineScope, ChatSync chatSync, StackState stackState, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.sync = chatSync;
        this.stack = stackState;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0: {
                kotlin.jvm.functions.Function2 job = (s, c) -> new RefreshOnResult(this.sync, this.stack).run((kotlin.coroutines.Continuation) c);
                CoroutineBuilders.launch(this.scope, null, 0, job, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function2 job = (s, c) -> ConditionalActionCoroutineKt.conditionalActionCoroutine(this.sync, this.stack, (kotlin.coroutines.Continuation) c);
                CoroutineBuilders.launch(this.scope, null, 0, job, 3);
                return Unit.INSTANCE;
            }
            default: {
                Placeholder placeholder = Placeholder.INSTANCE;
                StackState stackState = this.stack;
                // The stack is expanded and the placeholder appended synchronously, before either
                // job is launched.
                stackState.expanded = true;
                stackState.items.add(placeholder);
                ChatSync sync = this.sync;
                // The session resumes (ChatSync.resumeSession) while a sync runs (ChatSync.runSync).
                kotlin.jvm.functions.Function2 resumeJob = (s, c) -> sync.resumeSession((kotlin.coroutines.Continuation) c);
                CoroutineScope scope = this.scope;
                // resumeSession is launched before runSync, but neither job waits for the other.
                CoroutineBuilders.launch(scope, null, 0, resumeJob, 3);
                CoroutineBuilders.launch(scope, null, 0, (s, c) -> sync.runSync((kotlin.coroutines.Continuation) c), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
