// Stand-in: an R8 outline class of Compose runtime calls under an invented name (one with
// helpers.ComposerGroupHelper, whose statics it inherits): updateHash = the key-hash update.
package app.outline;

public class ComposeOutline extends helpers.ComposerGroupHelper {
    protected ComposeOutline() { }
    public static void updateHash(int key, androidx.compose.runtime.Composer composer, int hash, kotlin.jvm.functions.Function2 setter) { setKeyHash(key, composer, hash, setter); }
}
