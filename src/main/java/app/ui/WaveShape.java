package app.ui;

/** The path the seven sprites of a reaction's flight follow, by ordinal (ScreenActionLambda's formulas). */
public enum WaveShape {
    Orbit, Rings, Spiral, Loop, Flower, Drift, Fountain, Halo, Line, Bloom;

    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
