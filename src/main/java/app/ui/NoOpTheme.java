package app.ui;

/**
 * Stateless SealedBase variant. Share this single instance rather than creating new ones.
 */
public final class NoOpTheme extends SealedBase {
    public static final NoOpTheme instance = new NoOpTheme();
}
