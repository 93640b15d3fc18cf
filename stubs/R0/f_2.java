// Stand-in: androidx.compose.runtime.internal.ComposableLambdaKt under its short name;
// b = rememberComposableLambda (one lambda object per place, given the new captures each pass).
package R0;

public final class f_2 {
    private f_2() {
    }

    public static runtime.ActionCallback b(int key, Object block, androidx.compose.runtime.Composer composer) {
        Object v = composer.rememberedValue();
        if (v instanceof runtime.ActionCallback) {
            ((runtime.ActionCallback) v).update(block);
            return (runtime.ActionCallback) v;
        }
        runtime.ActionCallback made = new runtime.ActionCallback(key, block, true);
        composer.updateRememberedValue(made);
        return made;
    }
}
