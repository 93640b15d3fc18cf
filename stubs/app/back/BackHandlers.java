// Stand-in: activity-compose's BackHandler under an invented name (see
// androidx.activity.compose.BackHandlerKt), merged with an icon field the code fills on first use.
package app.back;

public final class BackHandlers {
    private BackHandlers() { }
    public static app.vector.VectorIcon fastfood;
    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.activity.compose.BackHandlerKt.backHandler(enabled, onBack, composer, changed, defaults); }
}
