// Stand-in for androidx.compose.ui.util's packing helpers (InlineClassHelperKt): how the Java face
// passes two floats or two ints in one long, as Compose packs Offset, Size, IntOffset and IntSize.
package androidx.compose.ui.util;

public final class Packing {
    private Packing() {
    }

    public static long packFloats(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    public static float unpackFloat1(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float unpackFloat2(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static long packInts(int a, int b) {
        return ((long) a << 32) | (b & 0xFFFFFFFFL);
    }

    public static int unpackInt1(long packed) {
        return (int) (packed >> 32);
    }

    public static int unpackInt2(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }

    /** A TextUnit as the Java face passes it: the unit type in the high bits, the value's bits low. */
    public static long packTextUnit(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The TextUnit a packed value stands for. */
    public static androidx.compose.ui.unit.TextUnit toTextUnit(long packed) {
        long type = packed & 0xFF00000000L;
        float value = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        if (type == 0x100000000L) {
            return new androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp);
        }
        if (type == 0x200000000L) {
            return new androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em);
        }
        return androidx.compose.ui.unit.TextUnit.Unspecified;
    }

    /**
     * Constraints as the Java face passes them, in this stand-in's own packing: min and max width
     * and height, 16 bits each, 0xFFFF meaning unbounded (Compose packs them otherwise, but only
     * this stand-in makes and reads them).
     */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) c(minWidth) << 48) | ((long) c(maxWidth) << 32) | ((long) c(minHeight) << 16) | c(maxHeight);
    }

    private static int c(int v) {
        return v == Integer.MAX_VALUE || v > 0xFFFE ? 0xFFFF : Math.max(0, v);
    }

    private static int u(long bits) {
        int v = (int) (bits & 0xFFFF);
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    public static int minWidth(long c) {
        return u(c >>> 48);
    }

    public static int maxWidth(long c) {
        return u(c >>> 32);
    }

    public static int minHeight(long c) {
        return u(c >>> 16);
    }

    public static int maxHeight(long c) {
        return u(c);
    }
}
