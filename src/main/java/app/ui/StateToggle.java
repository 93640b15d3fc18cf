package app.ui;

/**
 * What a letter's file offers on the shelf of stickers and GIFs, provided to the screens below the
 * talk: stateSource tells whether a file is on the shelf (null when it has none), toggleAction puts
 * it there.
 */
public final class StateToggle {
    public final kotlin.jvm.functions.Function1 stateSource;
    public final kotlin.jvm.functions.Function1 toggleAction;

    public StateToggle(kotlin.jvm.functions.Function1 stateSource, kotlin.jvm.functions.Function1 toggleAction) {
        this.stateSource = stateSource;
        this.toggleAction = toggleAction;
    }
}
