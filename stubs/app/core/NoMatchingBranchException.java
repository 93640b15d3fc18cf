// Stands in for kotlin.NoWhenBranchMatchedException where it is named app.core.NoMatchingBranchException.
package app.core;

public final class NoMatchingBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoMatchingBranchException(int unused) {
        super();
    }
}
