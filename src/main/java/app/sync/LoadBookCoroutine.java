/*
 * Runs one load of paged items from a ChatSync as a coroutine body with no suspension point. a
 * copies the owner, limit, query and synopsis flag onto a new instance bound to the given
 * continuation. invoke builds that copy and runs l once with Unit.
 */
package app.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class LoadBookCoroutine extends f4.i_2 implements Function2<Object, Object, Object> {
    public final int $limit;
    public final String $query;
    public final boolean $synopsisOnly;
    public final ChatSync owner;

    public LoadBookCoroutine(ChatSync chatStore, int limit, String query, boolean synopsisOnly, Continuation continuation) {
        super(2, continuation);
        this.owner = chatStore;
        this.$limit = limit;
        this.$query = query;
        this.$synopsisOnly = synopsisOnly;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new LoadBookCoroutine(this.owner, this.$limit, this.$query, this.$synopsisOnly, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBookCoroutine) a((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        ChatSync chatStore = this.owner;
        // With no book set, returns a PagedItems with the requested limit and false at once,
        // without building a ServerRequest.
        if (chatStore.book == null) {
            return new PagedItems(a4.v_2.a, this.$limit, false);
        }
        String str = this.$query;
        return chatStore.sendWithFallback(new ServerRequest(chatStore, this.$limit, this.$synopsisOnly, str));
    }
}
