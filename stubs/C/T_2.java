// Stands in for CameraX's CameraFilter (the lens-facing one) under the short name C.T_2: keeps the
// cameras facing one way.
package C;

import java.util.LinkedHashSet;

public class T_2 {
    public final int lensFacing;

    public T_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public LinkedHashSet filter(LinkedHashSet cameras) {
        LinkedHashSet kept = new LinkedHashSet();
        for (Object camera : cameras) {
            if (((A.w_2.Camera) camera).lensFacing == lensFacing) kept.add(camera);
        }
        return kept;
    }
}
