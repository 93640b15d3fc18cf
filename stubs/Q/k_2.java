// Stands in for CameraX video's VideoSpec under the short name Q.k_2: a the quality selector, b
// the frame rate range, c the bitrate range, d the aspect ratio; a() = builder (N3.v_2) with the
// defaults (any quality, any frame rate, any bitrate, aspect ratio unset).
package Q;

import android.util.Range;

public final class k_2 {
    public final x0.t_2 a;
    public final Range b;
    public final Range c;
    public final int d;

    public k_2(x0.t_2 a, Range b, Range c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static N3.v_2 a() {
        N3.v_2 builder = new N3.v_2();
        builder.a = new x0.t_2(g_2.j, null);
        builder.b = new Range(0, Integer.MAX_VALUE);
        builder.c = new Range(1, Integer.MAX_VALUE);
        builder.d = -1;
        return builder;
    }
}
