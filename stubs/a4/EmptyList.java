// Stands in for kotlin.collections.EmptyList where it is named a4.EmptyList: a and INSTANCE are the stdlib's empty list.
package a4;

public final class EmptyList {
    public static final java.util.List a = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List INSTANCE = a;

    private EmptyList() {
    }
}
