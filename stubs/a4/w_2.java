// Stands in for kotlin.collections.EmptyMap under the short name a4.w_2: a is the stdlib's empty instance.
package a4;

public final class w_2 {
    public static final java.util.Map a = kotlin.collections.MapsKt.emptyMap();

    private w_2() {
    }
}
