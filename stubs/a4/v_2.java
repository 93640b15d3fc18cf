// Stands in for kotlin.collections.EmptyList under the short name a4.v_2: a is the stdlib's empty instance.
package a4;

public final class v_2 {
    public static final java.util.List a = kotlin.collections.CollectionsKt.emptyList();

    private v_2() {
    }
}
