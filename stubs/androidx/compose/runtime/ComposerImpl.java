// Stand-in for androidx.compose.runtime.ComposerImpl: the one composer class, under every name the
// code gives the Composer (androidx.compose.runtime.Composer, J0.p_2, compose.Composer,
// runtime.Composer, app.runtime.Composer), so Java and Kotlin share one composer.
package androidx.compose.runtime;

public final class ComposerImpl extends app.runtime.Composer {
    public ComposerImpl(Composition composition) {
        super(composition);
    }
}
