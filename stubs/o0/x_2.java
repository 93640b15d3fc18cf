// Stand-in: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope under its short
// name; b = maxLineSpan (nothing is laid out: one cell).
package o0;

public final class x_2 implements androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope {
    public static final int b = 1;
    private x_2() { }
}
