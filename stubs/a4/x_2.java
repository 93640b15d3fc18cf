// Stands in for kotlin.collections.EmptySet under the short name a4.x_2: a is the stdlib's empty instance.
package a4;

public final class x_2 {
    public static final java.util.Set a = kotlin.collections.SetsKt.emptySet();

    private x_2() {
    }
}
