// Stands in for kotlin.jvm.functions.Function0 where it is named functions.Lambda0.
package functions;

public interface Lambda0 extends kotlin.jvm.functions.Function0 {
}
