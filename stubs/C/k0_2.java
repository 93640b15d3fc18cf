// Stands in for a CameraX holder of attached outputs under the short name C.k0_2: b.e and f the
// collections an output is removed from.
package C;

import java.util.ArrayList;
import java.util.Collection;

public class k0_2 {
    public static final class Part {
        public final Collection e = new ArrayList();
    }

    public final Part b = new Part();
    public final Collection f = new ArrayList();
}
