// Stands in for an R8 merge of statics (l1.c_2); R is kotlin.ranges' until, as a range whose
// iterator is s4.c_2; n and m are kotlin.ranges' coerceIn for ints and floats, h and j its
// coerceAtLeast and coerceAtMost for floats.
package l1;

public final class c_2 {
    private c_2() {
    }

    /** from until to */
    public static s4.d_2 R(int from, int to) {
        return new s4.d_2(from, to - 1);
    }

    /** value coerced into minimum..maximum */
    public static int n(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** value coerced into minimum..maximum */
    public static float m(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** value, or minimum when it is less */
    public static float h(float value, float minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    /** value, or maximum when it is more */
    public static float j(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
}
