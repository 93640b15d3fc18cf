// Stand-in: androidx.compose.ui.input.pointer's Modifier.pointerInput under an invented name, handed
// on to the stand-in's own (androidx.compose.ui.input.pointer.PointerInputKt).
package app.input;

public final class PointerInput {
    private PointerInput() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static app.modifier.Modifier pointerInput(androidx.compose.ui.Modifier modifier, Object key, kotlin.jvm.functions.Function2 block) {
        return androidx.compose.ui.ModifierKt.faces(androidx.compose.ui.input.pointer.PointerInputKt.pointerInput(modifier, key, block));
    }
}
