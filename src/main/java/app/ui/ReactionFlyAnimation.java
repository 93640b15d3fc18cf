/*
 * Coroutine step that, for a target letter, finds where a reaction should end, publishes a removal
 * animation at that point, then calls onDone. The point is the center of the reactionBounds entry
 * keyed by the letter id and FALSE. If that entry is missing, a zero-size box inset from the
 * letter's bounds is used instead.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class ReactionFlyAnimation extends f4.i_2 implements m4.e_2 {
    /**
     * Its a part is the letter id used for both map lookups, and its b part becomes the first
     * value of the removal state.
     */
    public final Z3.h_2 target;
    public final Map reactionBounds;
    public final Map letterBounds;
    public final m4.a_2 onDone;
    public final float inset;
    public final J0.b0_2 removalAnimation;

    public ReactionFlyAnimation(Z3.h_2 target, Map reactionBounds, Map letterBounds, m4.a_2 onDone, float inset,
            J0.b0_2 removalAnimation, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.reactionBounds = reactionBounds;
        this.letterBounds = letterBounds;
        this.onDone = onDone;
        this.inset = inset;
        this.removalAnimation = removalAnimation;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new ReactionFlyAnimation(this.target, this.reactionBounds, this.letterBounds, this.onDone, this.inset, this.removalAnimation, continuation);
    }

    @Override
    public final Object g(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        ReactionFlyAnimation task = (ReactionFlyAnimation) a((kotlin.coroutines.Continuation) continuationArg, scope);
        kotlin.Unit unit = Z3.p_2.a;
        // The result of l is ignored and unit is returned.
        task.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        N4.d_2.z(result);
        kotlin.Unit unit = Z3.p_2.a;
        Z3.h_2 target = this.target;
        // A null target returns at once, without touching removalAnimation and without calling
        // onDone.
        if (target == null) {
            return unit;
        }
        Object id = target.a;
        b1.d_2 bounds = (b1.d_2) this.reactionBounds.get(new Z3.h_2(id, Boolean.FALSE));
        if (bounds == null) {
            // Fall back to a point at the letter's bottom-left corner.
            b1.d_2 letterBox = (b1.d_2) this.letterBounds.get(id);
            if (letterBox != null) {
                // Example: a letter box with a 10 and d 200 and an inset of 8 gives x 18 and y
                // 192, a box whose center is that same point.
                float x = letterBox.a + this.inset;
                float y = letterBox.d - this.inset;
                bounds = new b1.d_2(x, y, x, y);
            } else {
                // When neither map has an entry, no removal state is set, but onDone still runs.
                bounds = null;
            }
        }
        if (bounds != null) {
            Float centerX = Float.valueOf(b1.c_2.e(bounds.a()));
            Float centerY = Float.valueOf(b1.c_2.f(bounds.a()));
            Z3.m_2 removal = new Z3.m_2(target.b, centerX, centerY);
            List quickReactions = Reactions.QUICK_REACTIONS;
            this.removalAnimation.setValue(removal);
        }
        this.onDone.b();
        return unit;
    }
}
