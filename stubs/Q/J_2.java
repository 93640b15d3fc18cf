// Stands in for an R8 outline class (Q.J_2): small helpers that the compiler lifted out of many
// callers (string building, Pattern.compile with its null checks, hash steps).
package Q;

import java.util.regex.Pattern;

public final class J_2 {
    private J_2() {
    }

    /** hash step: (hash + value's hash) * multiplier */
    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** hash step: (hash + value's hash) * multiplier */
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** text + number */
    public static String h(int number, String text) {
        return text + number;
    }

    /** builder + text + suffix */
    public static String n(StringBuilder builder, Object text, String suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    /** Pattern.compile(prefix + name + suffix), checked as the stdlib checks a platform value */
    public static Pattern o(String prefix, String name, String suffix, String paramName, String expression) {
        Pattern pattern = Pattern.compile(prefix + name + suffix);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, expression);
        return pattern;
    }
}
