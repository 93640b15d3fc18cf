// Stands in for kotlin.jvm.functions.Function0 under the short name m4.a_2: b() is invoke().
package m4;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
