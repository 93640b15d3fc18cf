package app.ui;

/**
 * Stateless ThemeState variant. Share this single instance rather than creating new ones.
 */
public final class NoOpTheme extends ThemeState {
    public static final NoOpTheme instance = new NoOpTheme();
}
