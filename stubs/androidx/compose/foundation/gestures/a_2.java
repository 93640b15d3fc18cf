// Stand-in: androidx.compose.foundation.gestures' ScrollableKt statics under a short name: c =
// UnityDensity (density and font scale 1), which a scrollable's default fling decay starts from.
package androidx.compose.foundation.gestures;

public final class a_2 {
    public static final O1.c_2 c = new O1.c_2(1f, 1f);

    private a_2() {
    }
}
