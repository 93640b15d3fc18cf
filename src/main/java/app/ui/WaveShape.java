package app.ui;

/** The path the seven sprites of a send wave follow, by ordinal (ScreenActionLambda's formulas). */
public enum WaveShape {
    Orbit, Rings, Spiral, Loop, Flower, Drift, Fountain, Halo, Line, Bloom
}
