/*
 * Zero-argument action on a ChatSync whose kind, fixed at construction, selects the coroutine b
 * launches on the scope. Kind 0 runs the load coroutine, 1 the PollTask, 2 the view-model refresh,
 * 3 a PollJob, and any other value a SyncJob. Kinds 2 and 3 trigger haptics synchronously before
 * launching. b returns Unit at once without waiting for the coroutine. The two constructors differ
 * only in argument order and set the same fields.
 */
package app.sync;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineBuilders;
import kotlin.Unit;

public final class ScopedLauncher implements m4.a_2 {
    public final int kind;
    public final ChatSync owner;
    public final CoroutineScope scope;


    public ScopedLauncher(ChatSync chatsync, CoroutineScope coroutinescope, int i) {
        this.kind = i;
        this.owner = chatsync;
        this.scope = coroutinescope;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function2 loadcoroutine = (s, c) -> LoadCoroutineKt.loadCoroutine(this.owner, (kotlin.coroutines.Continuation) c);
                CoroutineBuilders.launch(this.scope, null, 0, loadcoroutine, 3);
                break;
            case 1:
                kotlin.jvm.functions.Function2 polltask = (s, c) -> PollTaskKt.PollTask(this.owner, (kotlin.coroutines.Continuation) c);
                CoroutineBuilders.launch(this.scope, null, 0, polltask, 3);
                break;
            case 2:
                ChatSync chatsync = this.owner;
                // Haptics fire before the launch, so the feedback does not depend on the coroutine
                // starting or succeeding.
                chatsync.haptics.perform();
                kotlin.jvm.functions.Function2 viewmodelrefreshcoroutine = (s, c) -> ViewModelRefreshCoroutineKt.viewModelRefreshCoroutine(chatsync, (kotlin.coroutines.Continuation) c);
                CoroutineBuilders.launch(this.scope, null, 0, viewmodelrefreshcoroutine, 3);
                break;
            case 3:
                ChatSync chatsync2 = this.owner;
                chatsync2.haptics.perform();
                kotlin.jvm.functions.Function2 polljob = (s, c) -> new PollJob(chatsync2).run((kotlin.coroutines.Continuation) c);
                CoroutineBuilders.launch(this.scope, null, 0, polljob, 3);
                break;
            // Every kind other than 0 to 3, including negative values, falls through to SyncJob.
            default:
                kotlin.jvm.functions.Function2 syncjob = (s, c) -> new SyncJob(this.owner).run((kotlin.coroutines.Continuation) c);
                CoroutineBuilders.launch(this.scope, null, 0, syncjob, 3);
                break;
        }
        return Unit.INSTANCE;
    }

    public ScopedLauncher(CoroutineScope coroutinescope, ChatSync chatsync, int i) {
        this.kind = i;
        this.scope = coroutinescope;
        this.owner = chatsync;
    }
}
