// Stands in for kotlin.jvm.functions.Function1 under the short name m4.c_2 (its member keeps the name invoke).
package m4;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
