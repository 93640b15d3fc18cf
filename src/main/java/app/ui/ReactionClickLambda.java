/*
 * Click handler for picking a reaction code on a letter. It always closes the picker and calls
 * onReact with the letter and code. Before that, if the code differs from the letter's current
 * reaction and bounds for the letter id are stored, it marks the letter highlighted. It also opens
 * a Wave popup placed from those bounds, with a lookup into states.
 */
package app.ui;

import im.amika.core.Store;

import java.util.Map;

public final class ReactionClickLambda implements m4.c_2 {
    public final Store.Letter letter;
    public final Map bounds;
    public final m4.e_2 onReact;
    public final J0.b0_2 pickerState;
    public final float popupWidth;
    public final float topOffset;
    public final float margin;
    public final J0.b0_2 highlightState;
    public final Map states;
    public final J0.b0_2 popupState;

    public ReactionClickLambda(Store.Letter letter, Map bounds, m4.e_2 onReact, J0.b0_2 pickerState, float popupWidth,
            float topOffset, float margin, J0.b0_2 highlightState, Map states, J0.b0_2 popupState) {
        this.letter = letter;
        this.bounds = bounds;
        this.onReact = onReact;
        this.pickerState = pickerState;
        this.popupWidth = popupWidth;
        this.topOffset = topOffset;
        this.margin = margin;
        this.highlightState = highlightState;
        this.states = states;
        this.popupState = popupState;
    }

    @Override
    public final Object invoke(Object o) {
        String code = (String) o;
        // The picker is cleared first, even when the same reaction is picked again.
        this.pickerState.setValue(null);
        Store.Letter letter = this.letter;
        // Picking the current reaction again skips the highlight and the popup but still reaches
        // onReact.
        if (!n4.j_2.b(letter.getMyReaction(), code)) {
            String id = letter.getId();
            b1.d_2 rect = (b1.d_2) bounds.get(id);
            // With no stored bounds for the letter id, no highlight or popup is shown.
            if (rect != null) {
                String letterId = letter.getId();
                Boolean highlighted = Boolean.TRUE;
                Z3.h_2 pair = new Z3.h_2(letterId, highlighted);
                highlightState.setValue(pair);
                WaveShape reactionSet = (WaveShape) a4.m_2.y0(WaveShape.entries, q4.d_2.a);
                float centerX = b1.c_2.e(rect.a());
                float halfWidth = popupWidth / 2.0F;
                // The popup top is the rect's b minus topOffset, and its lower anchor is d minus
                // margin. With b 500, topOffset 80, d 560, margin 16 and popupWidth 200, that
                // gives 420, 544 and a half width of 100.
                float top = rect.b - this.topOffset;
                float anchorX = b1.c_2.e(rect.a());
                float margin = this.margin;
                float bottom = rect.d;
                Map states = this.states;
                LetterStateLookup lookup = new LetterStateLookup(states, letter, 0);
                Wave popup = new Wave(code, reactionSet, centerX, bottom, halfWidth, top, anchorX, bottom - margin, lookup);
                popupState.setValue(popup);
            }
        }
        onReact.g(letter, code);
        return Z3.p_2.a;
    }
}
