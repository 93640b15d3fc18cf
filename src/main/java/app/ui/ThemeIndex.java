package app.ui;

/**
 * SealedBase variant that holds a theme position as a plain int. No range check is made here.
 */
public final class ThemeIndex extends SealedBase {
    public final int index;

    public ThemeIndex(int n) {
        this.index = n;
    }
}
