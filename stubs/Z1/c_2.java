package Z1;

/** Stands in for AndroidX core's {@code Insets} (an AAR) under the short name: {@code a} left, {@code b} top, {@code c} right, {@code d} bottom. */
public final class c_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public c_2(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
