// Stands in for CameraX video's Quality under the short name Q.g_2: c SD, d HD, j the qualities a
// selector may name.
package Q;

import java.util.Arrays;
import java.util.List;

public final class g_2 {
    public static final g_2 c = new g_2("SD", 480);
    public static final g_2 d = new g_2("HD", 720);
    public static final List<g_2> j = Arrays.asList(c, d);

    public final String name;
    public final int height;

    private g_2(String name, int height) {
        this.name = name;
        this.height = height;
    }

    @Override
    public String toString() {
        return name;
    }
}
