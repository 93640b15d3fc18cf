// Stands in for an R8 merge of library statics under the short name Z4.a_2: m, p and r are AndroidX
// core's Preconditions.checkArgument, checkNotNull and checkState (message first for m and r); a is
// activity-compose's BackHandler (see androidx.activity.compose.BackHandlerKt), z a lerp taking the
// target first, then the start, then the fraction; x ends osmdroid's Marker.setPosition after the
// position is set (its bounds, which this map renderer does not keep).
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

    public static void a(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.backHandler(enabled, onBack, composer, changed, defaults);
    }

    /** kotlin.io.TextStreamsKt.readText */
    public static String H(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    public static float z(float target, float start, float fraction) {
        return start + (target - start) * fraction;
    }

    public static void x() {
    }
}
