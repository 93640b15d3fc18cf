package app.ui;

/**
 * One shared instance. It adds nothing beyond SealedBase.
 */
public final class NoOpSingleton extends SealedBase {
    public static final NoOpSingleton instance = new NoOpSingleton();
}
