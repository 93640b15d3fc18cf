// Stands in for an R8 merge of library statics under the short name G.h_2: v is kotlin's lazy; o is
// AndroidX savedstate's findViewTreeSavedStateRegistryOwner (the owner a view or a parent holds under
// the tag view_tree_saved_state_registry_owner); q is a material icon getter (a placeholder carrying
// its place) and b holds an icon the code builds on first use.
package G;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class h_2 {
    private h_2() {
    }

    public static Lazy v(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The app's id for the saved-state-registry owner tag (R.id.view_tree_saved_state_registry_owner). */
    static final int SAVED_STATE_REGISTRY_OWNER = 2131361999;

    public static Object o(android.view.View view) {
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            Object owner = ((android.view.View) v).getTag(SAVED_STATE_REGISTRY_OWNER);
            if (owner != null) return owner;
        }
        return null;
    }

    public static i1.d_2 b;

    public static i1.d_2 q() {
        return (i1.d_2) androidx.compose.material.icons.IconsKt.materialIcon("G.h_2.q");
    }
}
