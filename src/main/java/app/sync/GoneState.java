/*
 * Singleton state reached through GONE that prints as "Gone".
 */
package app.sync;

public final class GoneState extends N4.l_2 {
    public static final GoneState GONE = new GoneState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every GoneState equals every other one, and hashCode returns one fixed constant so that
        // hashing agrees with this equality.
        if (!(obj instanceof GoneState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -543223840;
    }

    @Override
    public final String toString() {
        return "Gone";
    }
}
