// Stands in for an R8 merge of statics (t.p_2); d is an outlined string concatenation.
package t;

public final class p_2 {
    private p_2() {
    }

    /** text + value */
    public static String d(String text, Object value) {
        return text + value;
    }
}
