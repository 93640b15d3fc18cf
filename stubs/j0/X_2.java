// Stand-in for androidx.compose.foundation.gestures' DragGestureNode under its short name: a
// Modifier.Node that delegates to other nodes (O0 = delegate), s = canDrag, t = enabled, C0 = the
// node's coroutine scope (made on first use, on the main thread), D = onPointerEvent. The Compose
// stand-in draws nothing, so no pointer reaches it and no drag starts from here.
package j0;

import java.util.ArrayList;
import java.util.List;

public abstract class X_2 {
    public kotlin.jvm.functions.Function1 s;
    public boolean t;
    public l0.k_2 u;
    public i0_2 v;
    /** The layout node it is attached to (none while the stand-in lays nothing out). */
    public androidx.compose.ui.node.LayoutNode w;
    private final List<Object> delegates = new ArrayList<>();
    private kotlinx.coroutines.CoroutineScope scope;

    public X_2(kotlin.jvm.functions.Function1 canDrag, boolean enabled, l0.k_2 interactionSource, i0_2 orientation) {
        s = canDrag;
        t = enabled;
        u = interactionSource;
        v = orientation;
    }

    public final <T> T O0(T node) {
        delegates.add(node);
        return node;
    }

    public final kotlinx.coroutines.CoroutineScope C0() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(B4.o_2.a.f));
        }
        return scope;
    }

    /** shouldAutoInvalidate */
    public boolean D0() {
        return true;
    }

    /** onAttach */
    public void G0() {
    }

    public void D(n1.g_2 pointerEvent, n1.h_2 pass, long bounds) {
    }

    public abstract Object V0(V_2 forEachDelta, W_2 completion);

    public abstract void W0(long startPosition);

    public abstract void X0(long velocity);

    public abstract boolean Y0();
}
