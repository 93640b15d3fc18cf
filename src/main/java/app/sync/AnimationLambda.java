/*
 * Runs one of several callbacks against a shared StackState, with the branch fixed by classId at
 * construction and the argument cast to whatever that branch expects. Branches 0 and 1 append
 * entries. Branches 2 and 3 turn the state's offset into values passed to a graphics layer scope.
 * Branch 4 builds an enter and exit pair for animated content, and the remaining branches set the
 * offset from a float. Every branch except 4 returns the kotlin.Unit value.
 */
package app.sync;

import app.ui.IndexedItem;
import app.ui.RendererAndLayoutCallback;
import app.ui.Section;
import app.ui.SectionEntry;
import app.ui.StackState;

public final class AnimationLambda implements m4.c_2 {
    public final int classId;
    public final StackState stackState;

    public AnimationLambda(StackState stackState, int classId) {
        this.classId = classId;
        this.stackState = stackState;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Z3.p_2.a;
        StackState stackState = this.stackState;
        switch (this.classId) {
            case 0:
                Section section = (Section) obj;
                n4.j_2.f(section, "it");
                stackState.add(new SectionEntry(section));
                break;
            case 1:
                IndexedItem indexedItem = new IndexedItem(((Integer) obj).intValue());
                // expanded is set before the item is appended, so branch 4 run afterwards reads
                // true.
                stackState.expanded = true;
                stackState.items.add(indexedItem);
                break;
            case 2:
                c1.P_2 graphicsLayerScope = (c1.P_2) obj;
                n4.j_2.f(graphicsLayerScope, "$this$graphicsLayer");
                float widthOf = -b1.f_2.d(graphicsLayerScope.getT());
                // Example: with 1000 from b1.f_2.d and an offset h() of 0.5, r receives (1 - 0.5)
                // * -1000 * 0.3 = -150; at offset 1 it receives 0.
                graphicsLayerScope.r((1.0f - stackState.offset.h()) * widthOf * 0.3f);
                break;
            case 3:
                c1.P_2 graphicsLayerScope2 = (c1.P_2) obj;
                n4.j_2.f(graphicsLayerScope2, "$this$graphicsLayer");
                float widthOf2 = b1.f_2.d(graphicsLayerScope2.getT());
                J0.e0_2 mutableFloatState = stackState.offset;
                graphicsLayerScope2.r(mutableFloatState.h() * widthOf2);
                // Offset 1 gives 1 - 0.06 = 0.94 for both i and j; offset 0 gives 1.
                float floatValue = 1.0f - (mutableFloatState.h() * 0.06f);
                graphicsLayerScope2.i(floatValue);
                graphicsLayerScope2.j(floatValue);
                break;
            case 4:
                n4.j_2.f((f0.m_2) obj, "$this$AnimatedContent");
                // When selected holds true, the plain H_2.b and I_2.b pair is returned and none of
                // the tween objects below are built.
                if (((Boolean) stackState.selected.getValue()).booleanValue()) {
                    f0.H_2 enterTransition = f0.H_2.b;
                    f0.I_2 exitTransition = f0.I_2.b;
                    return new f0.u_2(enterTransition, exitTransition);
                }
                // expanded is read once here and captured by both RendererAndLayoutCallback
                // instances, variant 2 for entering and variant 3 for exiting.
                boolean z = stackState.expanded;
                g0.r0_2 tween = g0.f_2.t(280, 0, null, 6);
                g0.r0_2 tween2 = g0.f_2.t(280, 0, null, 6);
                RendererAndLayoutCallback enterOffset = new RendererAndLayoutCallback(z, 2);
                g0.s0_2 alignment = f0.C_2.a;
                T0.c_2 slideOffsetLambda = new T0.c_2(3, enterOffset);
                f0.H_2 plus = new f0.H_2(new f0.X_2(null, new f0.V_2(slideOffsetLambda, tween), null, null, false, null, 61)).a(f0.C_2.b(tween2, 0.0f, 2));
                RendererAndLayoutCallback exitOffset = new RendererAndLayoutCallback(z, 3);
                T0.c_2 slideOffsetLambda2 = new T0.c_2(5, exitOffset);
                f0.I_2 plus2 = new f0.I_2(new f0.X_2(null, new f0.V_2(slideOffsetLambda2, tween), null, null, false, null, 61)).a(f0.C_2.c(tween2, 2));
                return new f0.u_2(plus, plus2);
            case 5:
                stackState.setOffset(((Float) obj).floatValue());
                break;
            default:
                stackState.setOffset(((Float) obj).floatValue());
                break;
        }
        return unit;
    }
}
