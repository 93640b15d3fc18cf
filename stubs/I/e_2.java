// Stands in for CameraX's CameraIdentifier under the short name I.e_2: a set of cameras by id.
package I;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class e_2 {
    public final List<String> ids = new ArrayList<>();

    public e_2(LinkedHashSet cameras) {
        for (Object camera : cameras) ids.add(((A.w_2.Camera) camera).id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && ((e_2) o).ids.equals(ids);
    }

    @Override
    public int hashCode() {
        return ids.hashCode();
    }
}
