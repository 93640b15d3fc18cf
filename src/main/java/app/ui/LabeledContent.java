/*
 * Defers one of two drawing calls, chosen by the constructor used. The first sets kind 0 and
 * forwards a label, a C1.L_2 style and a long to IconsKt.styledLabel. The second sets kind 1 and
 * forwards a byte array, a duration and a modifier to LetterViewsKt.drawWaveform.
 */
package app.ui;

import java.io.Serializable;

public final class LabeledContent implements m4.e_2 {
    public final int kind;
    public final Serializable text;
    public final Object modifier;
    public final long value;
    public final int changedFlags;

    public LabeledContent(String label, C1.L_2 style, long value, int changedFlags) {
        this.kind = 0;
        this.text = label;
        this.modifier = style;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    public LabeledContent(byte[] waveform, long durationMs, V0.q_2 modifier, int changedFlags) {
        this.kind = 1;
        // A byte array is Serializable, so it fits the same text slot the label uses; g casts it
        // back according to kind.
        this.text = waveform;
        this.value = durationMs;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                J0.p_2 composer = (J0.p_2) obj;
                ((Integer) obj2).intValue();
                // Both branches set the low bit of the stored flags before J0.d_2.d0. The second
                // argument is only unboxed or null-checked, never used.
                int changedParams = J0.d_2.d0(this.changedFlags | 1);
                long layoutMaxWidth = this.value;
                IconsKt.styledLabel((String) this.text, (C1.L_2) this.modifier, layoutMaxWidth, composer, changedParams);
                return Z3.p_2.a;
            }
            default: {
                J0.p_2 composer = (J0.p_2) obj;
                ((Integer) obj2).getClass();
                int changedParams = J0.d_2.d0(this.changedFlags | 1);
                LetterViewsKt.drawWaveform((byte[]) this.text, this.value, (V0.q_2) this.modifier, composer, changedParams);
                return Z3.p_2.a;
            }
        }
    }
}
