// Stands in for CameraX video's VideoSpec.Builder under the short name N3.v_2: a, b, c, d as in
// Q.k_2; p() = build.
package N3;

import android.util.Range;

public final class v_2 {
    public x0.t_2 a;
    public Range b;
    public Range c;
    public int d;

    public Q.k_2 p() {
        if (a == null || b == null || c == null) throw new IllegalStateException("Missing required properties");
        return new Q.k_2(a, b, c, d);
    }
}
