// Stand-in: androidx.compose.material3.tokens.ColorDarkTokens under its short name: the baseline
// dark palette's roles that the app's dark scheme takes as they are (packed sRGB colours).
package I0;

public final class a_2 {
    private a_2() { }
    private static long c(long argb) { return argb << 32; }

    /** ErrorContainer */
    public static final long a = c(0xFF8C1D18L);
    /** InverseOnSurface */
    public static final long b = c(0xFF322F35L);
    /** InversePrimary */
    public static final long c = c(0xFF6750A4L);
    /** InverseSurface */
    public static final long d = c(0xFFE6E0E9L);
    /** OnErrorContainer */
    public static final long e = c(0xFFF9DEDCL);
    /** OnSecondaryContainer */
    public static final long f = c(0xFFE8DEF8L);
    /** OnTertiary */
    public static final long g = c(0xFF492532L);
    /** OnTertiaryContainer */
    public static final long h = c(0xFFFFD8E4L);
    /** Scrim */
    public static final long i = c(0xFF000000L);
    /** SecondaryContainer */
    public static final long j = c(0xFF4A4458L);
    /** SurfaceBright */
    public static final long k = c(0xFF3B383EL);
    /** SurfaceContainerLowest */
    public static final long l = c(0xFF0F0D13L);
    /** SurfaceDim */
    public static final long m = c(0xFF141218L);
    /** SurfaceContainer */
    public static final long n = c(0xFF211F26L);
    /** Tertiary */
    public static final long o = c(0xFFEFB8C8L);
    /** TertiaryContainer */
    public static final long p = c(0xFF633B48L);
}
