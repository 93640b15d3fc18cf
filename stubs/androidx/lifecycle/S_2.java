package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands in for AndroidX lifecycle's view-tree owner lookups (an AAR) under the short name the
 * Java code uses: {@code e} = findViewTreeLifecycleOwner, {@code h} = setViewTreeLifecycleOwner,
 * {@code f} = findViewTreeViewModelStoreOwner. Each walks up the view's parents.
 */
public final class S_2 {
    /** The app's id for the view-model-store owner tag (R.id.view_tree_view_model_store_owner). */
    static final int VIEW_MODEL_STORE_OWNER = 2131362000;

    private static final Map<View, LifecycleOwner> owners = new WeakHashMap<>();

    private S_2() {
    }

    public static LifecycleOwner e(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            LifecycleOwner owner;
            synchronized (owners) {
                owner = owners.get(v);
            }
            if (owner != null) return owner;
        }
        return null;
    }

    public static void h(View view, LifecycleOwner owner) {
        synchronized (owners) {
            owners.put(view, owner);
        }
    }

    public static Object f(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(VIEW_MODEL_STORE_OWNER);
            if (owner != null) return owner;
        }
        return null;
    }
}
