// Stands in for kotlin.Unit where it is named lang.UnitValue: INSTANCE is Unit.INSTANCE itself.
package lang;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
