// Stand-in: androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under an
// invented name.
package runtime;

public final class ActionCallbacks {
    private ActionCallbacks() { }
    public static runtime.ActionCallback composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return R0.f_2.b(key, block, composer); }
    public static runtime.ActionCallback composable(int key, Object block, androidx.compose.runtime.Composer composer) { return R0.f_2.b(key, block, composer); }
}
