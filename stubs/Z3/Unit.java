// Stands in for kotlin.Unit where it is named Z3.Unit: a and INSTANCE are Unit.INSTANCE itself.
package Z3;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
