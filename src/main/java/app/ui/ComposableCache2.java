package app.ui;

public abstract class ComposableCache2 {
    public static final Rendering.ComposableLambdaImpl cachedComposable;

    static {
        ItemComposables instance = ItemComposables.INSTANCE;
        // Created once when the class loads and shared by every user of the field.
        cachedComposable = new Rendering.ComposableLambdaImpl(824885208, instance, false);
    }
}
