/*
 * Holds one ComposableLambdaImpl, built once at class load around LambdaFactory.TEXT_VIEW and
 * shared by every reader.
 */
package app.ui;

public abstract class ComposableCache2 {
    public static final Rendering.ComposableLambdaImpl cachedComposable;

    static {
        LambdaFactory instance = LambdaFactory.TEXT_VIEW;
        cachedComposable = new Rendering.ComposableLambdaImpl(824885208, instance, false);
    }
}
