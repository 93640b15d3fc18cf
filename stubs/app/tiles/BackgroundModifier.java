// Stand-in: an R8 merge under an invented name holding AndroidUiDispatcher's context for a thread:
// wrap = the dispatcher plus its frame clock.
package app.tiles;

public final class BackgroundModifier {
    private BackgroundModifier() { }
    public static kotlin.coroutines.CoroutineContext wrap(app.compose.ChoreographerFrames frames, android.os.Handler handler) { return frames.plus(frames.frameClock); }
}
