// Stands in for an R8 merge of library statics under the short name Z4.a_2: m, p and r are AndroidX
// core's Preconditions.checkArgument, checkNotNull and checkState (message first for m and r).
package Z4;

public final class a_2 {
    private a_2() {
    }

    public static void m(String message, boolean expression) {
        if (!expression) throw new IllegalArgumentException(message);
    }

    public static Object p(Object reference, String message) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }

    public static void r(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }
}
