// Stands in for kotlin.Unit under the short name Z3.p_2: the field a is Unit.INSTANCE itself.
package Z3;

public final class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private p_2() {
    }
}
