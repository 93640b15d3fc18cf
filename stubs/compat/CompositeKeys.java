// Stand-in: an R8 outline class of Compose runtime calls under an invented name (see
// androidx.compose.runtime.ComposeOutlines, which does the work): setHash is Updater.set of the
// composite key hash.
package compat;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CompositeKeys extends androidx.compose.runtime.ComposeOutlines {
    private CompositeKeys() { }
    public static void setHash(int key, Composer composer, int hash, Function2 setter) { setKeyHash(key, composer, hash, setter); }
}
