// Stand-in: an R8 merge of library statics under the invented name app.util.SharedUtils: Compose
// ui-text's TextRange(start, end), the Kotlin stdlib's listOf(array) (handed on), and an icon field
// the code fills on first use (Icons.Outlined.Flag).
package app.util;

public final class SharedUtils {
    private SharedUtils() { }
    public static app.vector.VectorIcon flagIcon;
    public static androidx.compose.ui.text.TextRange textRange(int start, int end) { return new androidx.compose.ui.text.TextRange(start, end); }
    public static <T> java.util.List<T> listOf(T[] elements) { return kotlin.collections.ArraysKt.asList(elements); }
}
