// Stands in for kotlin.jvm.functions.Function2 where it is named functions.Lambda2.
package functions;

public interface Lambda2 extends kotlin.jvm.functions.Function2 {
}
