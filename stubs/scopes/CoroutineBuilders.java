// Stands in for kotlinx.coroutines.BuildersKt where it is named scopes.CoroutineBuilders: launch with
// the defaults the mask leaves out (as w4.x_2.r).
package scopes;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return w4.x_2.r(scope, context, start, block, mask);
    }
}
