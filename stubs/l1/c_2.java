// Stands in for an R8 merge of statics (l1.c_2); R is kotlin.ranges' until, as a range whose
// iterator is s4.c_2; n is kotlin.ranges' coerceIn for ints.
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
}
