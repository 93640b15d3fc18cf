// Stands in for kotlin.coroutines.jvm.internal.Boxing under the short name f4.f_2: a is boxInt.
package f4;

public final class f_2 {
    private f_2() {
    }

    public static Integer a(int value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxInt(value);
    }
}
