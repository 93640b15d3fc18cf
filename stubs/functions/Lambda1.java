// Stands in for kotlin.jvm.functions.Function1 where it is named functions.Lambda1.
package functions;

public interface Lambda1 extends kotlin.jvm.functions.Function1 {
}
