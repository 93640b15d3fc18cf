// Stands in for CameraX's UseCaseGroup.Builder under the short name A.j0_2: a the view port, b
// the use cases, c the effects.
package A;

import java.util.ArrayList;

public class j0_2 {
    public k0_2 a;
    public final ArrayList b = new ArrayList();
    public final ArrayList c = new ArrayList();
}
