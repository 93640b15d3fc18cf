// Stand-in: androidx.compose.runtime.Composer under an invented name, with the fields and the
// member names the code calls on it. One type with the Composer: compose.Composer, runtime.Composer
// and J0.p_2 are its subclasses and ComposerImpl the one class composed with.
package app.runtime;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionLocalMapImpl;

public abstract class Composer extends androidx.compose.runtime.Composer {
    public boolean inserting;
    public int compoundKeyHash;

    protected Composer(Composition composition) {
        super(composition);
    }

    @Override
    protected void syncFields() {
        inserting = getInserting();
        compoundKeyHash = getCompoundKeyHash();
    }

    public final boolean skipping() {
        return getSkipping();
    }

    public final boolean isSkipping() {
        return getSkipping();
    }

    public final CompositionLocalMapImpl currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public final CompositionLocalMapImpl currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public final CompositionLocalMapImpl getLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public final CompositionLocalMapImpl currentCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }

    /** The code reads the composition local map under this name. */
    public final CompositionLocalMapImpl currentRecomposeScope() {
        return getCurrentCompositionLocalMap();
    }
}
