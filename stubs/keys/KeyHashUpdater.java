// Stand-in: an R8 outline class of Compose runtime calls under an invented name (one with
// helpers.ComposerGroupHelper, whose statics it inherits).
package keys;

public class KeyHashUpdater extends helpers.ComposerGroupHelper {
    protected KeyHashUpdater() { }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) */
    public static void update(int key, androidx.compose.runtime.Composer composer, int hash, kotlin.jvm.functions.Function2 setter) {
        setKeyHash(key, composer, hash, setter);
    }
}
