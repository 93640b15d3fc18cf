// Stands in for kotlin.NoWhenBranchMatchedException where it is named runtime.NoBranchException.
package runtime;

public final class NoBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchException(int unused) {
        super();
    }
}
