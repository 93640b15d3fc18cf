// Stands in for kotlin.NoWhenBranchMatchedException where it is named B4.IllegalVerdictException.
package B4;

public final class IllegalVerdictException extends B_2 {
    public IllegalVerdictException(int unused) {
        super(unused);
    }
}
