// Stands in for an R8 outline class (Q.J_2): small helpers that the compiler lifted out of many
// callers (string building, Pattern.compile with its null checks, hash steps), and the Compose
// runtime ones: s key hash, q policy and locals, i/z string in a group, g next remembered value, v/w
// next group's input check, x the same after end(isNode), e remembered coroutine scope, u draw
// transform restore (see androidx.compose.runtime.ComposeOutlines).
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

    public static void s(int key, androidx.compose.runtime.Composer composer, int hash, kotlin.jvm.functions.Function2 setter) {
        androidx.compose.runtime.ComposeOutlines.setKeyHash(key, composer, hash, setter);
    }

    public static androidx.compose.ui.node.ComposeUiNodeSetter q(androidx.compose.runtime.Composer composer, Object policy, androidx.compose.runtime.Composer same, Object locals) {
        return androidx.compose.runtime.ComposeOutlines.setPolicyAndLocals(composer, policy, same, locals);
    }

    public static String i(androidx.compose.runtime.Composer composer, int groupKey, int id, androidx.compose.runtime.Composer same, boolean isNode) {
        return androidx.compose.runtime.ComposeOutlines.stringInGroup(composer, groupKey, id, same, isNode);
    }

    public static String z(androidx.compose.runtime.Composer composer, int groupKey, int id, androidx.compose.runtime.Composer same, boolean isNode) {
        return androidx.compose.runtime.ComposeOutlines.stringInGroup(composer, groupKey, id, same, isNode);
    }

    public static Object g(int key, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.ComposeOutlines.nextRemembered(key, composer);
    }

    public static boolean v(androidx.compose.runtime.Composer composer, int key, Object input) {
        return androidx.compose.runtime.ComposeOutlines.nextChanged(composer, key, input);
    }

    public static boolean w(androidx.compose.runtime.Composer composer, int key, Object input) {
        return androidx.compose.runtime.ComposeOutlines.nextChanged(composer, key, input);
    }

    public static boolean x(androidx.compose.runtime.Composer composer, boolean isNode, int key, Object input) {
        return androidx.compose.runtime.ComposeOutlines.endThenChanged(composer, isNode, key, input);
    }

    public static compose.Owner e(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.ComposeOutlines.rememberScope(scope, composer);
    }

    public static void u(A.d0_2 drawContext, long size) {
        androidx.compose.runtime.ComposeOutlines.restore(drawContext, size);
    }
}
