/*
 * Singleton state whose text is "Unknown". equals is true for any UnknownState, and the constant
 * hash keeps equal objects hashing alike.
 */
package app.sync;

public final class UnknownState extends N4.l_2 {
    public static final UnknownState INSTANCE = new UnknownState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, so every instance hashes the same, as equals requires.
        return -235517591;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
