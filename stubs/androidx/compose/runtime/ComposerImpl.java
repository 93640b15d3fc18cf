// Stand-in for androidx.compose.runtime.ComposerImpl: the one composer class, under every name the
// code gives the Composer (androidx.compose.runtime.Composer, app.runtime.Composer,
// runtime.Composer, compose.Composer, J0.p_2), so Java and Kotlin share one composer.
package androidx.compose.runtime;

public final class ComposerImpl extends J0.p_2 {
    public ComposerImpl(Composition composition) {
        super(composition);
    }
}
