/*
 * Handles picking a reaction code at a tap offset on a letter. The picker is closed first. If the
 * code equals the letter's current reaction, that reaction is animated away. Otherwise, when the
 * letter's bounds are known, a pending target is marked and a flying Wave starts from the tap
 * point toward the letter. onReact then receives the letter and the code in every case.
 */
package app.ui;

import im.amika.core.Store;

import java.util.Map;

public final class ReactionPickAction implements m4.e_2 {
    public final Store.Letter letter;
    public final Map reactionBounds;
    public final Map letterBounds;
    public final float width;
    public final float topOffset;
    public final float bottomOffset;
    public final m4.e_2 onReact;
    public final J0.b0_2 pickerTarget;
    public final J0.b0_2 removalAnimation;
    public final J0.b0_2 pendingTarget;
    public final J0.b0_2 flyingReaction;

    public ReactionPickAction(Store.Letter letter, Map reactionBounds, Map letterBounds, float width, float topOffset,
            float bottomOffset, m4.e_2 onReact, J0.b0_2 pickerTarget, J0.b0_2 removalAnimation,
            J0.b0_2 pendingTarget, J0.b0_2 flyingReaction) {
        this.letter = letter;
        this.reactionBounds = reactionBounds;
        this.letterBounds = letterBounds;
        this.width = width;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        this.onReact = onReact;
        this.pickerTarget = pickerTarget;
        this.removalAnimation = removalAnimation;
        this.pendingTarget = pendingTarget;
        this.flyingReaction = flyingReaction;
    }

    @Override
    public final Object g(Object codeArg, Object offsetArg) {
        String code = (String) codeArg;
        b1.c_2 tapOffset = (b1.c_2) offsetArg;
        n4.j_2.f(code, "code");
        // Cleared before anything else, so the picker closes even when no animation starts.
        this.pickerTarget.setValue(null);
        Store.Letter letter = this.letter;
        boolean isMine = n4.j_2.b(letter.getMyReaction(), code);
        Map reactionBounds = this.reactionBounds;
        if (isMine) {
            // The current reaction's chip is keyed by the letter id with TRUE, and the removal
            // starts at that chip's center.
            b1.d_2 bounds = (b1.d_2) reactionBounds.get(new Z3.h_2(letter.getId(), Boolean.TRUE));
            if (bounds != null) {
                Z3.m_2 removal = new Z3.m_2(code, b1.c_2.e(bounds.a()), b1.c_2.f(bounds.a()));
                this.removalAnimation.setValue(removal);
            }
        }
        // Tests the opposite of the check above, so a code equal to the current reaction never
        // starts a wave.
        if (!n4.j_2.b(letter.getMyReaction(), code)) {
            b1.d_2 letterBox = (b1.d_2) this.letterBounds.get(letter.getId());
            if (letterBox != null) {
                Z3.h_2 target = new Z3.h_2(letter.getId(), Boolean.TRUE);
                this.pendingTarget.setValue(target);
                // Example for the end point: width 400 gives 200, and a letter box b of 100 with
                // topOffset 30 gives 70.
                Wave animation = new Wave(code, (WaveShape) a4.m_2.y0(WaveShape.entries, q4.d_2.a), b1.c_2.e(tapOffset.a), b1.c_2.f(tapOffset.a), this.width / 2.0F, letterBox.b - this.topOffset, b1.c_2.e(letterBox.a()), letterBox.d - this.bottomOffset, new LetterStateLookup(reactionBounds, letter, 1));
                this.flyingReaction.setValue(animation);
            }
        }
        // Runs even when no bounds were found and nothing was animated.
        this.onReact.g(letter, code);
        return Z3.p_2.a;
    }
}
