// Stand-in: androidx.compose.foundation.lazy.grid's LazyVerticalGrid (compiled form: columns,
// modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
// flingBehavior, userScrollEnabled, content, composer, changed, defaults) under an invented name,
// merged with an icon field the code fills on first use.
package app.common;

public final class LazyGridKit {
    private LazyGridKit() { }
    public static app.vector.VectorIcon emojiEmotionsIcon;
    public static void lazyVerticalGrid(Object columns, Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.grid.LazyGridKt.lazyGrid("lazyVerticalGrid", androidx.compose.ui.Modifiers.orEmpty(modifier), state instanceof androidx.compose.foundation.lazy.grid.LazyGridState ? (androidx.compose.foundation.lazy.grid.LazyGridState) state : null, content);
    }
}
