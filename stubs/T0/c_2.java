// Stand-in: a lambda group of androidx.compose.animation's EnterExitTransition under its short name:
// the slide offset that slideInHorizontally (kind 3) and slideOutHorizontally (kind 5) build from
// their offset function: a full size (IntSize) gives IntOffset(offset(width), 0).
package T0;

public final class c_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 offset;

    public c_2(int kind, kotlin.jvm.functions.Function1 offset) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object fullSize) {
        androidx.compose.ui.unit.IntSize size = (androidx.compose.ui.unit.IntSize) fullSize;
        int x = ((Number) offset.invoke(size.width)).intValue();
        return new O1.h_2(androidx.compose.ui.util.Packing.packInts(x, 0));
    }
}
