// Stands in for kotlin.text.Regex under the short name v4.i_2: a(regex, input) is findAll, whose
// matches come as v4.f_2.
package v4;

import kotlin.text.Regex;

public final class i_2 {
    public final Regex regex;

    public i_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public static k4.h_2 a(i_2 regex, CharSequence input) {
        return new k4.h_2(regex.regex.findAll(input, 0), (kotlin.jvm.functions.Function1<Object, Object>) match -> new f_2((kotlin.text.MatchResult) match));
    }
}
