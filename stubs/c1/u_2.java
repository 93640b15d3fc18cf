// Stand-in: androidx.compose.ui.graphics.Color under its short name: a boxed colour whose field a
// is the packed value the Java face passes as a long; the statics work on packed values: c =
// copy(alpha), a = box, d = equals, j = toString; b = Black, d = White, g = Transparent, i =
// Unspecified; c is a fixed icon colour whose value no caller shows (white here; nothing is drawn).
package c1;

import androidx.compose.ui.graphics.Color;

public class u_2 extends Color {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;
    public static final long d = 0xFFFFFFFFL << 32;
    public static final long g = 0L;
    public static final long i = 16L;

    /** the packed value */
    public final long a;

    public u_2(long packed) {
        super(packed, true);
        this.a = packed;
    }

    /** copy(alpha): the colour with alpha replaced. */
    public static long c(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int al = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((long) ((al << 24) | (argb & 0x00FFFFFF))) << 32;
    }

    public static u_2 a(long color) {
        return new u_2(color);
    }

    public static boolean d(long a, long b) {
        return a == b;
    }

    public static String j(long color) {
        return new u_2(color).toString();
    }
}
