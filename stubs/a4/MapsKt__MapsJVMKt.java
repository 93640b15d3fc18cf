// Stands in for kotlin.collections.MapsKt__MapsJVMKt, a part of MapsKt whose name Java cannot reach.
package a4;

public final class MapsKt__MapsJVMKt {
    private MapsKt__MapsJVMKt() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
