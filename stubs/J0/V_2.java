// Stand-in: two stateless objects under one short name: the structural equality policy of states
// (f) and Composer.Empty, the marker an unused slot holds (J0.l_2.a).
package J0;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class V_2 implements app.runtime.RuntimeToken, runtime.EmptyMarker {
    /** structuralEqualityPolicy() */
    public static final V_2 f = new V_2(false);

    private final boolean marker;

    V_2(boolean marker) {
        this.marker = marker;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return null;
    }

    @Override
    public String toString() {
        return marker ? "Empty" : "StructuralEqualityPolicy";
    }
}
