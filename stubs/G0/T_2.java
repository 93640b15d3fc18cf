// Stand-in: androidx.compose.material3.ColorSchemeKt under its short name: a = LocalColorScheme,
// d = lightColorScheme with defaults (the roles given, then the two masks of defaulted roles).
package G0;

public final class T_2 {
    private T_2() { }
    public static final J0.T0_2<androidx.compose.material3.ColorScheme> a = new J0.T0_2<>(() -> new G0.Q_2(0xFF6750A4L << 32, 0xFFFFFFFFL << 32));

    /** The baseline light palette, by role in ColorScheme's constructor order (primary first). */
    private static final long[] LIGHT = {
        0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL, 0xFF625B71L, 0xFFFFFFFFL,
        0xFFE8DEF8L, 0xFF1D192BL, 0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL, 0xFFFEF7FFL,
        0xFF1D1B20L, 0xFFFEF7FFL, 0xFF1D1B20L, 0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L, 0xFF322F35L,
        0xFFF5EFF7L, 0xFFB3261EL, 0xFFFFFFFFL, 0xFFF9DEDCL, 0xFF410E0BL, 0xFF79747EL, 0xFFCAC4D0L,
        0xFF000000L, 0xFFFEF7FFL, 0xFFF3EDF7L, 0xFFECE6F0L, 0xFFE6E0E9L, 0xFFF7F2FAL, 0xFFFFFFFFL,
        0xFFDED8E1L,
    };

    /**
     * lightColorScheme: the given roles fill, in order, the roles whose bit is clear in mask
     * (roles 0 to 31) and mask2 (roles 32 to 35); the others take the baseline light palette, and
     * surfaceTint (19) follows primary.
     */
    public static G0.Q_2 d(long r0, long r1, long r2, long r3, long r4, long r5, long r6, long r7, long r8,
            long r9, long r10, long r11, long r12, long r13, long r14, long r15, long r16, long r17,
            long r18, int mask, int mask2) {
        long[] given = {r0, r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18};
        long[] roles = new long[LIGHT.length];
        int next = 0;
        for (int role = 0; role < roles.length; role++) {
            boolean defaulted = role < 32 ? (mask >> role & 1) != 0 : (mask2 >> (role - 32) & 1) != 0;
            if (!defaulted && next < given.length) {
                roles[role] = given[next++];
            } else {
                roles[role] = role == 19 ? roles[0] : LIGHT[role] << 32;
            }
        }
        return new G0.Q_2(roles);
    }
}
