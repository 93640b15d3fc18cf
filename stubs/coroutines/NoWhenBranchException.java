// Stands in for kotlin.NoWhenBranchMatchedException where it is named coroutines.NoWhenBranchException.
package coroutines;

public final class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException(int unused) {
        super();
    }
}
