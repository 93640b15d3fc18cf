// Stand-in: androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under an
// invented name.
package app.lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() { }
    /**
     * Compose's rememberComposableLambda also takes a tracked flag; these stubs take none.
     */
    public static runtime.ActionCallback composable(int key, Object block, androidx.compose.runtime.Composer composer) { return R0.f_2.b(key, block, composer); }
    public static runtime.ActionCallback composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return R0.f_2.b(key, block, composer); }
    public static runtime.ActionCallback rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return R0.f_2.b(key, block, composer); }
    public static runtime.ActionCallback remember(int key, Object block, androidx.compose.runtime.Composer composer) { return R0.f_2.b(key, block, composer); }
}
