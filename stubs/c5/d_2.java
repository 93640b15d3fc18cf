// Stands in for an R8 merge of statics under the short name c5.d_2; f is kotlin.text's matcher
// search (the next match of matcher in input from a position, or null). Compose members: a =
// Canvas (its Java face), c = Font(resId, weight), d = Key(nativeKeyCode) (packed); e and f hold icons the code builds on first use.
package c5;

import java.util.regex.Matcher;

public final class d_2 {
    private d_2() {
    }

    public static v4.f_2 f(Matcher matcher, int from, CharSequence input) {
        kotlin.text.MatchResult match = new kotlin.text.Regex(matcher.pattern()).find(input, from);
        return match == null ? null : new v4.f_2(match);
    }

    public static long d(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    public static i1.d_2 e;
    public static i1.d_2 f;

    public static void a(Object modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.ImageKt.Canvas(androidx.compose.ui.Modifiers.orEmpty(modifier), onDraw);
    }

    public static H1.G_2 c(int resId, androidx.compose.ui.text.font.FontWeight weight) {
        return new H1.G_2(resId, weight, 0, null, 0);
    }
}
