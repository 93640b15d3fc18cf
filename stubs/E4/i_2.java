// Stands in for kotlinx.coroutines' limited dispatcher under the short name E4.i_2: IO limited to
// the given parallelism.
package E4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class i_2 extends CoroutineDispatcher {
    private final CoroutineDispatcher delegate;

    public i_2(int parallelism, int unused) {
        this.delegate = Dispatchers.getIO().limitedParallelism(parallelism);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }
}
