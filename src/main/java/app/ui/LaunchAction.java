package app.ui;

import buffers.Buffer;
import kotlin.jvm.functions.Function0;
import coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke launches a new coroutine in scope that runs OffsetDispatch over the buffer from
 * start for count. It returns without waiting, so repeated calls launch separate coroutines.
 */
public final class LaunchAction implements Function0 {
    public final Buffer buffer;
    public final int start;
    public final int count;
    public final CoroutineScope scope;

    public LaunchAction(CoroutineScope contextScope, Buffer buffer, int n, int n2) {
        this.scope = contextScope;
        this.buffer = buffer;
        this.start = n;
        this.count = n2;
    }

    @Override
    public final Object invoke() {
        int start = this.start;
        int count = this.count;
        Buffer buffer = this.buffer;
        OffsetDispatch offsetDispatch = new OffsetDispatch(buffer, start, count, null);
        CoroutineBuilders.launch(this.scope, null, 0, offsetDispatch, 3);
        return Unit.INSTANCE;
    }
}
