/*
 * Holds the arguments for TalkComponents.summaryCard so the card can be drawn later by a
 * two-argument call that supplies the composer. The incoming Integer is unboxed and otherwise
 * ignored.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledActionContent implements Function2 {
    public final String label;
    public final String description;
    public final float size;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final R0.a_2 content;
    public final int changedFlags;

    public TitledActionContent(String label, String description, float size, Function0 onClick, Function0 onDismiss, R0.a_2 content, int changedFlags) {
        this.label = label;
        this.description = description;
        this.size = size;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        J0.p_2 composer = (J0.p_2) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set on the stored flags and the result passes through J0.d_2.d0 before reaching
        // summaryCard, so every replay carries that bit whatever the original flags were.
        TalkComponents.summaryCard(this.label, this.description, this.size, this.onClick, this.onDismiss, this.content, composer, J0.d_2.d0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
