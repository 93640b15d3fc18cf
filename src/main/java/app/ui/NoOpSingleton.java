package app.ui;

/**
 * One shared instance. It adds nothing beyond Config.
 */
public final class NoOpSingleton extends Config {
    public static final NoOpSingleton instance = new NoOpSingleton();
}
