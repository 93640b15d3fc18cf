// Stands in for an R8 merge of library statics under the short name N4.l_2: j is CameraX's
// CameraXExecutors.directExecutor.
package N4;

public class l_2 {
    public static G.b_2 j() {
        return G.b_2.INSTANCE;
    }
}
