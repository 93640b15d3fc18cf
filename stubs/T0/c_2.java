// Stands in for an R8 lambda group of androidx.compose.animation under the short name T0.c_2:
// kinds 3 and 5 are slideInHorizontally's and slideOutHorizontally's offset lambdas, which turn
// the content's packed size into a packed offset (x from the caller's function of the width, y 0).
package T0;

public final class c_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function1 offsetX;

    public c_2(int kind, kotlin.jvm.functions.Function1 offsetX) {
        this.kind = kind;
        this.offsetX = offsetX;
    }

    @Override
    public Object invoke(Object size) {
        int width = (int) (((Number) size).longValue() >> 32);
        int x = ((Number) offsetX.invoke(Integer.valueOf(width))).intValue();
        return Long.valueOf(((long) x) << 32);
    }
}
