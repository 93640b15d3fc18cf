// Stand-in: androidx.compose.runtime.internal.ComposableLambdaKt under its short name;
// b = rememberComposableLambda (one lambda object per place, given the new captures each pass).
package R0;

public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, androidx.compose.runtime.Composer composer) {
        Object v = composer.rememberedValue();
        if (v instanceof a_2) {
            ((a_2) v).update(block);
            return (a_2) v;
        }
        a_2 made = new a_2(key, block, true);
        composer.updateRememberedValue(made);
        return made;
    }
}
