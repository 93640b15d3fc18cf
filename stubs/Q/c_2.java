// Stands in for CameraX video's FallbackStrategy under the short name Q.c_2: a quality to fall
// back from and the rule (3: higher than it, else lower).
package Q;

public final class c_2 {
    public final g_2 quality;
    public final int rule;

    public c_2(g_2 quality, int rule) {
        this.quality = quality;
        this.rule = rule;
    }
}
