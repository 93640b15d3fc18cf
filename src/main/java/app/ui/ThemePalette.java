/*
 * Holds five packed color values for a theme, with value equality, a matching hash and a readable
 * string form.
 */
package app.ui;

public final class ThemePalette {
    public final long accent;
    public final long accentSoft;
    public final long onAccent;
    public final long bubbleIn;
    public final long bubbleOut;

    /**
     * The arguments map in order to accent, accentSoft, onAccent, bubbleIn and bubbleOut.
     */
    public ThemePalette(long j10, long j11, long j12, long j13, long j14) {
        this.accent = j10;
        this.accentSoft = j11;
        this.onAccent = j12;
        this.bubbleIn = j13;
        this.bubbleOut = j14;
    }

    /**
     * Two palettes are equal only when all five longs match exactly.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemePalette)) {
            return false;
        }
        ThemePalette themePalette = (ThemePalette) obj;
        long j11 = themePalette.accent;
        if (this.accent != j11) {
            return false;
        }
        if (this.accentSoft != themePalette.accentSoft) {
            return false;
        }
        if (this.onAccent != themePalette.onAccent) {
            return false;
        }
        if (this.bubbleIn != themePalette.bubbleIn) {
            return false;
        }
        return this.bubbleOut == themePalette.bubbleOut;
    }

    public final int hashCode() {
        // Chains Q.J_2.c over the first four fields with multiplier 31 in declaration order, then
        // adds bubbleOut's hash. It reads only the fields that equals compares, so equal palettes
        // hash alike.
        int c = Q.J_2.c(Q.J_2.c(Q.J_2.c(Long.hashCode(this.accent) * 31, 31, this.accentSoft), 31, this.onAccent), 31, this.bubbleIn);
        return Long.hashCode(this.bubbleOut) + c;
    }

    public final String toString() {
        // Colors print as raw decimal longs, not as hex.
        return "ThemePalette(accent=" + this.accent + ", accentSoft=" + this.accentSoft + ", onAccent=" + this.onAccent + ", bubbleIn=" + this.bubbleIn + ", bubbleOut=" + this.bubbleOut + ")";
    }
}
