// Stands in for kotlin.jvm.functions.Function3 where it is named functions.Lambda3.
package functions;

public interface Lambda3 extends kotlin.jvm.functions.Function3 {
}
