// Stands in for kotlin.NoWhenBranchMatchedException under the short name B4.B_2.
package B4;

public class B_2 extends kotlin.NoWhenBranchMatchedException {
    public B_2() {
        super();
    }

    public B_2(int unused) {
        super();
    }
}
