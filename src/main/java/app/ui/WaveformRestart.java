package app.ui;

/** Runs LetterViewsKt.drawWaveform again with the arguments of the pass that made it. */
public final class WaveformRestart implements m4.e_2 {
    public final byte[] levels;
    public final long color;
    public final V0.q_2 modifier;
    public final int changed;

    public WaveformRestart(byte[] levels, long color, V0.q_2 modifier, int changed) {
        this.levels = levels;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        LetterViewsKt.drawWaveform(this.levels, this.color, this.modifier, (J0.p_2) composer, J0.d_2.d0(this.changed | 1));
        return Z3.p_2.a;
    }
}
