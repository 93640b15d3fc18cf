// Stands in for an R8 merge of statics under the short name c5.d_2; f is kotlin.text's matcher
// search (the next match of matcher in input from a position, or null).
package c5;

import java.util.regex.Matcher;

public final class d_2 {
    private d_2() {
    }

    public static v4.f_2 f(Matcher matcher, int from, CharSequence input) {
        kotlin.text.MatchResult match = new kotlin.text.Regex(matcher.pattern()).find(input, from);
        return match == null ? null : new v4.f_2(match);
    }
}
