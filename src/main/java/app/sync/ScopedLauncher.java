package app.sync;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineBuilders;
import kotlin.Unit;

/**
 * Launches one coroutine on the scope, chosen by kind. Any kind other than 0 to 3 launches
 * SyncJob.
 */
public final class ScopedLauncher implements Function0 {
    public final int kind;
    public final ChatSync owner;
    public final CoroutineScope scope;


    public ScopedLauncher(ChatSync chatsync, CoroutineScope coroutinescope, int i) {
        this.kind = i;
        this.owner = chatsync;
        this.scope = coroutinescope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                LoadCoroutine loadcoroutine = new LoadCoroutine(this.owner, null);
                CoroutineBuilders.launch(this.scope, null, 0, loadcoroutine, 3);
                break;
            case 1:
                PollTask polltask = new PollTask(this.owner, null);
                CoroutineBuilders.launch(this.scope, null, 0, polltask, 3);
                break;
            case 2:
                ChatSync chatsync = this.owner;
                // Kinds 2 and 3 give haptic feedback before launching.
                chatsync.haptics.perform();
                ViewModelRefreshCoroutine viewmodelrefreshcoroutine = new ViewModelRefreshCoroutine(chatsync, null);
                CoroutineBuilders.launch(this.scope, null, 0, viewmodelrefreshcoroutine, 3);
                break;
            case 3:
                ChatSync chatsync2 = this.owner;
                chatsync2.haptics.perform();
                PollJob polljob = new PollJob(chatsync2, null);
                CoroutineBuilders.launch(this.scope, null, 0, polljob, 3);
                break;
            default:
                SyncJob syncjob = new SyncJob(this.owner, null);
                CoroutineBuilders.launch(this.scope, null, 0, syncjob, 3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same fields as the other constructor, with the arguments in a different order.
     */
    public ScopedLauncher(CoroutineScope coroutinescope, ChatSync chatsync, int i) {
        this.kind = i;
        this.scope = coroutinescope;
        this.owner = chatsync;
    }
}
