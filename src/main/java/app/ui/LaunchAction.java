package app.ui;

import o0.Buffer;
import kotlin.jvm.functions.Function0;
import coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke launches a new coroutine in scope that runs OffsetDispatch over the buffer from
 * start for count. It returns without waiting, so repeated calls launch separate coroutines.
 * Built with a launcher instead, it asks for location permissions: kind 0 the fine and coarse
 * ones, kind 1 the background one.
 */
public final class LaunchAction implements Function0 {
    public final Buffer buffer;
    public final int start;
    public final int count;
    public final CoroutineScope scope;
    public final activity.ClickHandler launcher;
    public final int kind;

    public LaunchAction(CoroutineScope contextScope, Buffer buffer, int n, int n2) {
        this.scope = contextScope;
        this.buffer = buffer;
        this.start = n;
        this.count = n2;
        this.launcher = null;
        this.kind = 0;
    }

    public LaunchAction(activity.ClickHandler launcher, int kind) {
        this.scope = null;
        this.buffer = null;
        this.start = 0;
        this.count = 0;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.launcher != null) {
            if (this.kind == 1) {
                this.launcher.K("android.permission.ACCESS_BACKGROUND_LOCATION");
            } else {
                this.launcher.K(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            }
            return Unit.INSTANCE;
        }
        int start = this.start;
        int count = this.count;
        Buffer buffer = this.buffer;
        OffsetDispatch offsetDispatch = new OffsetDispatch(buffer, start, count);
        CoroutineBuilders.launch(this.scope, null, 0, offsetDispatch, 3);
        return Unit.INSTANCE;
    }
}
