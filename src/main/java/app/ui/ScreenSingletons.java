package app.ui;

import lambdas.ComposableLambda;

/** The location screen's singleton composable lambdas. */
public final class ScreenSingletons {
    private ScreenSingletons() {
    }

    /** The map's bottom overlay (shown over the map, above the panel): it draws nothing. */
    public static final ComposableLambda overlay = new ComposableLambda(-1960419431,
            (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> kotlin.Unit.INSTANCE, false);
}
