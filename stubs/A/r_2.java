// Stands in for an R8 outline class (A.r_2): small helpers that the compiler lifted out of many callers.
package A;

public final class r_2 {
    private r_2() {
    }

    /** first + second + third */
    public static String p(String first, Object second, String third) {
        return first + second + third;
    }
}
