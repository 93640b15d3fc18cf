// Stands in for kotlin.text.StringsKt (its StringsJVM and StringNumberConversions parts) under the
// short name v4.s_2; each member hands on to the stdlib.
package v4;

import kotlin.text.StringsKt;

public final class s_2 {
    private s_2() {
    }

    /** endsWith */
    public static boolean L(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** replace */
    public static String P(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** startsWith */
    public static boolean S(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull */
    public static Integer T(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
