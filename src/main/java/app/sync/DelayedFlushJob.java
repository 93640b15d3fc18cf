package app.sync;

/**
 * The scheduler's wake-up timer: waits until the given time, then inserts the planned letters that
 * are due (MessageScheduler.flushDue).
 */
public final class DelayedFlushJob extends f4.i_2 implements m4.e_2 {
    public int label;
    public final long at;
    public final MessageScheduler scheduler;

    public DelayedFlushJob(long at, MessageScheduler scheduler, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.at = at;
        this.scheduler = scheduler;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new DelayedFlushJob(this.at, this.scheduler, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((DelayedFlushJob) a((kotlin.coroutines.Continuation) continuation, scope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                N4.d_2.z(result);
                this.label = 1;
                // A time already past waits for nothing.
                if (kotlinx.coroutines.DelayKt.delay(Math.max(0L, this.at - System.currentTimeMillis()), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                N4.d_2.z(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.scheduler.flushDue();
        return Z3.p_2.a;
    }
}
